/*
 * Screen where a driver cancels one waybill with a typed reason. runActivity puts the WaybillBean
 * into the Intent, and initData reads it back and shows its number. The submit button calls
 * cancelWaybill, which sends the number and the reason through operatorWaybill. On success it
 * posts a refresh event and closes the screen. The screen has no presenter, so the request is made
 * directly with MKClient.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.bill.bean.CancelBillParams;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Cancels a waybill that has not left yet: the driver gives the reason, which the waybill keeps
 * and the voided list shows.
 */
public class CancelReasonActivity extends BaseToolbarActivity {
    /**
     * Intent key under which runActivity stores the WaybillBean and initData reads it back with
     * getSerializableExtra.
     */
    public static final String EXTRA_WAYBILL = "extra_waybill";

    private WaybillBean mWaybill;

    public static void runActivity(Activity activity, WaybillBean waybill) {
        Intent intent = new Intent(activity, CancelReasonActivity.class);
        intent.putExtra(EXTRA_WAYBILL, waybill);
        activity.startActivity(intent);
        // The slide animation is applied to the launching activity right after startActivity.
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
        findViewById(R.id.btn_submit).setOnClickListener(v -> cancelWaybill());
    }

    @Override
    public void initData() {
        initToolBar("取消运单");
        mWaybill = (WaybillBean) getIntent().getSerializableExtra(EXTRA_WAYBILL);
        // A missing extra leaves mWaybill null and the number label unchanged.
        if (mWaybill != null) {
            ((TextView) findViewById(R.id.tv_waybillno)).setText(mWaybill.getWaybillNo());
        }
    }

    private void cancelWaybill() {
        // trim makes a reason that is only spaces count as empty, so it is rejected below.
        String reason = ((EditText) findViewById(R.id.et_cancel_reason)).getText().toString().trim();
        // An empty reason stops here with a toast, and no request is sent.
        if (TextUtils.isEmpty(reason)) {
            ToastUtil.showShortToast(this, "请输入取消原因");
            return;
        }
        CancelBillParams params = new CancelBillParams();
        params.setWaybillNo(mWaybill.getWaybillNo());
        params.setCancelReason(reason);
        // enqueue runs the call asynchronously, and the MKCallback methods report its result on
        // completion.
        MKClient.getDownloadService().operatorWaybill(TAG, params).enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO basePOJO) {
                ToastUtil.showShortToast(CancelReasonActivity.this, "运单已取消");
                // The event carries only a string key, so only subscribers that compare against
                // this exact string react to it.
                EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.driverrefresh_waybilllist"));
                // The screen is left only after success; on failure the driver stays on it with
                // the typed reason and can submit again.
                back();
            }

            @Override
            public void onFail(String errorMsg, int code) {
                ToastUtil.showShortToast(CancelReasonActivity.this, errorMsg);
            }

            // Nothing is needed after either outcome, since success and failure already gave their
            // own toast.
            @Override
            public void onComplete() {
            }
        });
    }
}
