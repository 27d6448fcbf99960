package com.galdelin.hzb.driver.module.waybill.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBean;

/**
 * Why a waybill was cancelled: its number and the remark the canceller left with it.
 */
public class CancelReasonActivity extends BaseToolbarActivity {
    public static final String EXTRA_WAYBILL = "extra_waybill";

    public static void runActivity(Activity activity, WaybillBean waybill) {
        Intent intent = new Intent(activity, CancelReasonActivity.class);
        intent.putExtra(EXTRA_WAYBILL, waybill);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancel_reason;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        findViewById(R.id.btn_back).setOnClickListener(v -> back());
    }

    @Override
    public void initData() {
        initToolBar("取消原因");
        WaybillBean waybill = (WaybillBean) getIntent().getSerializableExtra(EXTRA_WAYBILL);
        if (waybill == null) {
            return;
        }
        ((TextView) findViewById(R.id.tv_waybillno)).setText(waybill.getWaybillNo());
        ((TextView) findViewById(R.id.tv_cancel_reason)).setText(
                TextUtils.isEmpty(waybill.getRemarks()) ? "无" : waybill.getRemarks());
    }
}
