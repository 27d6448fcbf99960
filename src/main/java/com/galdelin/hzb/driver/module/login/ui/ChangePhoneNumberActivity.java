/*
 * Lets a driver replace the stored phone number in two steps. Tapping the code view validates the
 * new number, starts a 60-second countdown on that view and requests an SMS code for it. Tapping
 * confirm then sends the old number, that new number and the typed code in one update request. The
 * countdown runs on a single-thread scheduler whose ticks are posted to the UI thread, and it is
 * stopped by initGetVerifycodeTv or onDestroy. On success the new number is written back under the
 * same "driver_phoneno" key read at startup, and the login screen is opened.
 */
package com.galdelin.hzb.driver.module.login.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.PhoneUtils;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.login.bean.PhoneParams;
import com.galdelin.hzb.driver.module.login.bean.UpdatePhoneNumParams;
import com.galdelin.hzb.driver.module.login.bean.VerifySmsPOJO;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ChangePhoneNumberActivity extends BaseToolbarActivity {
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.et_verifycode)
    EditText et_verifycode;
    @BindView(R.id.tv_getverifycode)
    TextView mGetVerifycodeTv;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    @BindView(R.id.phone_number_et)
    EditText phone_number_et;

    /**
     * Seconds left before another code may be requested; waitTime lowers it once per tick, and it
     * goes back to 60 whenever the countdown ends or the code request fails.
     */
    private int mWaitTime = 60;
    private String oldPhone;
    /**
     * Set only in getPhoneCaptcha, so confirm sends the number captured when the code was
     * requested, not whatever the field holds at confirm time.
     */
    private String newPhone;
    private String verifyCode;
    private String captchaToken;

    private ScheduledExecutorService mWaitService;
    private ProgressDialogUtil mProgressDialogUtil;
    /**
     * One instance is reused across confirm taps; updatePhoneNum overwrites each field it uses
     * before every request.
     */
    private final UpdatePhoneNumParams updatePhoneNumParams = new UpdatePhoneNumParams();

    public static void runActivity(Activity activity, boolean updatepassword) {
        Intent intent = new Intent(activity, ChangePhoneNumberActivity.class);
        intent.putExtra("updatepassword", updatepassword);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mProgressDialogUtil = new ProgressDialogUtil(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown scheduler so no further ticks are posted once the activity is gone;
        // it is still null if no code was ever requested.
        if (mWaitService != null) mWaitService.shutdown();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone_number;
    }

    @Override
    public void initData() {
        initToolBar(getString(R.string.update_phone_number));
        oldPhone = MMKVManager.get().decodeString("driver_phoneno");

        // Masks the middle of the stored number: the first three characters stay, the next four
        // become asterisks and the rest stays, so "13812345678" shows as "138****5678". A value
        // too short to match is shown unchanged.
        String beforePhoneNo =
                oldPhone.replaceAll("([0-9A-Za-z]{3})[0-9A-Za-z]{4}([0-9A-Za-z]+)", "$1****$2");
        tv_phone.setText(beforePhoneNo);
    }

    @OnClick(R.id.tv_getverifycode)
    void getPhoneCaptcha() {
        newPhone = phone_number_et.getText().toString().trim();
        // Empty or badly formed numbers are rejected with a toast before any countdown starts, so
        // the code view stays enabled.
        if (Utils.isEmpty(newPhone)) {
            ToastUtil.showShortToast(this, getString(R.string.tip_nophonenumber));
            return;
        }
        if (!PhoneUtils.isMobile(newPhone)) {
            ToastUtil.showShortToast(this, "请输入正确的手机号！");
            return;
        }
        getSmsCaptcha(newPhone);
    }

    private void getSmsCaptcha(String phone) {
        // The countdown starts before the request is sent, so the view is disabled at once; a
        // failed request ends it early through onFail.
        waitTime();
        captchaToken = String.valueOf(System.currentTimeMillis());
        PhoneParams params = new PhoneParams();
        params.setPhone(phone);
        MKClient.getDownloadService().sendChangeMobileCode(TAG, params).enqueue(new MKCallback<VerifySmsPOJO>() {
            @Override
            public void onSuccess(VerifySmsPOJO result) {
                // The response can arrive after the user has left, so nothing is touched on a
                // finishing activity.
                if (ChangePhoneNumberActivity.this.isFinishing()) {
                    return;
                }
                Log.d(TAG, "getSmsCaptcha onSuccess " + result.toString());
            }

            @Override
            public void onFail(String errorMsg, int code) {
                if (ChangePhoneNumberActivity.this.isFinishing()) {
                    return;
                }
                // Re-enables the code view right away so the driver can retry without waiting out
                // the 60 seconds.
                mWaitTime = 60;
                initGetVerifycodeTv();
                ToastUtil.showShortToast(ChangePhoneNumberActivity.this, errorMsg);
            }

            @Override
            public void onComplete() {
                Log.d(TAG, "getSmsCaptcha onComplete");
            }
        });
    }

    private void updatePhoneNum() {
        updatePhoneNumParams.setOldMobile(oldPhone);
        updatePhoneNumParams.setNewMobile(newPhone);
        updatePhoneNumParams.setSmsText(verifyCode);
        updatePhoneNumParams.setType("2");

        MKClient.getDownloadService().updatePhone(TAG, updatePhoneNumParams).enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO result) {
                if (ChangePhoneNumberActivity.this.isFinishing()) {
                    return;
                }
                // Stores the new number so later reads of "driver_phoneno" see it, then closes
                // this screen and opens the login screen.
                MMKVManager.get().encode("driver_phoneno", newPhone);
                ToastUtil.showShortToast(ChangePhoneNumberActivity.this, "更换手机号成功！");
                ChangePhoneNumberActivity.this.finish();
                LoginActivity.runActivity(ChangePhoneNumberActivity.this);
            }

            @Override
            public void onFail(String msg, int code) {
                if (ChangePhoneNumberActivity.this.isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(ChangePhoneNumberActivity.this, msg);
            }

            @Override
            public void onComplete() {
                if (ChangePhoneNumberActivity.this.isFinishing()) {
                    return;
                }
            }
        });
    }

    private void waitTime() {
        mGetVerifycodeTv.setEnabled(false);
        // A fresh scheduler is made for each request. The code view is disabled first, so a second
        // scheduler cannot be started while this one counts.
        mWaitService = Executors.newSingleThreadScheduledExecutor();
        // With an initial delay of 0 the first tick runs at once: 60 drops to 59 and the label
        // shows 59. After 59 more ticks, about one per second, mWaitTime reaches 0 and
        // initGetVerifycodeTv restores the view.
        mWaitService.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                // The scheduler thread cannot touch views, so each tick's work, including every
                // read and write of mWaitTime, is posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (ChangePhoneNumberActivity.this.isFinishing()) {
                            return;
                        }
                        mWaitTime = mWaitTime - 1;
                        if (mWaitTime == 0) {
                            initGetVerifycodeTv();
                        } else {
                            mGetVerifycodeTv.setText(String.format(getString(R.string.residue_time), mWaitTime));
                        }
                    }
                });
            }
        }, 0, 1, TimeUnit.SECONDS);
    }

    /**
     * Ends a countdown: resets the counter, restores the request label, re-enables the view and
     * stops the scheduler. It is called from the last tick and from a failed code request.
     */
    private void initGetVerifycodeTv() {
        mWaitTime = 60;
        mGetVerifycodeTv.setText(getString(R.string.get_phonecaptcha));
        mGetVerifycodeTv.setEnabled(true);
        mWaitService.shutdown();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @OnClick(R.id.btn_confirm)
    void confirm() {
        // The code is sent as typed; only an empty value is rejected here.
        verifyCode = et_verifycode.getText().toString();
        if (Utils.isEmpty(verifyCode)) {
            ToastUtil.showShortToast(this, "请输入验证码");
            return;
        }
        updatePhoneNum();
    }
}
