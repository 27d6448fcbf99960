/*
 * Each step that onCreate sets up is taken down again in onDestroy: requests tagged with TAG are
 * cancelled, the EventBus registration is dropped, the ButterKnife views are unbound and the
 * presenter is detached. Subclasses supply the layout, the presenter and the two init hooks.
 * reportError sends a page-error event under the same tag and only logs the result.
 */
package com.galdelin.hzb.driver.module.base.ui;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.view.IBaseView;
import com.galdelin.hzb.driver.module.mine.bean.PageTriggerEventParams;
import com.galdelin.hzb.driver.module.mine.bean.PageTriggerEventResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base for ButterKnife screens. onCreate sets getLayoutId(), binds the views, registers on the
 * EventBus and attaches the presenter, then runs initView() and initData().
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements IBaseView {

    /**
     * Runtime class name: requests are sent and cancelled under it.
     */
    protected String TAG = getClass().getName();
    /**
     * Null when getPresenter returns null; each use in this class checks for that first.
     */
    protected P mPresenter;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        mUnbinder = ButterKnife.bind(this);
        // The check keeps register from running a second time for the same activity; the empty
        // onEventMainThread below gives every subclass at least one subscriber method for register
        // to find.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Attached before initView and initData so that both hooks can already use the presenter.
        mPresenter = getPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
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
        // 取消绑定网络请求
        MKClient.cancelRequest(TAG);
        // Unconditional, which relies on the registration made in onCreate still being in place.
        EventBus.getDefault().unregister(this);
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // Called last, after this class has released its views, subscriptions and presenter.
        super.onDestroy();
    }

    /**
     * Read by onCreate before ButterKnife.bind, so the layout must contain every view the subclass
     * binds.
     */
    protected abstract int getLayoutId();

    protected abstract P getPresenter();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * 关键页面错误上报: fire-and-forget, every outcome is only logged.
     */
    public void reportError(PageTriggerEventParams params) {
        // params.toString() is called here, so a null params throws before any request is sent.
        Log.d("TAGG", "reportError " + params.toString());
        // Sent under TAG, so onDestroy's cancelRequest(TAG) also covers this report when the
        // activity closes first.
        MKClient.getDownloadService().insertPageTriggerEvent(TAG, params)
                .enqueue(new MKCallback<PageTriggerEventResponse>() {
                    @Override
                    public void onSuccess(PageTriggerEventResponse response) {
                        Log.d("TAGG", "insertPageTriggerEvent onSuccess " + response);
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
