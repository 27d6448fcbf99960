package com.galdelin.hzb.driver.module.base.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base for view-binding screens: the subclass's binding becomes the content view, then initView()
 * and initData() run, so both may use mViewBinding.
 */
public abstract class BaseViewBindingActivity<VB extends ViewBinding> extends AppCompatActivity {

    protected VB mViewBinding;
    /**
     * Runtime class name: requests are sent and cancelled under it.
     */
    protected String TAG = getClass().getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = onCreateViewBinding();
        setContentView(mViewBinding.getRoot());
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
    }

    /**
     * EventBus接收事件，如果有扩展的接收事件处理，可以重写此方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusItem event) {
    }

    @Override
    protected void onDestroy() {
        MKClient.cancelRequest(TAG);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    protected abstract VB onCreateViewBinding();

    protected abstract void initView();

    protected abstract void initData();
}
