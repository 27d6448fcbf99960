/*
 * Shows a bill awaiting confirmation: its summary, its line items, and a link to the dissents
 * raised on it. initData reads the bill from the intent and closes the screen if there is none. It
 * then fills the badges and amounts, wires the dissent link, builds the list, and calls getData.
 * getData shows the bill's own items, or fetches them by bill id when that list is empty and
 * copies them into the same list before refreshing. The back button's handler is attached by
 * BillDetailDQRActivity_ViewBinding.
 */
package com.galdelin.hzb.driver.module.bill.ui;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
import com.galdelin.hzb.driver.module.bill.bean.BIllDetailPOJO;
import com.galdelin.hzb.driver.module.bill.bean.BillBean;
import com.galdelin.hzb.driver.module.bill.bean.BillDetailBean;
import com.galdelin.hzb.driver.module.bill.viewbinder.BillChildItemViewBinder;

import me.drakeet.multitype.MultiTypeAdapter;

public class BillDetailDQRActivity extends BaseActivity {
    /**
     * Intent key initData reads the bill from.
     */
    public static final String EXTRA_BILL_DQR_DETAIL = "extra_bill_dqr_detail";


    @BindView(R.id.tv_billno)
    TextView tv_billno;

    @BindView(R.id.tv_invoicestatus)
    TextView tv_invoicestatus;

    @BindView(R.id.tv_billstatus)
    TextView tv_billstatus;


    @BindView(R.id.tv_totalweight)
    TextView tv_totalweight;

    @BindView(R.id.tv_totalamount)
    TextView tv_totalamount;

    @BindView(R.id.tv_paidamount)
    TextView tv_paidamount;

    @BindView(R.id.tv_remainamount)
    TextView tv_remainamount;

    @BindView(R.id.tv_totalamount_title)
    TextView tv_totalamount_title;

    @BindView(R.id.iv_tv_totalamount)
    ImageView iv_tv_totalamount;

    @BindView(R.id.tv_paidamount_title)
    TextView tv_paidamount_title;

    @BindView(R.id.iv_paidamount)
    ImageView iv_paidamount;

    @BindView(R.id.tv_remainamount_title)
    TextView tv_remainamount_title;

    @BindView(R.id.iv_remainamount)
    ImageView iv_remainamount;


    @BindView(R.id.recyclerview_billdchild)
    RecyclerView recyclerview_billdchild;

    private MultiTypeAdapter mAdapter;

    /**
     * The bill on screen; its detail list is shared with the adapter and refilled by getData.
     */
    private BillBean billBean;
    private ProgressDialogUtil mProgressDialogUtil;


