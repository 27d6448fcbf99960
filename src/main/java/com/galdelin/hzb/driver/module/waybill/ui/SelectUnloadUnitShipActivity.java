/*
 * Lists unloading points for ship waybills and sends a tap on a row that is not yet unloaded to
 * ArrivedReportActivity. runActivity stores the list under "extra_discharge_cargo", and initData
 * reads that extra into mItems and shows it through a MultiTypeAdapter whose WaybillBean binder
 * calls back into this activity. The WaybillBeanShip overload of onItemViewClick does the status
 * routing, and the WaybillBean overload is empty. The close icon and the back key both leave
 * through exit with one slide animation.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.module.base.listener.OnDischargeCargoItemClickListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBean;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBeanShip;
import com.galdelin.hzb.driver.module.waybill.viewbinder.DischargeCargoItemViewBinder;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 到达卸货点
 *
 */
public class SelectUnloadUnitShipActivity extends BaseActivity implements OnDischargeCargoItemClickListener {
    public MultiTypeAdapter mAdapter;
    /**
     * Filled from the Intent extra and handed to the adapter as its item list.
     */
    public ArrayList<WaybillBean> mItems;
    @BindView(R.id.history_recycleview)
    public RecyclerView mRecyclerView;


    /**
     * Set on each tap from the row position and forwarded to the report.
     */
    private boolean isLastOne = false;
    private String cloudMarketOrderNo;
    private String orderNo;
    private ProgressDialogUtil mProgressDialogUtil;

    /**
     * The extra key here and in initData must be identical, or the list is not found.
     */
    public static void runActivity(Activity activity, ArrayList<WaybillBeanShip> list) {
        Intent intent = new Intent(activity, SelectUnloadUnitShipActivity.class);
        intent.putExtra("extra_discharge_cargo", list);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_unload_unit;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }


    /**
     * mItems.size() is called right after the read, so the extra must be present before the
     * adapter is built.
     */
    @Override
    public void initData() {
        mProgressDialogUtil = new ProgressDialogUtil(SelectUnloadUnitShipActivity.this);
        mItems = (ArrayList<WaybillBean>) getIntent().getSerializableExtra("extra_discharge_cargo");
        Log.e("TAG", "WaybillBean list size ---" + mItems.size());
        initRecyclerView();
    }

    /**
     * Row taps reach this activity because it is passed to DischargeCargoItemViewBinder as the
     * listener. Items are set only after the adapter is attached.
     */
    private void initRecyclerView() {
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(WaybillBean.class, new DischargeCargoItemViewBinder(this));
        mAdapter.register(String.class, new RecyclerViewCommonBinder());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setItems(mItems);
    }

    @OnClick(R.id.iv_closeinfo)
    void close() {
       exit();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The back key is consumed so that exit's animation replaces the default back behaviour. Other
     * keys fall through to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Calling overridePendingTransition right after finish sets the exit animation for this
     * screen.
     */
    private void exit() {
        finish();
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }

    @Override
    public void onClick(View view, WaybillBean bean) {
        Log.d("TAGG", "onClick  ");
    }

    @Override
    public void onItemViewClick(View view, WaybillBeanShip ship, int position) {
        // For example, with 4 rows only position 3 yields true, because 3 == 4 - 1.
        isLastOne = (position == mAdapter.getItemCount() - 1);//判断是否是最后一个
        cloudMarketOrderNo = ship.getCloudMarketOrderNo();
        Log.d("TAGG", "cloudMarketOrderNo  " + cloudMarketOrderNo);
        // Status 0 passes the ship bean, its order number and the last-row flag, then finishes
        // this screen. Status 1 only shows a toast. Other values only log.
        if (ship.getStatus() == 0) { //0 代表 未卸货；1 代表已卸货
            Intent intent1 = new Intent(SelectUnloadUnitShipActivity.this, ArrivedReportActivity.class);
            intent1.putExtra("waybilldetail", ship);//到达卸货点列表进入
            intent1.putExtra("cloudMarketOrderNo", cloudMarketOrderNo);
            intent1.putExtra("isLastOne", isLastOne);
            startActivity(intent1);
            overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
            finish();
        } else if (ship.getStatus() == 1) {
            Log.d("TAGG", "已卸货  ");
            ToastUtil.showShortToast(SelectUnloadUnitShipActivity.this, "已卸货");
        }
        Log.d("TAGG", "getItemCount  " + mAdapter.getItemCount());
        Log.d("TAGG", "position  " + position);
    }

    @Override
    public void onItemViewClick(View view, WaybillBean dataBean, int position) {

    }
}
