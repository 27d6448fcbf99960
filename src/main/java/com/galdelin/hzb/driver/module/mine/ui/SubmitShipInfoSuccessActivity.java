/*
 * Shows the result screen after ship information is submitted, with its text and back button
 * chosen by an int page type from the launching intent. runActivity starts it and finishes the
 * calling activity, so the submitting screen is removed from the back stack. initData reads the
 * type, defaulting to TYPE_1; TYPE_3 and TYPE_4 reveal a button that opens ShipListActivity, and
 * TYPE_4 also switches the text to a verification failure message.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.ActivityUtils;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.databinding.ActivitySubmitShipInfoSuccessBinding;
import com.galdelin.hzb.driver.databinding.IncludeToolbarBinding;
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingToolbarActivity;
import com.galdelin.hzb.driver.module.login.bean.DriverInfoBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 功能描述: 提交船只信息资料成功界面
 */
public class SubmitShipInfoSuccessActivity extends BaseViewBindingToolbarActivity<ActivitySubmitShipInfoSuccessBinding> {

    /**
     * Intent key for the page type read in initData.
     */
    public static String EXTRA_PAGE_TPYE = "extra_page_Tpye";
    public static int TYPE_1 = 1;
    public static int TYPE_2 = 2;
    public static int TYPE_3 = 3;
    public static int TYPE_4 = 4;

    /*页面类型*/
    private int type = TYPE_1;


    /**
     * pageType 决定页面展示内容，3 显示返回船只列表按钮，4 验证失败
     */
    public static void runActivity(Activity activity, int pageType) {
        Intent intent = new Intent(activity, SubmitShipInfoSuccessActivity.class);
        intent.putExtra(EXTRA_PAGE_TPYE, pageType);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
        // Finishing the caller keeps the submit form from reappearing when the user goes back from
        // this screen.
        activity.finish();
    }

    @Override
    protected IncludeToolbarBinding createToolbarViewBinding() {
        return mViewBinding.toolbar;
    }


    @Override
    protected ActivitySubmitShipInfoSuccessBinding onCreateViewBinding() {
        return ActivitySubmitShipInfoSuccessBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        onClick();
    }


    @Override
    public void initData() {
        // A missing extra falls back to TYPE_1.
        type = getIntent().getIntExtra(EXTRA_PAGE_TPYE, TYPE_1);
        if (type == TYPE_1) {
            int driverType = MMKVManager.get().decodeInt("driver_type");
            if (driverType != DriverInfoBean.DRIVERTYPE_1) {
                MMKVManager.get().decodeBool("is_sign_contract", false);
            }

        } else if (type == TYPE_2) {
            int driverType = MMKVManager.get().decodeInt("driver_type");
            if (driverType == DriverInfoBean.DRIVERTYPE_1) {
                MMKVManager.get().decodeBool("is_sign_contract", false);
            }
        } else if (type == TYPE_3) {
            // Only types 3 and 4 reveal the back button; for types 1 and 2 its visibility stays as
            // the layout sets it.
            mViewBinding.btnBack.setVisibility(View.VISIBLE);
        } else if (type == TYPE_4) {
            mViewBinding.btnBack.setVisibility(View.VISIBLE);
            // Type 4 replaces the success texts with the verification-failure message and title.
            mViewBinding.msg.setText("您提供的信息与公安网照片不一致请确保账户本人操作");
            mViewBinding.tvPassmessage.setText("验证失败");
        }
    }


    private void onClick() {
        // Opens ShipListActivity through ActivityUtils with false as its third argument.
        mViewBinding.btnBack.setOnClickListener(v -> {
            ActivityUtils.startActivity(SubmitShipInfoSuccessActivity.this, ShipListActivity.class, false);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected String getToolBarTitle() {
        return "完成";
    }

}