    /**
     * Opens the screen with the right-in/left-out pair; back() plays the mirrored
     * left-in/right-out pair.
     */
    public static void runActivity(Activity activity) {
        Intent intent = new Intent(activity, BillDetailDQRActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @OnClick(R.id.iv_back)
    void back() {
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }


    @Override
    protected BasePresenter getPresenter() {
        // No presenter; requests go through MKClient directly.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_bill_dqr;
    }


    @Override
    protected void initView() {

    }


    @Override
    public void initData() {

        billBean = (BillBean) getIntent().getSerializableExtra(EXTRA_BILL_DQR_DETAIL);
        // finish() does not leave the method, so the return is what stops a null bill from
        // reaching the views below.
        if (billBean == null) {
            finish();
            return;
        }
        tv_billno.setText(billBean.getBillNo());


        // "0", "1" and "2" give the three invoice labels; any other code keeps the layout's text.
        String invoicetype = billBean.getInvoiceStatus();
        if (invoicetype.equals("0")) {
            tv_invoicestatus.setText("未开票");
        } else if (invoicetype.equals("1")) {
            tv_invoicestatus.setText("已开票");
        } else if (invoicetype.equals("2")) {
            tv_invoicestatus.setText("部分开票");
        }


        // A value of 1 hides all nine amount views and any other value shows them; both branches
        // set every view.
        if (billBean.getIsPriceVisible() == 1) {
            tv_totalamount_title.setVisibility(View.GONE);
            tv_totalamount.setVisibility(View.GONE);
            iv_tv_totalamount.setVisibility(View.GONE);

            tv_paidamount_title.setVisibility(View.GONE);
            tv_paidamount.setVisibility(View.GONE);
            iv_paidamount.setVisibility(View.GONE);

            tv_remainamount_title.setVisibility(View.GONE);
            tv_remainamount.setVisibility(View.GONE);
            iv_remainamount.setVisibility(View.GONE);
        } else {
            tv_totalamount_title.setVisibility(View.VISIBLE);
            tv_totalamount.setVisibility(View.VISIBLE);
            iv_tv_totalamount.setVisibility(View.VISIBLE);

            tv_paidamount_title.setVisibility(View.VISIBLE);
            tv_paidamount.setVisibility(View.VISIBLE);
            iv_paidamount.setVisibility(View.VISIBLE);

            tv_remainamount_title.setVisibility(View.VISIBLE);
            tv_remainamount.setVisibility(View.VISIBLE);
            iv_remainamount.setVisibility(View.VISIBLE);
        }

        // The status label is fixed for this screen whatever the pay status, and no badge colour
        // or background is changed.
        tv_billstatus.setText("待确认");
        // The dissents raised on this bill open in their own list.
        View dissents = findViewById(R.id.tv_dissentlist);
        // Hidden when the bill has no dissents. The view is found directly rather than bound, so
        // the binding class neither sets nor clears it. The lambda reads the dissent list again
        // when clicked.
        dissents.setVisibility(Utils.isEmpty(billBean.getDissentEntities()) ? View.GONE : View.VISIBLE);
        dissents.setOnClickListener(v -> DissentListActivity.runActivity(this, billBean.getDissentEntities()));


        tv_totalweight.setText(billBean.getWeightTotal());

        // String.valueOf makes sure setText gets text rather than a number it could take as a
        // resource id.
        tv_totalamount.setText(String.valueOf(billBean.getTotalAmount()));

        tv_paidamount.setText(String.valueOf(billBean.getPaidAmount()));

        tv_remainamount.setText(String.valueOf(billBean.getRemainAmount()));


        // The dialog helper and adapter must exist before getData, which uses both.
        mProgressDialogUtil = new ProgressDialogUtil(this);
        initRecyclerView();
        getData();


    }


    private void initRecyclerView() {
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(BillDetailBean.class, new BillChildItemViewBinder());
        mAdapter.register(String.class, new RecyclerViewCommonBinder());
        recyclerview_billdchild.setLayoutManager(new LinearLayoutManager(this));
        recyclerview_billdchild.setAdapter(mAdapter);
        // The adapter holds the bill's list object, so the in-place refill in getData shows after
        // notifyDataSetChanged.
        mAdapter.setItems(billBean.getBillDetailBeans());

    }

    private void getData() {
        // Only an empty item list causes a request by bill id; otherwise the items the bill
        // carried are shown.
        if (Utils.isEmpty(billBean.getBillDetailBeans())) {
            mProgressDialogUtil.showProgressDialog();


            MKClient.getDownloadService().
                    getBillDetail(TAG, billBean.getId()).enqueue(new MKCallback<BIllDetailPOJO>() {
                @Override
                public void onSuccess(BIllDetailPOJO response) {
                    // A null response, null data or an empty fee list keeps the current list;
                    // otherwise it is cleared and refilled so rows are not duplicated.
                    if (response != null && response.getData() != null) {
                        //判空
                        if (Utils.isEmpty(response.getData().getBizPayFeeVoList())) {
                            return;
                        }
                        billBean.getBillDetailBeans().clear();
                        billBean.getBillDetailBeans().addAll(response.getData().getBizPayFeeVoList());
                        mAdapter.notifyDataSetChanged();
                    }

                }

                @Override
                public void onFail(String responseMsg, int responseCode) {

                }

                @Override
                public void onComplete() {
                    // The only place the progress dialog from getData is closed.
                    mProgressDialogUtil.closeProgressDialog();
                }
            });

        } else {
            mAdapter.notifyDataSetChanged();
        }
        Log.d(TAG,"billBean "+ String.valueOf(billBean.getBillDetailBeans().size()));


    }
}
