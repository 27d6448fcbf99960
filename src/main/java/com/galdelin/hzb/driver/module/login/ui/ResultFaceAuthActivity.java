/*
 * Shows the face authentication result in one of two layouts, chosen by an int extra: TYPE_1 for
 * success and TYPE_2 for failure. runActivity passes the type and finishes the caller. initData
 * reads the type back into the type field and fills in the icon, title, message and buttons. The
 * next-button listener branches on that same field. The field starts as TYPE_1, so until initData
 * reads the extra, a click behaves as a success.
 */
package com.galdelin.hzb.driver.module.login.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.databinding.ActivityFaceAuthResultBinding;
import com.galdelin.hzb.driver.databinding.TitleToolbarBinding;
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingTitleBarActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 人脸识别结果
 * 1、人脸识别成功
 * 2、人脸识别失败
 */
public class ResultFaceAuthActivity extends BaseViewBindingTitleBarActivity<ActivityFaceAuthResultBinding> {

    /**
     * Values for the page-type extra: 1 means success and 2 means failure.
     */
    public static int TYPE_1=1;
    public static int TYPE_2=2;

    /**
     * Extra key. ResultPhoneChangeActivity uses the same string.
     */
    public static String EXTRA_PAGE_TPYE="extra_page_Tpye";

    private int type=TYPE_1;

    public static void runActivity(Activity activity, int type) {
        Intent intent = new Intent(activity, ResultFaceAuthActivity.class);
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
    protected ActivityFaceAuthResultBinding onCreateViewBinding() {
        return ActivityFaceAuthResultBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initView() {
        onClick();
    }

    @Override
    public void initData() {
        // A missing extra defaults to TYPE_1. Any value other than 1 or 2 matches neither branch,
        // so the layout keeps its inflated defaults and the next button only finishes the page.
        type=getIntent().getIntExtra(EXTRA_PAGE_TPYE,TYPE_1);
        if(type==TYPE_1){
            mViewBinding.authIconIv.setImageResource(R.mipmap.auth_success);
            mViewBinding.authTitleTv.setText("认证成功");
            mViewBinding.authMsgTv.setText("您已通过认证，请继续填写新的手机号码");
            mViewBinding.btnNext.setText("更换手机号");
            // Success hides the back-to-login button. Failure shows it, so the user can go to
            // login instead of retrying.
            mViewBinding.btnBack.setVisibility(View.GONE);
        }else if(type==TYPE_2){
            mViewBinding.authIconIv.setImageResource(R.mipmap.auth_fail);
            mViewBinding.authTitleTv.setText("认证失败");
            mViewBinding.authMsgTv.setText("您提供的信息与修改账户信息不一致，\n请确保账户本人操作");
            mViewBinding.btnNext.setText("重新验证");
            mViewBinding.btnBack.setVisibility(View.VISIBLE);
        }
    }

    private void onClick() {
        mViewBinding.btnBack.setOnClickListener(v -> {
            LoginActivity.runActivity(ResultFaceAuthActivity.this);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Opens the next page for the current type: phone replacement after success, the face
        // authentication start page after failure. It then finishes this page in every case, so
        // the result page is not left on the back stack.
        mViewBinding.btnNext.setOnClickListener(v -> {
            if(type==TYPE_1){
                ReplacePhoneNoLoginActivity.runActivity(ResultFaceAuthActivity.this);
            }else if(type==TYPE_2){
                FaceAuthStartActivity.runActivity(ResultFaceAuthActivity.this);
            }
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected String getToolBarTitle() {
        return "验证结果";
    }



}
