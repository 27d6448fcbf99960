/*
 * Shows the result of a phone-number change, chosen by an int extra: TYPE_1 for success and TYPE_2
 * for failure. runActivity sends the type and finishes the caller. initData stores the type and
 * sets the icon, texts and back-button visibility. The next-button listener reuses the stored type
 * to choose the following page. On success the page shows the number held in local MMKV storage
 * and leads to login. On failure it explains that the new number is already registered and leads
 * back to the phone replacement page.
 */
package com.galdelin.hzb.driver.module.login.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.databinding.ActivityPhoneChangeResultBinding;
import com.galdelin.hzb.driver.databinding.TitleToolbarBinding;
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingTitleBarActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 更换手机号码结果
 * 1、更换成功
 * 2、更换失败
 */
public class ResultPhoneChangeActivity extends BaseViewBindingTitleBarActivity<ActivityPhoneChangeResultBinding> {

    public static int TYPE_1=1;
    public static int TYPE_2=2;

    public static String EXTRA_PAGE_TPYE="extra_page_Tpye";

    /**
     * Defaults to TYPE_1 until initData overwrites it, so a click before then follows the success
     * path.
     */
    private int type=TYPE_1;

    public static void runActivity(Activity activity, int type) {
        Intent intent = new Intent(activity, ResultPhoneChangeActivity.class);
        intent.putExtra(EXTRA_PAGE_TPYE,type);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
        activity.finish();
    }

    @Override
    protected TitleToolbarBinding createToolbarViewBinding() {
        return mViewBinding.toolbar;
    }

    @Override
    protected ActivityPhoneChangeResultBinding onCreateViewBinding() {
        return ActivityPhoneChangeResultBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initView() {
        onClick();
    }

    @Override
    public void initData() {
        // A missing extra means success. A value other than 1 or 2 changes nothing on screen, and
        // next then only finishes the page.
        type=getIntent().getIntExtra(EXTRA_PAGE_TPYE,TYPE_1);
        if(type==TYPE_1){
            mViewBinding.authIconIv.setImageResource(R.mipmap.auth_success);
            mViewBinding.authTitleTv.setText("更换成功");
            // Reads the number stored under the key driver_phoneno. If decodeString returns null,
            // the concatenation shows the word null.
            mViewBinding.authMsgTv.setText("当前绑定手机号: "+ MMKVManager.get().decodeString("driver_phoneno"));
            mViewBinding.btnNext.setText("去登录");
            mViewBinding.btnBack.setVisibility(View.GONE);
        }else if(type==TYPE_2){
            mViewBinding.authIconIv.setImageResource(R.mipmap.auth_fail);
            mViewBinding.authTitleTv.setText("更换失败");
            mViewBinding.authMsgTv.setText("您提供的新手机号码已在平台注册，\n请核实");
            mViewBinding.btnNext.setText("重新更换");
            // The back button is visible only on failure, giving a route to login besides
            // retrying.
            mViewBinding.btnBack.setVisibility(View.VISIBLE);
        }
    }

    private void onClick() {
        mViewBinding.btnBack.setOnClickListener(v -> {
            LoginActivity.runActivity(ResultPhoneChangeActivity.this);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mViewBinding.btnNext.setOnClickListener(v -> {
            // Success continues to login and failure returns to phone replacement. This page
            // finishes either way, so pressing back from the next screen skips it.
            if(type==TYPE_1){
                LoginActivity.runActivity(ResultPhoneChangeActivity.this);
            }else if(type==TYPE_2){
                ReplacePhoneNoLoginActivity.runActivity(ResultPhoneChangeActivity.this);
            }
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected String getToolBarTitle() {
        return "更换结果";
    }



}
