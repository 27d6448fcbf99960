/*
 * Shows a screen telling the user that SDK setup failed, with a single OK button as the way out.
 * runActivity opens it with a fade-in. Pressing OK posts a string event on the default EventBus
 * for subscribers to act on, then closes this screen with a fade-out. The back key is kept from
 * its default handling so that the OK path is the way to leave.
 */
package com.galdelin.hzb.driver.module.home.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * @PackageName:com.galdelin.hzb.driver.module.home.ui
 * @Description:SDK初始化失败提示页
 */

public class InitSdkFailedActivity extends BaseActivity {

    @BindView(R.id.tv_ok)
    TextView tv_ok;

    public InitSdkFailedActivity() {
    }

    public static void runActivity(Activity activity) {
        activity.startActivity(new Intent(activity, InitSdkFailedActivity.class));
        // The enter animation is fade_in; 0 gives the calling screen no exit animation.
        activity.overridePendingTransition(R.anim.fade_in, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.tv_ok)
    void ok() {
        exit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super keeps the back press from the base class handling,
        // which is where default back navigation starts.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 退出当前App
     */
    private void exit() {
        //发送退出程序的广播
        EventBus.getDefault().post(new EventBusItem<String>("com.galdelin.hzb.driverinit_sdk_failed"));
        finish();
        // Called right after finish so that closing uses fade_out, with no animation for the
        // screen underneath.
        overridePendingTransition(0, R.anim.fade_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_initsdkfailed;
    }

    @Override
    protected void initView() {


    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter is attached to this screen.
        return null;
    }

    @Override
    public void initData() {

    }

}
