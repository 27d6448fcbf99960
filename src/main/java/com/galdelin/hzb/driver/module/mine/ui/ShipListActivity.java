/*
 * Shows the driver's ships, fetched from the server, in a refreshable list and lets the user
 * switch into a management mode to pick a default ship, edit a ship or delete one. isEdit and
 * selectPosition are the shared state: the first press of the toolbar right button enters
 * management mode through refreshUi, and the second press sends the selected row to
 * setDefaultShip. initView sets button visibility and click handlers, then initData builds the
 * adapter and makes the first getData call. Pull-to-refresh, the add-ship event and a successful
 * set-default or delete all reload the list through getData. While isEdit is true, the toolbar
 * back icon and the system back key leave management mode through resetUI instead of finishing.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.databinding.ActivityShiplistBinding;
import com.galdelin.hzb.driver.databinding.IncludeToolbarBinding;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarSmartRefreshViewBindingActivity;
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
import com.galdelin.hzb.driver.module.home.bean.ShipDataPOJO;
import com.galdelin.hzb.driver.module.home.bean.ShipDataPara;
import com.galdelin.hzb.driver.module.home.bean.ShipItemBean;
import com.galdelin.hzb.driver.module.login.bean.DriverInfoBean;
import com.galdelin.hzb.driver.module.mine.viewbinder.ShipItemViewBinder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 功能描述: 船只列表
 */
public class ShipListActivity extends BaseToolbarSmartRefreshViewBindingActivity<ActivityShiplistBinding> implements OnItemClickListener {
    /**
     * Key of the boolean extra read by ShipDriveLicenseEditActivity: the add button passes false
     * with an empty id, and a row's edit button passes true with that ship's id.
     */
    public static final String EXTRA_IS_EDIT = "extra_is_edit";

    /**
     * Becomes true on the first press of the toolbar right button (refreshUi) and goes back to
     * false in resetUI.
     */
    private boolean isEdit = false;
    /**
     * Index into mItems of the row picked as the new default; -1 means none, so pressing save
     * shows a prompt instead of calling the server.
     */
    private int selectPosition = -1;
    /**
     * Created in initData; shown by set-default and delete and closed from their callbacks or from
     * getData's onComplete.
     */
    private ProgressDialogUtil progressDialogUtil;

    /**
     * Starts the list with no extras, so the screen always opens outside management mode.
     */
    public static void runActivity(Activity activity) {
        activity.startActivity(new Intent(activity, ShipListActivity.class));
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected IncludeToolbarBinding createToolbarViewBinding() {
        return mViewBinding.toolbar;
    }


    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return mViewBinding.smartrefreshlayout;
    }

