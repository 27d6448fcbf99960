/*
 * First step of changing the phone number without being logged in. The driver enters the bound
 * number, name and ID card number; each is checked for presence and then sent to the server for
 * validation. On success the returned driver ID is saved locally for ReplacePhoneNoLoginActivity
 * to submit later, and face authentication opens. On failure a message is shown and the
 * account-check result screen opens. This screen stays open in both cases, so Back returns here.
 */
package com.galdelin.hzb.driver.module.login.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.dialog.CustomProgressDialog;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.login.bean.DriverInfoParams;
import com.galdelin.hzb.driver.module.login.bean.DriverInfoResponse;
import com.moor.imkf.utils.LogUtils;

import java.util.concurrent.ScheduledExecutorService;

/**
 * 未登陆状态下修改手机号
 */
public class ReplacePhoneStartActivity extends BaseToolbarActivity {

    @BindView(R.id.phone_et)
    EditText phone_et;

    @BindView(R.id.name_et)
    EditText name_et;

    @BindView(R.id.id_card_et)
    EditText id_card_et;

    @BindView(R.id.btn_confirm)
    TextView btn_confirm;

    private int mWaitTime = 60;
    private ScheduledExecutorService mWaitService;

    /**
     * Starts this screen with the same slide-in transition as the other steps.
     */
    public static void runActivity(Activity activity) {
        Intent intent = new Intent(activity, ReplacePhoneStartActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        initToolBar("验证修改账号");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_replace_phone;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.btn_confirm)
    void confirm() {
        // Fields are checked in screen order, and the first empty one stops the submit with its
        // own toast; all three values are trimmed before checking and sending.
        String phone = phone_et.getText().toString().trim();
        if (Utils.isEmpty(phone)) {
            ToastUtil.showShortToast(this, "请输入绑定的手机号");
            return;
        }

        String name = name_et.getText().toString().trim();
        if (Utils.isEmpty(name)) {
            ToastUtil.showShortToast(this, "请输入姓名");
            return;
        }

        String cardId = id_card_et.getText().toString().trim();
        if (Utils.isEmpty(cardId)) {
            ToastUtil.showShortToast(this, "请输入身份证号");
            return;
        }
        DriverInfoParams driverInfoParams = new DriverInfoParams();
        driverInfoParams.setMobile(phone);
        driverInfoParams.setDriverName(name);
        driverInfoParams.setCardId(cardId);
        submitDriverInfo(driverInfoParams);
    }

    /**
     * Shows a loading dialog for the request; onComplete hides it, or onDestroy does when the
     * screen is finishing.
     */
    private void submitDriverInfo(DriverInfoParams driverInfoParams) {
        LogUtils.d("driverInfoParams ", driverInfoParams.toString());
        CustomProgressDialog.showLoading(this);
        MKClient.getDownloadService()
                .validateDriverInfo(TAG, driverInfoParams)
                .enqueue(new MKCallback<DriverInfoResponse>() {
                    @Override
                    public void onSuccess(DriverInfoResponse driverInfoResponse) {
                        if (isFinishing()) {
                            return;
                        }
                        // This ID is the value ReplacePhoneNoLoginActivity reads back under the
                        // same key.
                        int driverId = driverInfoResponse.getData().getId();
                        // Overwrites any ID saved by an earlier validation, so the last successful
                        // check wins.
                        MMKVManager.get().encode("driver_id_for_phone", driverId);
                        LogUtils.d("validateDriverInfo onSuccess ", driverId);
                        ToastUtil.showShortToast(ReplacePhoneStartActivity.this, "账户验证成功,请进行人脸识别!");
                        FaceAuthStartActivity.runActivity(ReplacePhoneStartActivity.this);
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        if (isFinishing()) {
                            return;
                        }
                        ToastUtil.showShortToast(ReplacePhoneStartActivity.this, msg);
                        LogUtils.e("validateDriverInfo onFail ", msg + " " + code);
                        // A failed check opens the result screen instead of leaving the user on
                        // this form with only a toast.
                        ResultAccountCheckActivity.runActivity(ReplacePhoneStartActivity.this);
                    }

                    @Override
                    public void onComplete() {
                        if (isFinishing()) {
                            return;
                        }
                        CustomProgressDialog.stopLoading();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a dialog that may still be open if the screen is destroyed before the request
        // completes.
        CustomProgressDialog.stopLoading();
    }
}
