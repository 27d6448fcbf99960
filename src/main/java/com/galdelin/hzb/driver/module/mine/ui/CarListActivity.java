/*
 * Shows the driver's bound vehicles in a pull-to-refresh list and sends taps on them to editing,
 * detail, trailer-adding or unbinding screens and requests. getData fetches the list from the
 * server and replaces mItems. It sets the add-car button from whether any vehicle came back, and
 * remembers the plate numbers of the category "1" and "2" vehicles in vehicleNo and trailerNo.
 * Item taps arrive in onItemClick. Unbinding passes through a confirmation dialog to changeDriver
 * or unbindTrailer, and each of these calls getData again on success. The back key and the toolbar
 * arrow share one rule: leave edit mode via resetUI when isEdit is set, otherwise finish with the
 * reverse slide.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.dialog.AlertConfirmUnbindingDialog;
import com.galdelin.hzb.driver.common.dialog.CustomProgressDialog;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.databinding.ActivityCarlistBinding;
import com.galdelin.hzb.driver.databinding.IncludeToolbarBinding;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarSmartRefreshViewBindingActivity;
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
import com.galdelin.hzb.driver.module.home.bean.CarItemBean;
import com.galdelin.hzb.driver.module.home.bean.CarListPOJO;
import com.galdelin.hzb.driver.module.login.bean.DriverInfoBean;
import com.galdelin.hzb.driver.module.mine.bean.ChangeDriverParams;
import com.galdelin.hzb.driver.module.mine.bean.ChangeDriverResponse;
import com.galdelin.hzb.driver.module.mine.bean.SetDefaultCarParams;
import com.galdelin.hzb.driver.module.mine.bean.UnbindTrailerParams;
import com.galdelin.hzb.driver.module.mine.viewbinder.CarItemViewBinder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.drakeet.multitype.MultiTypeAdapter;

public class CarListActivity extends BaseToolbarSmartRefreshViewBindingActivity<ActivityCarlistBinding> implements OnItemClickListener {

    /**
     * Values passed as the last argument to CarDriveLicenseEditActivity.runActivity or
     * CarInfoDetailActivity.runActivity, telling the target whether it was opened for a main
     * vehicle, a trailer or the detail view.
     */
    public static final String EXTRA_TO_DETAIL = "extra_to_detail";
    public static final String EXTRA_TO_MAIN_CAR = "extra_from_main_car";
    public static final String EXTRA_TO_TRAILER_CAR = "extra_from_trailer_car";

    public static final String EXTRA_IS_EDIT = "extra_is_edit";

    /**
     * When true, back presses leave edit mode through resetUI instead of closing the screen;
     * resetUI is where it returns to false.
     */
    private boolean isEdit = false;
    /**
     * Index into mItems of the vehicle that setDefaultCar uses; -1 means none, and resetUI puts it
     * back to -1, so setDefaultCar must only run after it holds a valid index.
     */
    private int selectPosition = -1;

    /**
     * Filled by getData. If the list holds several vehicles of one category, the last one scanned
     * wins. A reload that returns no vehicles leaves the old values in place.
     */
    private String vehicleNo; // 车辆编号
    private String trailerNo; // 挂车编号

    /**
     * Created in initData and closed in getData's onComplete.
     */
    private ProgressDialogUtil progressDialogUtil;

    //activity跳转方法
    public static void runActivity(Activity activity) {
        // Opens this screen with a right-in/left-out slide; the finish paths below use the
        // mirrored left_in/right_out pair.
        Intent intent = new Intent(activity, CarListActivity.class);
        activity.startActivity(intent);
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
    protected ActivityCarlistBinding onCreateViewBinding() {
        return ActivityCarlistBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void initView() {
        super.initView();
        // Driver type read from local storage: type 1 shows the add-car button, type 2 hides it,
        // any other value keeps the layout default. getData later overrides this from the server
        // result.
        if (MMKVManager.get().decodeInt("driver_type") == DriverInfoBean.DRIVERTYPE_1) {
            //主驾
            mViewBinding.btnAddcar.setVisibility(View.VISIBLE);
        }
        if (MMKVManager.get().decodeInt("driver_type") == DriverInfoBean.DRIVERTYPE_2) {
            //副驾
            mViewBinding.btnAddcar.setVisibility(View.GONE);
        }
        // The list comes back in one response, so load-more is off and onLoadMore is empty; only
        // pull-to-refresh calls getData.
        mRefreshLayout.setEnableLoadMore(false);
        onClick();
    }

    @Override
    public void initData() {
        // Order matters: the progress util must exist before getData's onComplete closes it, and
        // the adapter is attached to mItems before getData fills that list.
        progressDialogUtil = new ProgressDialogUtil(this);
        initRecyclerView();
        getData();
    }

    @Override
    public void onEventMainThread(EventBusItem item) {
        super.onEventMainThread(item);
        // An event of this type reloads the list, so a vehicle added on another screen shows up
        // here.
        if ("com.galdelin.hzb.driveraddcar_success".equals(item.getEventType())) {
            getData();
        }
    }

    /**
     * 按钮点击
     */
    private void onClick() {
        mViewBinding.btnAddcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 添加车辆操作
                CarDriveLicenseEditActivity.runActivity(CarListActivity.this, false, "",
                    EXTRA_TO_MAIN_CAR);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void initRecyclerView() {
        //列表初始化
        mAdapter = new MultiTypeAdapter();
        // Rows of two types can sit in mItems, CarItemBean and String; this is why resetUI checks
        // each item's type. The car binder is given this activity.
        mAdapter.register(CarItemBean.class, new CarItemViewBinder(this));
        mAdapter.register(String.class, new RecyclerViewCommonBinder());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mViewBinding.recyclerview.setLayoutManager(linearLayoutManager);
        mViewBinding.recyclerview.setAdapter(mAdapter);
        mAdapter.setItems(mItems);
        mAdapter.notifyDataSetChanged();
        showLoading();
    }

    private void getData() {
        MKClient.getDownloadService()
                .getDriverVehicleList(TAG)
                .enqueue(new MKCallback<CarListPOJO>() {
                    @Override
                    public void onSuccess(CarListPOJO bean) {
                        // Skips all view work when the response arrives after the screen has
                        // started finishing.
                        if (isFinishing()) return;
                        // Any vehicle on the server hides the add-car button and an empty list
                        // shows it, whatever the driver type set in initView.
                        if (bean.getData() != null && bean.getData().size() != 0) {
                            //已有车辆信息，不显示“添加车辆”
                            mViewBinding.btnAddcar.setVisibility(View.GONE);
                        } else {
                            //无车辆信息，显示“添加车辆”
                            mViewBinding.btnAddcar.setVisibility(View.VISIBLE);
                        }
                        // A non-empty result replaces mItems entirely; an empty one calls
                        // showNodata and leaves mItems as it was.
                        if (bean != null && !Utils.isEmpty(bean.getData())) {
                            mItems.clear();
                            mItems.addAll(bean.getData());
                            mAdapter.notifyDataSetChanged();
                            Log.d(TAG, "mItems size " + bean.getData().size());

                            // Category "1" gives vehicleNo and "2" gives trailerNo; null or other
                            // categories are ignored. For example, rows [category 1 "A", category
                            // 2 "B"] leave vehicleNo "A" and trailerNo "B".
                            for (int i = 0; i < bean.getData().size(); i++) {
                                String type = bean.getData().get(i).getVehicleCategory();
                                if (null != type && type.equals("1")) {
                                    vehicleNo = bean.getData().get(i).getVehicleNo();
                                    Log.d("TAGG", "vehicleNo " + vehicleNo);
                                } else if (null != type && type.equals("2")) {
                                    trailerNo = bean.getData().get(i).getVehicleNo();
                                    Log.d("TAGG", "trailerNo " + trailerNo);
                                }
                            }
                        } else {
                            showNodata();
                        }

                    }

                    @Override
                    public void onFail(String error, int errorCode) {
                        if (isFinishing()) return;
                        ToastUtil.showShortToast(CarListActivity.this, error);
                    }

                    @Override
                    public void onComplete() {
                        if (isFinishing()) return;
                        // Stops the pull-to-refresh animation and closes the progress dialog when
                        // the request ends.
                        finishSmartRefreshLayout();
                        progressDialogUtil.closeProgressDialog();

                    }
                });
    }

    private void setDefaultCar() {
        // Sends the id of the row at selectPosition, so that index must point at a CarItemBean.
        CarItemBean bean = (CarItemBean) mItems.get(selectPosition);
        SetDefaultCarParams params = new SetDefaultCarParams(bean.getId());
        MKClient.getDownloadService().setDefaultVehicle(TAG, params).enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO basePOJO) {
                if (isFinishing()) return;
                // Leaves edit mode first, then reloads so the list shows the server's new default.
                resetUI();
                getData();
            }

            @Override
            public void onFail(String error, int errorCode) {
                if (isFinishing()) return;
                ToastUtil.showShortToast(CarListActivity.this, error);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }

    @Override
    public void onItemClick(View view, int position) {
        // Taps come from car rows, so the row at position is read as a CarItemBean.
        CarItemBean bean = (CarItemBean) mItems.get(position);
        // Three views report taps: the card itself, the add-trailer control and the unbind
        // control.
        if (view.getId() == R.id.item_car) {
            // Review status 2 or 4 reopens the license edit screen in edit mode, as a main vehicle
            // for category "1" or a trailer for "2"; other categories do nothing. Any other status
            // opens the read-only detail screen.
            if (bean.getReviewStatus() == 2 || bean.getReviewStatus() == 4) {
                Log.d(TAG, "onItemClick getVehicleCategory " + bean.getVehicleCategory());
                if (bean.getVehicleCategory().equals("1")) {
                    CarDriveLicenseEditActivity.runActivity(this, true, bean.getId(),
                        EXTRA_TO_MAIN_CAR);
                } else if (bean.getVehicleCategory().equals("2")) {
                    CarDriveLicenseEditActivity.runActivity(this, true, bean.getId(),
                        EXTRA_TO_TRAILER_CAR);
                }

            } else {
                CarInfoDetailActivity.runActivity(this, bean.getId(), EXTRA_TO_DETAIL);
            }
        } else if (view.getId() == R.id.add_trailer) {
            //添加挂车
            Log.d(TAG, "mItems add_trailer ");
            CarDriveLicenseEditActivity.runActivity(CarListActivity.this, false, "", EXTRA_TO_TRAILER_CAR);

        } else if (view.getId() == R.id.tv_unbinding) {

            // 解绑
            Log.d(TAG, "mItems tv_unbinding ");
            showConfirmPayDialog(bean);
        }
    }

    private void startCarInfoActivity(CarListActivity activity, String carId) {
        Intent intent = new Intent(activity, CarInfoDetailActivity.class);
        intent.putExtra("id", carId);
        startActivity(intent);
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both branches return true, so the system's default back handling does not also run.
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

    @Override
    protected String getToolBarTitle() {
        return "车辆信息";
    }

    @Override
    public void back() {
        // The toolbar arrow uses the same rule as the back key in onKeyDown.
        mIncludeToolbarBinding.ivBack.setOnClickListener(v -> {
            if (isEdit) {
                resetUI();
                mAdapter.notifyDataSetChanged();
            } else {
                finish();
                overridePendingTransition(R.anim.left_in, R.anim.right_out);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void resetUI() {
        // Turns refresh back on, clears both edit flags on each CarItemBean and skips String rows.
        // The callers then either notify the adapter (the back handlers) or reload the list
        // (setDefaultCar).
        mRefreshLayout.setEnableRefresh(true);
        for (int i = 0; i < mItems.size(); i++) {
            Object obj = mItems.get(i);
            if (obj instanceof CarItemBean) {
                CarItemBean bean = (CarItemBean) obj;
                bean.setEdit(false);
                bean.setEditDefault(false);
            }
        }
        selectPosition = -1;
        isEdit = false;
    }

    /**
     * 解绑主驾、挂车
     */
    private void showConfirmPayDialog(CarItemBean carItemBean) {
        AlertConfirmUnbindingDialog dialog = AlertConfirmUnbindingDialog.getInstance();
        // Message chosen by category; a category other than "1" or "2" leaves it empty. The button
        // listener is attached to the instance returned by getInstance.
        String confirmMsg = "";
        if (carItemBean.getVehicleCategory().equals("1")) {
            confirmMsg = "您确定要解绑主车吗?" + " 解绑后挂车也会同时解绑。";
        } else if (carItemBean.getVehicleCategory().equals("2")) {
            confirmMsg = "您确定要解绑挂车吗?";
        }

        AlertConfirmUnbindingDialog.showConfirmDialog(this, "", confirmMsg);

        dialog.setOnDialogButtonClickListener(new AlertConfirmUnbindingDialog.OnDialogButtonClickListener() {
            @Override
            public void onPositiveButtonClick(AlertDialog alertDialog) {
                alertDialog.dismiss();
                //解绑主驾时会同时将挂车解绑
                if (carItemBean.getVehicleCategory().equals("1")) {
                    changeDriver(carItemBean);
                } else if (carItemBean.getVehicleCategory().equals("2")) {
                    unbindTrailer(vehicleNo, carItemBean.getVehicleNo());
                }
            }

            @Override
            public void onNegativeButtonClick(AlertDialog alertDialog) {
                alertDialog.dismiss();
            }
        });
    }

    private void changeDriver(CarItemBean carItemBean) {
        ChangeDriverParams changeDriverParams = new ChangeDriverParams();
        // The id must be numeric; otherwise parseInt throws NumberFormatException before the
        // loading dialog appears or any request is sent.
        changeDriverParams.setVehicleId(Integer.parseInt(carItemBean.getId()));
        changeDriverParams.setType(carItemBean.getVehicleCategory());
        Log.d("TAGG", "changeDriverParams " + changeDriverParams.toString());
        // Shown before the request and stopped in onComplete.
        CustomProgressDialog.showLoading(this, "解绑中...");
        MKClient.getDownloadService().vehicleUnbindingDriver(TAG, changeDriverParams).enqueue(new MKCallback<ChangeDriverResponse>() {
            @Override
            public void onSuccess(ChangeDriverResponse changeDriverResponse) {
                ToastUtil.showShortToast(CarListActivity.this, "解绑成功");
                Log.d("TAGG", "vehicleUnbindingDriver onSuccess " + changeDriverResponse.toString());
                // 主车解绑成功之后重新刷新界面
                getData();
            }

            @Override
            public void onFail(String error, int errorCode) {
                Log.d("TAGG", "vehicleUnbindingDriver onFail " + error);
                ToastUtil.showShortToast(CarListActivity.this, error);
            }

            @Override
            public void onComplete() {
                Log.d("TAGG", "vehicleUnbindingDriver onComplete ");
                CustomProgressDialog.stopLoading();
            }
        });
    }

    private void unbindTrailer(String vehicleNo, String trailerNo) {
        UnbindTrailerParams unbindTrailerParams = new UnbindTrailerParams();
        // These parameters shadow the fields of the same names; the dialog passes the field
        // vehicleNo as the first argument.
        unbindTrailerParams.setVehicleNo(vehicleNo);
        unbindTrailerParams.setTrailerNo(trailerNo);
        Log.d("TAGG", "unbindTrailerParams " + unbindTrailerParams.toString());
        CustomProgressDialog.showLoading(this, "解绑中...");
        MKClient.getDownloadService().trailerUnbind(TAG, unbindTrailerParams).enqueue(new MKCallback<ChangeDriverResponse>() {
            @Override
            public void onSuccess(ChangeDriverResponse changeDriverResponse) {
                ToastUtil.showShortToast(CarListActivity.this, "挂车解绑成功");
                Log.d("TAGG", "trailerUnbind onSuccess " + changeDriverResponse.toString());
                // 挂车解绑成功之后重新刷新界面
                getData();
            }

            @Override
            public void onFail(String error, int errorCode) {
                Log.d("TAGG", "trailerUnbind onFail " + error);
                ToastUtil.showShortToast(CarListActivity.this, error);
            }

            @Override
            public void onComplete() {
                Log.d("TAGG", "trailerUnbind onComplete ");
                CustomProgressDialog.stopLoading();
            }
        });
    }

}
