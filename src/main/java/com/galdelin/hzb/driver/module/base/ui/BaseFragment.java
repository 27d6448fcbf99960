/*
 * Base for presenter-driven fragments. onCreate registers the fragment with the default EventBus
 * and attaches the presenter from getPresenter. onCreateView inflates getLayoutId, binds
 * ButterKnife fields, then runs initView followed by initData. onDestroy cancels network requests
 * under TAG, unbinds the views and detaches the presenter. The visibility callbacks at the end
 * forward to Sensors fragment tracking.
 */
package com.galdelin.hzb.driver.module.base.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.view.IBaseView;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements IBaseView {

    /**
     * Runtime class name of the subclass. onDestroy passes it to MKClient.cancelRequest, and
     * subclasses hand the same value to requests they start, as reportError in
     * BaseSmartRefreshFragment does.
     */
    protected String TAG = getClass().getName();
    protected View mRootView;
    protected P mPresenter;
    private Unbinder mUnbinder;

    //region Override methods
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // 创建Presenter
        mPresenter = getPresenter();
        // getPresenter may return null for fragments without a presenter; then attach and detach
        // are both skipped.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    /**
     * 创建Presenter
     *
     * @return Presenter
     */
    protected abstract P getPresenter();

    /**
     * EventBus接收事件，如果有扩展的接收事件处理，可以重写此方法
     *
     * @param event event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusItem event) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 解绑EventBus
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutId(), container, false);
        // Binding must come after inflation and before initView, because the subclasses' @BindView
        // fields stay null until this call.
        mUnbinder = ButterKnife.bind(this, mRootView);
        // 注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // 初始化视图
        initView();
        // 初始化数据
        initData();
        return mRootView;
    }

    @Override
    public void onDestroy() {

        // 取消绑定网络请求
        MKClient.cancelRequest(TAG);

        // 解绑ButterKnife
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }

        super.onDestroy();
    }
    //endregion

    //region Abstrace methods

    /**
     * 获取视图layout
     *
     * @return layout
     */
    public abstract int getLayoutId();

    /**
     * 初始化视图控件
     */
    public abstract void initView();

    /**
     * 初始化数据
     */
    public abstract void initData();
    //endregion

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this,hidden);
    }
    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }
    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after onCreateView returns, so initView and initData have already run by the time
        // the view is reported.
        FragmentTrackHelper.onFragmentViewCreated(this,view,savedInstanceState);
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this,isVisibleToUser);
    }
}
