/*
 * Confirms a finished invite and offers three exits. The toolbar back arrow simply closes the
 * screen. The back button first posts the jump-to-home-page event on the shared EventBus, so
 * whichever subscriber handles it can switch to the home page, and then closes. The QR-code link
 * opens AgreementQrCodeActivity on top, without closing this screen.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.content.Intent;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.databinding.ActivityInviteSuccessBinding;
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 邀请注册完成
 */

public class InviteSuccessActivity extends BaseViewBindingActivity<ActivityInviteSuccessBinding> {

    /**
     * Finishes the caller after starting this screen; when InviteRegisterActivity calls it, the
     * form is gone from the back stack.
     */
    public static void runActivity(Activity activity) {
        Intent intent = new Intent(activity, InviteSuccessActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
        activity.finish();
    }

    @Override
    protected ActivityInviteSuccessBinding onCreateViewBinding() {
        return ActivityInviteSuccessBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mViewBinding.toolbar.tvTitle.setText("完成");
    }

    @Override
    public void initData() {
        onClick();
    }

    private void onClick() {

        mViewBinding.toolbar.ivBack.setOnClickListener(view -> {
            finish();
        });

        //返回
        mViewBinding.btnBack.setOnClickListener(view -> {
            // The event is posted before finish(), so subscribers receive it while this screen is
            // still open.
            EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.driverjump_to_home_page"));
            finish();
        });

        //协议二维码
        mViewBinding.qrCodeTv.setOnClickListener(view -> {
            AgreementQrCodeActivity.Companion.runActivity(this);
        });
    }
}
