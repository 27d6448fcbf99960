/*
 * Shows one vehicle's driving-license details as a read-only list. newInstance stores the car id
 * in the arguments, and initData reads it back, wires a multi-type adapter to mItems and starts
 * queryVehicleDetail. The request's success callback rebuilds mItems from the returned vehicle
 * data and refreshes the adapter. The first row holds three photos; a tap on one of them comes
 * back through onItemClick, which opens a preview of that photo. Refresh and load-more are
 * switched off, so the list is filled once each time initData runs.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.common.view.PhotoPreviewActivity;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseSmartRefreshFragment;
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.mine.bean.InfoBean;
import com.galdelin.hzb.driver.module.mine.bean.InfoDividerBean;
import com.galdelin.hzb.driver.module.mine.bean.InfoImageBean;
import com.galdelin.hzb.driver.module.mine.viewbinder.Info3ImageViewBinder;
import com.galdelin.hzb.driver.module.mine.viewbinder.InfoDividerItemViewBinder;
import com.galdelin.hzb.driver.module.mine.viewbinder.InfoItemViewBinder;
import com.galdelin.hzb.driver.module.verify.bean.CarDetailPOJO;
import com.galdelin.hzb.driver.module.verify.bean.SaveCarVerifyInfoParams;
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import me.drakeet.multitype.MultiTypeAdapter;

public class CarDriveLicenseFragment extends BaseSmartRefreshFragment implements OnItemClickListener {

    /**
     * Bundle key under which newInstance stores the car id and initData reads it back.
     */
    public static final String DRIVE_LICENSE = "drive_license";
    private String carId;
    private Activity mActivity;
    private ProgressDialogUtil mProgressDialogUtil;
    /**
     * Vehicle data from the latest successful response; it stays null until a response with data
     * arrives.
     */
    private SaveCarVerifyInfoParams mDataBean;
    /**
     * The adapter gets this same list instance, so the rows appear once the list is changed and
     * the adapter is notified. The list holds InfoImageBean, InfoBean and InfoDividerBean entries.
     */
    public ArrayList<Object> mItems = new ArrayList<>();
    /**
     * Maps the server's use-type codes to display labels. A code not in the map gives a null value
     * for the use-type row.
     */
    private final HashMap<String, String> mUseTypeMap = new HashMap<>();

    /**
     * The id may be null; queryVehicleDetail then only logs it and sends no request.
     */
    public static CarDriveLicenseFragment newInstance(String carId) {
        Bundle args = new Bundle();
        args.putString(DRIVE_LICENSE, carId);
        CarDriveLicenseFragment fragment = new CarDriveLicenseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();
        // Both are disabled because the data is loaded once in initData, which is why onRefresh
        // does nothing.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(false);
    }

    @Override
    public void initData() {
        // Kept so the network callbacks can check isFinishing and show toasts.
        mActivity = getActivity();
        mProgressDialogUtil = new ProgressDialogUtil(mActivity);
        carId = getArguments().getString(DRIVE_LICENSE);
        // The adapter is attached before the request starts, so the success callback's
        // notifyDataSetChanged reaches a list that is already wired up.
        initRecyclerView();
        queryVehicleDetail();
        // These entries are read only when the success callback builds the use-type row.
        mUseTypeMap.put("1", "营运");
        mUseTypeMap.put("2", "非营运");
        mUseTypeMap.put("4", "其他");
        mUseTypeMap.put("3", "货运");
    }

    private void initRecyclerView() {
        // The adapter picks a binder from each item's runtime class. Info3ImageViewBinder is given
        // this fragment as its click listener, which is how photo taps reach onItemClick.
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(String.class, new RecyclerViewCommonBinder());
        mAdapter.register(InfoBean.class, new InfoItemViewBinder());
        mAdapter.register(InfoImageBean.class, new Info3ImageViewBinder(this));
        mAdapter.register(InfoDividerBean.class, new InfoDividerItemViewBinder());
        mAdapter.register(String.class, new RecyclerViewCommonBinder());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // Hands over the field itself, not a copy, so later edits to mItems are what the list
        // displays.
        mAdapter.setItems(mItems);
        showLoading();
    }

    private void queryVehicleDetail() {
        // With a null id the list stays empty and no request is made.
        if (carId != null) {
            MKClient.getDownloadService().queryVehicleDetail(TAG, carId).enqueue(new MKCallback<CarDetailPOJO>() {
                @Override
                public void onSuccess(CarDetailPOJO carDetailPOJO) {
                    // If the host activity is finishing, the response is dropped so a closing
                    // screen is not updated.
                    if (mActivity.isFinishing()) {
                        return;
                    }
                    // A null body or null data leaves the existing rows unchanged.
                    if (carDetailPOJO != null && carDetailPOJO.getData() != null) {
                        mDataBean = carDetailPOJO.getData();
                        // Clearing first keeps a repeated success from appending a second copy of
                        // every row.
                        mItems.clear();
                        // The main, side and annual-inspection photos are added in that order,
                        // which sets indexes 0, 1 and 2 for the left, middle and right images in
                        // onItemClick.
                        ArrayList<String> arrayList = new ArrayList<>();
                        arrayList.add(mDataBean.getVehicleLicenseMainPic());
                        arrayList.add(mDataBean.getVehicleLicenseSidePic());
                        arrayList.add(mDataBean.getInspectAnnuallyPic());
                        InfoImageBean imageBean = new InfoImageBean("行驶证照片:", arrayList);
                        mItems.add(imageBean);
                        // The category row is added only when the field is present and numeric.
                        // The code is parsed to an int before the lookup.
                        if (mDataBean.getVehicleCategory() != null) {
                            // For example, "3" looks up category 3, while "A" throws, is logged
                            // and leaves the category row out.
                            try {
                                mItems.add(new InfoBean(
                                        "车辆种类:", ConfigUtil.getVehicleCategory(
                                        Integer.parseInt(mDataBean.getVehicleCategory())
                                )));
                            } catch (NumberFormatException e) {
                                Log.e(TAG, "queryVehicleDetail: " + e.getMessage());
                            }
                        }
                        mItems.add(new InfoBean("车牌号:", mDataBean.getVehicleNo()));
                        mItems.add(new InfoBean(
                                "车辆类型:", ConfigUtil.getVehicleType(mDataBean.getVehicleTypeCode())
                        ));
                        mItems.add(new InfoBean(
                                "车牌颜色:",
                                ConfigUtil.getVehiclePlateColor(mDataBean.getVehiclePlateColorCode())
                        ));
                        mItems.add(new InfoBean("挂车车牌号:", mDataBean.getTrailerNo()));
                        mItems.add(new InfoBean(
                                "车辆能源类型:", ConfigUtil.getEnergyType(mDataBean.getEnergyType())
                        ));
                        // Appending "" turns whatever type the getter returns into its string form
                        // for the row.
                        mItems.add(new InfoBean("整备质量(吨):", mDataBean.getVehicleWeight() + ""));
                        // The three dimensions are joined with "*", for example 6000, 2500 and
                        // 3000 give "6000*2500*3000".
                        mItems.add(new InfoBean("外廓尺寸(毫米):",
                                mDataBean.getVehicleLength() + "*"
                                        + mDataBean.getVehicleWidth() + "*"
                                        + mDataBean.getVehicleHeight()));

                        // Dividers split the rows into three groups: vehicle identity, issuing
                        // details and ownership details.
                        mItems.add(new InfoDividerBean());

                        mItems.add(new InfoBean("发证机关:", mDataBean.getIssueOrganizations()));
                        // The two date rows appear only when their raw value is non-empty, unlike
                        // the expiry-date row below, which is always added.
                        if (!Utils.isEmpty(mDataBean.getRegisterTime())) {
                            mItems.add(new InfoBean(
                                    "注册日期:",
                                    TimeUtils.formatTimeTo_yyyy_MM_dd(mDataBean.getRegisterTime())
                            ));
                        }
                        if (!Utils.isEmpty(mDataBean.getIssueTime())) {
                            mItems.add(new InfoBean(
                                    "发证日期:",
                                    TimeUtils.formatTimeTo_yyyy_MM_dd(mDataBean.getIssueTime())
                            ));
                        }
                        mItems.add(new InfoDividerBean());

                        mItems.add(new InfoBean("车辆所有人:", mDataBean.getVehicleOwner()));
                        // For example, code "2" shows the second label in mUseTypeMap, and an
                        // unlisted code such as "5" shows a null value.
                        mItems.add(new InfoBean("使用性质:", mUseTypeMap.get(mDataBean.getUseType())));
                        mItems.add(new InfoBean("车辆识别代码:", mDataBean.getVehicleVin()));
                        mItems.add(new InfoBean("品牌型号:", mDataBean.getVehicleBrand()));
                        mItems.add(new InfoBean("发动机号码:", mDataBean.getEngineNo()));
                        mItems.add(new InfoBean("档案编号:", mDataBean.getIssueNo()));
                        mItems.add(new InfoBean(
                                "行驶证过期日期:",
                                TimeUtils.formatTimeTo_yyyy_MM_dd(mDataBean.getExpireTime())
                        ));
                        mItems.add(new InfoBean("总质量:", mDataBean.getTotalWeight()));
                        mItems.add(new InfoBean("准牵引总质量(吨):", mDataBean.getQasiTractionWeight()));
                        mItems.add(new InfoBean("核载质量(吨):", mDataBean.getLoadWeight() + ""));

                        // The whole list was replaced, so the adapter is told to redraw
                        // everything.
                        mAdapter.notifyDataSetChanged();
                        Log.e(TAG, "queryVehicleDetail: " + carDetailPOJO.getMsg());
                    }
                }

                @Override
                public void onFail(String error, int status) {
                    // The same finishing guard applies here, so the toast is skipped on a closing
                    // screen.
                    if (mActivity.isFinishing()) {
                        return;
                    }
                    ToastUtil.showShortToast(mActivity, error);
                    Log.e(TAG, "queryVehicleDetail: " + error + "code: " + status);
                }

                @Override
                public void onComplete() {
                    // Only logs.
                    Log.e(TAG, "queryVehicleDetail: onComplete");
                }
            });
        } else {
            Log.e(TAG, "carId 为空");
        }

    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_smartrefresh_recyclerview;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Closes the load-more state right away so no indicator is left running.
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Of the binders registered here, only the image binder receives this fragment as its
        // listener, so the position is the InfoImageBean row, which is at index 0 of the built
        // list.
        InfoImageBean b = (InfoImageBean) mItems.get(position);
        // The tapped view's id selects photo index 0, 1 or 2; any other id does nothing.
        if (view.getId() == R.id.iv_left) {
            startPreviewActivity(b, 0);
        } else if (view.getId() == R.id.iv_middle) {
            startPreviewActivity(b, 1);
        } else if (view.getId() == R.id.iv_right) {
            startPreviewActivity(b, 2);
        }
    }

    private void startPreviewActivity(InfoImageBean b, int i) {
        Intent intent = new Intent(getActivity(), PhotoPreviewActivity.class);
        // Index i follows the order in which the success callback added the three photo URLs.
        PhotoItemBean photoItemBean = new PhotoItemBean(b.getPhotoList().get(i));
        intent.putExtra("photo", photoItemBean);
        startActivity(intent);
        // The fade-in is applied to the transition that startActivity has just begun, so this call
        // must come after it.
        mActivity.overridePendingTransition(R.anim.fade_in, 0);
    }
}
