/*
 * Base fragment built on ViewBinding instead of ButterKnife, and without a presenter. onCreate and
 * onCreateView register it with the default EventBus. onCreateView then asks the subclass for its
 * binding and runs initView and initData, and onDestroy cancels network requests under TAG.
 * Lifecycle and visibility callbacks forward to Sensors fragment tracking, and reportError posts a
 * page trigger event whose outcome is only logged.
 */
package com.galdelin.hzb.driver.module.base.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.module.mine.bean.PageTriggerEventParams;
import com.galdelin.hzb.driver.module.mine.bean.PageTriggerEventResponse;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseViewBindingFragment<VB extends ViewBinding> extends Fragment {

    protected VB mViewBinding;
    /**
     * Runtime class name of the subclass; onDestroy and reportError both pass it to MKClient.
     */
    protected String TAG = getClass().getName();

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
    }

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
        // Repeated here since onDestroyView unregisters, and a view rebuilt from the back stack
        // does not pass through onCreate again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The binding is created before initView and initData, which read mViewBinding; its root
        // becomes the fragment's view.
        mViewBinding = onCreateViewBinding(inflater, container);
        initView();
        initData();
        return mViewBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        MKClient.cancelRequest(TAG);
        super.onDestroy();
    }

    /**
     * Subclasses inflate their generated binding with the given inflater and container. The result
     * must not be null, since getRoot is called on it.
     */
    protected abstract VB onCreateViewBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void initView();

    public abstract void initData();

    //endregion

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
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
        // Runs after onCreateView returns, so the binding exists and initView and initData have
        // already run.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    public void reportError(PageTriggerEventParams params){
        Log.d("TAGG", "unbindTrailerParams " + params.toString());
        // Passes TAG with the request, the same value onDestroy gives to MKClient.cancelRequest.
        // Success, failure and completion are only logged.
        MKClient.getDownloadService().insertPageTriggerEvent(TAG,params)
                .enqueue(new MKCallback<PageTriggerEventResponse>() {
                    @Override
                    public void onSuccess(PageTriggerEventResponse response) {
                        Log.d("TAGG", "insertPageTriggerEvent onSuccess " + response.toString());
                    }

                    @Override
                    public void onFail(String message, int code) {
                        Log.d("TAGG", "insertPageTriggerEvent onFail " + message);
                    }

                    @Override
                    public void onComplete() {
                        Log.d("TAGG", "insertPageTriggerEvent onComplete ");
                    }
                });
    }
}
