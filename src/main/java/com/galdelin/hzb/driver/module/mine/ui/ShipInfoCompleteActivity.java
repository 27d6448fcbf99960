/*
 * Shows a completion screen whose toolbar title is "完成" and whose back button closes the activity,
 * with layout and toolbar supplied to the toolbar base activity through the two create methods.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.os.Bundle;

import com.galdelin.hzb.driver.databinding.ActivityShipInfoCompleteBinding;
import com.galdelin.hzb.driver.databinding.IncludeToolbarBinding;
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingToolbarActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ShipInfoCompleteActivity extends BaseViewBindingToolbarActivity<ActivityShipInfoCompleteBinding> {
    @Override
    protected IncludeToolbarBinding createToolbarViewBinding() {
        // Reads the toolbar included in the layout that onCreateViewBinding inflated, through
        // mViewBinding.
        return ((ActivityShipInfoCompleteBinding) this.mViewBinding).toolbar;
    }

    @Override
    protected ActivityShipInfoCompleteBinding onCreateViewBinding() {
        return ActivityShipInfoCompleteBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
    }

    @Override
    public void initData() {
        ((ActivityShipInfoCompleteBinding) this.mViewBinding).btnBack.setOnClickListener(view -> {
            // finish only schedules the close, so the analytics call that follows still records
            // the tap.
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String getToolBarTitle() {
        return "完成";
    }
}
