/*
 * withCarId stores a car id in the fragment arguments, and initData reads it back, registers the
 * row binders on the inherited adapter and requests the car detail. On success it clears the
 * inherited mItems and lets the subclass's addRows refill it before notifying the adapter. Refresh
 * and load-more are switched off and their callbacks only finish the gesture, so each initData
 * fetches the car once. Taps on photos reach onItemClick through Info3ImageViewBinder.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.view.PhotoPreviewActivity;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseSmartRefreshFragment;
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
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

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * A read-only page of CarInfoDetailActivity, like CarDriveLicenseFragment: it loads the car once
 * and lists the rows addRows builds. A photo of the photo row opens full screen.
 */
abstract class CarDetailPageFragment extends BaseSmartRefreshFragment implements OnItemClickListener {
    /**
     * Argument key written by withCarId and read back in initData.
     */
    static final String EXTRA_CAR_ID = "car_id";

    /**
     * Set in initData and used as the context for the toast, layout manager and photo preview; the
     * callbacks check it for null or finishing before touching the list.
     */
    private Activity mActivity;

    /**
     * Generic so each subclass's newInstance gets its own type back; for example, withCarId(new
     * CarTransportCertificateFragment(), id) returns a CarTransportCertificateFragment.
     */
    static <T extends CarDetailPageFragment> T withCarId(T fragment, String carId) {
        Bundle args = new Bundle();
        args.putString(EXTRA_CAR_ID, carId);
        fragment.setArguments(args);
        return fragment;
    }

    /** Appends this page's rows (InfoBean, InfoImageBean, InfoDividerBean) for the car. */
    protected abstract void addRows(List<Object> items, SaveCarVerifyInfoParams car);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_smartrefresh_recyclerview;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        // Both gestures are disabled because the page is fetched only once; onRefresh and
        // onLoadMore just finish any gesture that still arrives.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(false);
    }

    @Override
    public void initData() {
        mActivity = getActivity();
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(String.class, new RecyclerViewCommonBinder());
        mAdapter.register(InfoBean.class, new InfoItemViewBinder());
        // The binder receives this fragment as its OnItemClickListener, which is how photo taps
        // reach onItemClick.
        mAdapter.register(InfoImageBean.class, new Info3ImageViewBinder(this));
        mAdapter.register(InfoDividerBean.class, new InfoDividerItemViewBinder());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setItems(mItems);
        // A missing arguments bundle or missing id shows the no-data state and sends no request.
        String carId = getArguments() == null ? null : getArguments().getString(EXTRA_CAR_ID);
        if (carId == null) {
            showNoData();
            return;
        }
        showLoading();
        mAdapter.notifyDataSetChanged();
        MKClient.getDownloadService().queryVehicleDetail(TAG, carId).enqueue(new MKCallback<CarDetailPOJO>() {
            @Override
            public void onSuccess(CarDetailPOJO pojo) {
                // The reply may arrive after the activity is gone; the list is then left
                // untouched.
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                // A reply without data is treated like a missing car.
                if (pojo == null || pojo.getData() == null) {
                    showNoData();
                    return;
                }
                // Clearing before addRows keeps rows from piling up if initData runs again.
                mItems.clear();
                addRows(mItems, pojo.getData());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String errorMsg, int code) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(mActivity, errorMsg);
                showNoData();
            }

            @Override
            public void onComplete() {
                // Hides the loading state without the activity check the other two callbacks make.
                hideLoading();
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        // Only photo rows react; taps on any other row are ignored.
        if (!(mItems.get(position) instanceof InfoImageBean)) {
            return;
        }
        List<String> photos = ((InfoImageBean) mItems.get(position)).getPhotoList();
        // iv_left maps to 0, iv_middle to 1 and any other view id to 2; on the transport page,
        // whose row holds two photos, index 2 fails the size check below and nothing opens.
        int index = view.getId() == R.id.iv_left ? 0 : view.getId() == R.id.iv_middle ? 1 : 2;
        // A null photo list or an index past the row's photos opens nothing.
        if (photos != null && index < photos.size()) {
            PhotoPreviewActivity.runActivity(mActivity, new PhotoItemBean(photos.get(index)));
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
    }
}
