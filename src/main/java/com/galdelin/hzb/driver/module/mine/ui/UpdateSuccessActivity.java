/*
 * Shows a fixed update-complete screen that reads no Intent data. runActivity opens it without
 * extras and finishes the caller. The toolbar back arrow and the bottom button each just finish
 * this screen and report the click to Sensors analytics.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.databinding.ActivityUpdateSuccessBinding;
import com.galdelin.hzb.driver.databinding.IncludeToolbarBinding;
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingToolbarActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class UpdateSuccessActivity extends BaseViewBindingToolbarActivity<ActivityUpdateSuccessBinding> {
    public static int TYPE_1 = 1;
    public static int TYPE_2 = 2;

    /**
     * The caller is finished, so leaving this screen does not return to the submitted update form.
     */
    public static void runActivity(Activity activity) {
        Intent intent = new Intent(activity, UpdateSuccessActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
        activity.finish();
    }

    @Override
    protected IncludeToolbarBinding createToolbarViewBinding() {
        return mViewBinding.toolbar;
    }

    @Override
    protected ActivityUpdateSuccessBinding onCreateViewBinding() {
        return ActivityUpdateSuccessBinding.inflate(getLayoutInflater());
    }

    /**
     * Left empty: the screen's content comes entirely from the layout, with no extras to read.
     */
    @Override
    public void initData() {
    }

    @Override
    protected void initView() {
        onClick();
    }

    private void onClick() {
        // The toolbar arrow and btnBack do the same thing, so either way out closes the screen
        // without opening another one.
        mViewBinding.toolbar.ivBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mViewBinding.btnBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected String getToolBarTitle() {
        return "完成";
    }
}
