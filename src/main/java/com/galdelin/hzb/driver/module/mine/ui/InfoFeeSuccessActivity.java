/*
 * Shows a completion screen after an info-fee payment. runActivity passes a number and closes the
 * calling screen. The back button posts an EventBus event and closes this screen. The navigation
 * button opens the WeChat mini program again with the same number.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.content.Intent;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.databinding.ActivityInfoFeeSuccessBinding;
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingActivity;
import com.galdelin.hzb.driver.module.mine.constant.WXLaunch;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

public class InfoFeeSuccessActivity extends BaseViewBindingActivity<ActivityInfoFeeSuccessBinding> {

    private static final String EXTRA_WAYBILL_NO = "waybill_no";

    public static void runActivity(Activity activity, String wayBillNo) {
        Intent intent = new Intent(activity, InfoFeeSuccessActivity.class);
        intent.putExtra(EXTRA_WAYBILL_NO, wayBillNo);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
        // The caller is finished, so back from this screen does not return to it.
        activity.finish();
    }

    @Override
    protected ActivityInfoFeeSuccessBinding onCreateViewBinding() {
        return ActivityInfoFeeSuccessBinding.inflate(getLayoutInflater());
    }

    private String payNo;

    @Override
    protected void initView() {
        mViewBinding.toolbar.tvTitle.setText("完成");
    }

    @Override
    public void initData() {
        // The extra is named waybill_no but is kept as payNo and passed unchanged to WXLaunch. It
        // is null when the extra is absent.
        payNo = getIntent().getStringExtra(EXTRA_WAYBILL_NO);
        onClick();
    }

    private void onClick() {
        mViewBinding.toolbar.ivBack.setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        //返回我的运单
        mViewBinding.btnBack.setOnClickListener(view -> {
            String content = "com.galdelin.hzb.drivergoto_mywaybill_all";
            // The event is posted before finish, so subscribers get it while this screen is still
            // closing.
            EventBus.getDefault().post(new EventBusItem(content));
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mViewBinding.goToNavigation.setOnClickListener(view -> {
            WXLaunch.WXLaunchMiniProgram(this, payNo);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