    @Override
    protected ActivityShiplistBinding onCreateViewBinding() {
        return ActivityShiplistBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initView() {
        super.initView();

        // 根据本地缓存的司机类型，决定新增船只按钮是否显示
        int type = MMKVManager.get().decodeInt("driver_type");
        if (type == DriverInfoBean.DRIVERTYPE_1) {
            mViewBinding.btnAddcar.setVisibility(View.VISIBLE);
        }
        if (type == DriverInfoBean.DRIVERTYPE_2) {
            mViewBinding.btnAddcar.setVisibility(View.GONE);
        }


        // The ship list comes back in one request with no paging, so load-more is off and
        // onLoadMore does nothing.
        mRefreshLayout.setEnableLoadMore(false);

        onClick();
    }

    @Override
    public void initData() {
        // Must exist before getData runs, because getData's onComplete closes this dialog.
        progressDialogUtil = new ProgressDialogUtil(this);
        // 初始化RecyclerView
        initRecyclerView();
        // 获取列表数据
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getData();
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }


    @Override
    public void onEventMainThread(EventBusItem item) {
        super.onEventMainThread(item);
        // Another screen posts this event after a ship is added, so the list is reloaded to show
        // it.
        if ("com.galdelin.hzb.driveraddship_success".equals(item.getEventType())) {
            getData();
        }

    }

    /**
     * 点击事件
     */
    private void onClick() {
        mViewBinding.toolbar.tvRight.setOnClickListener(v -> {
            // One button does two jobs: outside management mode it enters it, and inside it saves
            // the chosen default.
            if (isEdit) {
                // 编辑状态
                if (selectPosition == -1) {
                    ToastUtil.showShortToast(this, "请选择船只");
                } else {
                    setDefaultShip();
                }
            } else {
                refreshUi();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // 新增船只
        mViewBinding.btnAddcar.setOnClickListener(v -> {
            runShipEditActivity(ShipListActivity.this, false, "");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }


    /**
     * 刷新UI
     */
    private void refreshUi() {
        // Refresh is off during management so a reload cannot replace mItems while selectPosition
        // still points into them.
        mRefreshLayout.setEnableRefresh(false);
        mViewBinding.toolbar.tvRight.setText("保存");
        // Only ShipItemBean rows switch to edit layout; other item types registered with the
        // adapter are skipped by the instanceof check.
        for (int i = 0; i < mItems.size(); i++) {
            Object o = mItems.get(i);
            if (o instanceof ShipItemBean) {
                ShipItemBean shipItemBean = (ShipItemBean) o;
                shipItemBean.setEdit(true);
            }

        }
        mViewBinding.btnAddcar.setVisibility(View.GONE);
        mAdapter.notifyDataSetChanged();
        // refreshUi is reached only when isEdit is false, so this toggle always sets it to true.
        isEdit = !isEdit;
    }

    @Override
    protected String getToolBarTitle() {
        return "船只信息";
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        // ShipItemBean rows use ShipItemViewBinder with this activity as click listener, so row
        // taps come back to onItemClick; String items use the common binder.
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(ShipItemBean.class, new ShipItemViewBinder(this));
        mAdapter.register(String.class, new RecyclerViewCommonBinder());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mViewBinding.recyclerview.setLayoutManager(layoutManager);
        mViewBinding.recyclerview.setAdapter(mAdapter);
        // The adapter is given mItems itself, so later clear/addAll followed by
        // notifyDataSetChanged is enough to redraw.
        mAdapter.setItems(mItems);
        mAdapter.notifyDataSetChanged();

        showLoading();

    }

    /**
     * 获取列表数据
     */
    private void getData() {
        Log.d("LOGG", "DRIVER_ID:" + MMKVManager.get().decodeInt("driver_id"));
        // The driver id is stored as an int in MMKV and sent to the service as a string.
        MKClient.getDownloadService().getDriverShipList(TAG, String.valueOf(MMKVManager.get().decodeInt("driver_id")))
                .enqueue(new MKCallback<ShipDataPOJO>() {
                    @Override
                    public void onSuccess(ShipDataPOJO bean) {
                        if (isFinishing()) return;
                        // A null response or empty list shows the no-data state and returns,
                        // leaving mItems and the toolbar button as they were.
                        if (bean == null || Utils.isEmpty(bean.getData().getList())) {
                            showNodata();
                            return;
                        }
                        Log.d("LOGG", "getDriverShipList:" + bean.getData().getList());
                        // The whole list is replaced, not appended to, since every call fetches
                        // the full set.
                        mItems.clear();
                        mItems.addAll(bean.getData().getList());
                        if (mItems.size() > 0) {
                            mViewBinding.shipDisplayEmptyLl.setVisibility(View.GONE);
                        } else {
                            mViewBinding.shipDisplayEmptyLl.setVisibility(View.VISIBLE);
                        }

                        mAdapter.notifyDataSetChanged();
                        // The manage button is made visible only for DRIVERTYPE_1 drivers.
                        int type = MMKVManager.get().decodeInt("driver_type");
                        if (type == DriverInfoBean.DRIVERTYPE_1) {
                            mViewBinding.toolbar.tvRight.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void onFail(String msg, int code) {
                        if (isFinishing()) return;
                        Log.d("LOGG", "getDriverShipList onFail" + msg + "-" + code);
                        ToastUtil.showShortToast(ShipListActivity.this, msg);
                    }

                    @Override
                    public void onComplete() {
                        if (isFinishing()) return;
                        Log.d("LOGG", "getDriverShipList onComplete");
                        // Ends the refresh animation and closes the dialog that set-default or
                        // delete left open when they chained into this reload.
                        finishSmartRefreshLayout();
                        progressDialogUtil.closeProgressDialog();
                    }
                });
    }

    /**
     * 设置默认船只
     */
    private void setDefaultShip() {
        // On success the dialog stays open until the chained getData completes and closes it.
        progressDialogUtil.showProgressDialog();

        // The save handler calls this only when selectPosition is not -1.
        ShipItemBean itemBean = (ShipItemBean) mItems.get(selectPosition);
        // The item id is a string; Integer.valueOf throws NumberFormatException if it is not
        // numeric.
        MKClient.getDownloadService().setDefaultShip(TAG, Integer.valueOf(itemBean.getId())).enqueue(new MKCallback<ShipDataPara>() {
            @Override
            public void onSuccess(ShipDataPara bean) {
                if (isFinishing()) return;
                Log.d("LOGG", "setDefaultShip onSuccess：" + bean.toString());
                // Leaves management mode before the reload, so the refreshed rows draw in normal
                // layout.
                resetUI();
                getData();
            }

            @Override
            public void onFail(String msg, int code) {
                if (isFinishing()) return;
                Log.d("LOGG", "setDefaultShip onFail" + msg + "-" + code);
                // No reload follows a failure, so the dialog is closed here; management mode and
                // the selection stay, so the user can press save again.
                progressDialogUtil.closeProgressDialog();
                ToastUtil.showShortToast(ShipListActivity.this, msg);
            }

            @Override
            public void onComplete() {
                Log.d("LOGG", "setDefaultShip onComplete");
            }
        });

    }

    @Override
    public void onItemClick(View view, int position) {
        // Casts before checking the view id, so every clickable position must hold a ShipItemBean.
        ShipItemBean item = (ShipItemBean) mItems.get(position);
        // 船只信息点击事件
        if (view.getId() == R.id.item_ship) {
            ShipInfoDetailActivity.runActivity(this, true, item.getId());
            return;
        }
        // 设置默认船只
        if (view.getId() == R.id.ll_set_default) {
            // Single choice: for a tap on position 2 of three rows the loop sets editDefault to
            // false, false, true.
            selectPosition = position;
            for (int i = 0; i < mItems.size(); i++) {
                ((ShipItemBean) mItems.get(i)).setEditDefault(i == position);
            }
            mAdapter.notifyDataSetChanged();
        }
        // 编辑船只信息
        if (view.getId() == R.id.tv_edit) {
            runShipEditActivity(this, true, item.getId());
        }
        // 删除船只信息
        if (view.getId() == R.id.tv_delete) {
            // Deletes at once with no confirmation; on success resetUI and getData refresh the
            // list.
            deleteShipItem(item.getId());
        }


    }

    /**
     * 删除船只信息
     */
    private void deleteShipItem(String id) {
        progressDialogUtil.showProgressDialog();
        // The delete service takes an array of ids; one id is wrapped in it here.
        String[] ids = {id};
        MKClient.getDownloadService().deleteShip(TAG, ids).enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO bean) {
                if (isFinishing()) return;
                Log.d("LOGG", "deleteShipItem onSuccess：" + bean.toString());
                resetUI();
                getData();
            }

            @Override
            public void onFail(String msg, int code) {
                if (isFinishing()) return;
                Log.d("LOGG", "setDefaultShip onFail" + msg + "-" + code);
                progressDialogUtil.closeProgressDialog();
                ToastUtil.showShortToast(ShipListActivity.this, msg);
            }

            @Override
            public void onComplete() {
                // Closes the dialog on every outcome; getData does not reopen it.
                progressDialogUtil.closeProgressDialog();
                Log.d("LOGG", "setDefaultShip onComplete");
            }
        });

    }

    /**
     * 新增船只/编辑 船只
     */
    private void runShipEditActivity(Activity activity, boolean isEdit, String id) {
        // Add and edit share one screen, told apart by the EXTRA_IS_EDIT flag and the "id" extra.
        Intent intent = new Intent(activity, ShipDriveLicenseEditActivity.class);
        intent.putExtra(EXTRA_IS_EDIT, isEdit);
        intent.putExtra("id", id);
        startActivity(intent);
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    /**
     * 船只信息详情
     */
    private void startShipInfoActivity(ShipListActivity activity, String shipId) {
        // Passes the ship id under the "extra_ship_id" key.
        Intent intent = new Intent(activity, ShipInfoDetailActivity.class);
        intent.putExtra("extra_ship_id", shipId);
        startActivity(intent);
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    /**
     * 点击返回按钮
     */
    @Override
    public void back() {
        // Replaces the toolbar back icon's listener, so a tap first leaves management mode instead
        // of closing the page.
        mIncludeToolbarBinding.ivBack.setOnClickListener(v -> {
            // 如果当前是编辑状态
            if (isEdit) {
                // Drops the pending selection and redraws the rows without any server call.
                resetUI();
                mAdapter.notifyDataSetChanged();
            } else {
                finish();
                overridePendingTransition(R.anim.left_in, R.anim.right_out);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 手机系统按钮
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the toolbar back icon and returns true so the system's own back handling is
        // skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isEdit) {
                resetUI();
                mAdapter.notifyDataSetChanged();
            } else {
                finish();
                overridePendingTransition(R.anim.left_in, R.anim.right_out);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Undoes refreshUi and clears the selection; it does not notify the adapter, so callers must
     * redraw, either directly or through getData.
     */
    private void resetUI() {
        mRefreshLayout.setEnableRefresh(true);
        mViewBinding.toolbar.tvRight.setText("管理");
        for (int i = 0; i < mItems.size(); i++) {
            Object o = mItems.get(i);
            if (o instanceof ShipItemBean) {
                ShipItemBean shipItemBean = (ShipItemBean) o;
                shipItemBean.setEdit(false);
                shipItemBean.setEditDefault(false);
            }

        }
        selectPosition = -1;
        isEdit = false;
        mViewBinding.btnAddcar.setVisibility(View.VISIBLE);
    }


}
