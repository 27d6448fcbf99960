/*
 * Shows a fixed account-check failure page: the message says the supplied details do not match the
 * account, and the page offers two ways out. The back button opens the login screen and the next
 * button closes the page. The overrides give the base class the inflated layout, its toolbar
 * binding and the title.
 */
package com.galdelin.hzb.driver.module.login.ui;

import android.app.Activity;
import android.content.Intent;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.databinding.ActivityAccountCheckResultBinding;
import com.galdelin.hzb.driver.databinding.TitleToolbarBinding;
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingTitleBarActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 账户验证结果
 */
public class ResultAccountCheckActivity extends BaseViewBindingTitleBarActivity<ActivityAccountCheckResultBinding> {

    /**
     * Unlike the other result pages, this does not finish the calling activity, so closing this
     * page returns to the caller.
     */
    public static void runActivity(Activity activity) {
        Intent intent = new Intent(activity, ResultAccountCheckActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected TitleToolbarBinding createToolbarViewBinding() {
        return mViewBinding.toolbar;
    }

    @Override
    protected ActivityAccountCheckResultBinding onCreateViewBinding() {
        return ActivityAccountCheckResultBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initView() {
        onClick();
    }

    @Override
    public void initData() {
        mViewBinding.authMsgTv.setText("您提供的信息与修改账户信息不一致，\n请确保账户本人操作");
    }

    private void onClick() {
        // Opens login without finishing this page, so this page stays below login on the back
        // stack. Both listeners act first and then report the click to the analytics helper.
        mViewBinding.btnBack.setOnClickListener(v -> {
            LoginActivity.runActivity(ResultAccountCheckActivity.this);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Only finishes the page, which returns the user to whatever started it.
        mViewBinding.btnNext.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected String getToolBarTitle() {
        return "验证结果";
    }



}
