/*
 * Shows a dialog-style screen after an arrival report, and the dispatchType extra passed through
 * runActivity picks its behaviour. For type 0, initData shows reject and continue buttons; each
 * posts an EventBus key and closes. Any other type shows a success title and starts a three-second
 * countdown in waitTime. The countdown ticks on a single-thread scheduler but changes views only
 * through runOnUiThread, and onDestroy shuts the scheduler down. Every way out goes through exit,
 * so the fade-out animation is always applied.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 运单 到达上报弹框
 */
public class ArrivedReportSuccessActivity extends BaseActivity {

    /**
     * Intent extra key: runActivity writes it and initData reads it.
     */
    public static final String DISPATCH_TYPE = "dispatchType";
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_reject)
    TextView tv_reject;
    @BindView(R.id.tv_continue)
    TextView tv_continue;
    @BindView(R.id.view_divider)
    View view_divider;
    @BindView(R.id.ll_button)
    LinearLayout ll_button;
    /**
     * Only waitTime creates this, so it stays null for type 0 and onDestroy must check for null.
     */
    private ScheduledExecutorService mWaitService;
    private Integer dispatchType;
    /**
     * Seconds left in the countdown; the "(3s)" label in waitTime is hardcoded to match this start
     * value.
     */
    private int mWaitTime = 3;
    /**
     * Set to true only for type 2; when true, the countdown posts the list refresh event just
     * before closing.
     */
    boolean isMutify=false;

    public static void runActivity(Activity activity, Integer dispatchType) {
        Intent intent = new Intent(activity, ArrivedReportSuccessActivity.class);
        intent.putExtra(DISPATCH_TYPE, dispatchType);
        activity.startActivity(intent);

        /**
         * 参数1表示进入的动画，而参数2表示离开的动画
         * 淡入淡出动画
         */
        activity.overridePendingTransition(R.anim.fade_in, 0);
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_arrivedreportsuccess;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onDestroy() {
        if (mWaitService != null) {
            mWaitService.shutdownNow();
        }
        super.onDestroy();
    }

    @Override
    public void initData() {
        // When the extra is absent, the default 1 falls into the last branch: the same countdown
        // as type 2, but without the refresh event.
        dispatchType = getIntent().getIntExtra(DISPATCH_TYPE, 1);
        // Type 0 hides the countdown label and keeps the buttons, so the screen stays until the
        // user picks an option.
        if (dispatchType == 0) {
            tv_title.setText("到达上报成功，是否接下一单?");
            tv_time.setVisibility(View.GONE);
            view_divider.setVisibility(View.VISIBLE);
            ll_button.setVisibility(View.VISIBLE);
        } else if(dispatchType==2){
            isMutify=true;
            arrivedPost();
        }else {
            isMutify=false;
            arrivedPost();
        }
    }

    private void arrivedPost() {
        tv_title.setText("到达上报成功！");
        tv_time.setVisibility(View.VISIBLE);
        view_divider.setVisibility(View.GONE);
        ll_button.setVisibility(View.GONE);
        waitTime();
    }

    @OnClick(R.id.iv_close)
    void close() {
        exit();

    }

    @OnClick(R.id.tv_continue)
    void continueWaybill() {
        EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.drivercontinue_WAYBILL"));
        exit();
    }

    @OnClick(R.id.tv_reject)
    void rejectWaybill() {
        EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.driverreject_waybill"));
        exit();
    }

    /**
     * Back is consumed and routed through exit, so it gets the same fade-out as the buttons.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        // overridePendingTransition has to come right after finish to set the animation for this
        // close.
        finish();
        overridePendingTransition(0, R.anim.fade_out);
    }

    private void waitTime() {
        tv_time.setText("(3s)");
        mWaitService = Executors.newSingleThreadScheduledExecutor();
        // The first tick fires one second after scheduling, then one second after each run ends;
        // the background thread only hands work to the UI thread.
        mWaitService.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The scheduler keeps running until onDestroy, so ticks that arrive after
                        // exit has called finish are ignored here.
                        if (isFinishing()) {
                            return;
                        }
                        // Trace: 3 becomes 2 and shows "(2s)", then 1 shows "(1s)", and the third
                        // tick reaches 0 and closes, about three seconds after start.
                        mWaitTime--;
                        if (mWaitTime == 0) {
                            if(isMutify)
                            EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.driverevent_refresh_waybilllist_muti"));
                            exit();
                        } else {
                            tv_time.setText("(" + (mWaitTime) + "s)");
                        }
                    }
                });
            }
        }, 1, 1, TimeUnit.SECONDS);
    }
}
