/*
 * Handles a password change for a number already stored on the device. initData reads it from MMKV
 * under "driver_phoneno" and shows it masked, and the get-code text requests an SMS for that
 * number. getSmsCaptcha starts the executor countdown through waitTime and sends the request with
 * a millisecond timestamp token. On failure it resets the countdown via initGetVerifycodeTv.
 * confirm requires a non-empty code and passes the number, token and code to
 * ChangePasswordActivity.runActivity.
 */
package com.galdelin.hzb.driver.module.login.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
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
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class GetCheckCodeActivity extends BaseToolbarActivity {
    @BindView(R.id.tv_getverifycode)
    TextView mGetVerifycodeTv;

    @BindView(R.id.btn_confirm)
    Button btn_confirm;

    @BindView(R.id.et_verifycode)
    EditText et_verifycode;
    @BindView(R.id.tv_phone)
    TextView tv_phone;

    /**
     * Created by each waitTime call, and shut down when the countdown ends, a request fails or the
     * screen is destroyed.
     */
    private ScheduledExecutorService mWaitService;
    /**
     * Seconds left on the countdown, where 60 means idle.
     */
    private int mWaitTime = 60;
    private String mPhoneNo, captchaToken, verifyCode;
    /**
     * Read from the "updatepassword" extra in initData.
     */
    private boolean isUpdatePassword = false; //是否找回密码
    private ProgressDialogUtil mProgressDialogUtil;
    private Rect mRect;

    public static void runActivity(Activity oActivity, boolean isUpdatePassword) {
        Intent intent = new Intent(oActivity, GetCheckCodeActivity.class);
        intent.putExtra("updatepassword", isUpdatePassword);
        oActivity.startActivity(intent);
        oActivity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_getcheckcode;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //执行关闭
        if (null != mWaitService) {
            mWaitService.shutdown();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void initData() {
        initToolBar(getString(R.string.updatepassword));
        // Null when nothing is stored, and the masking below then shows an empty label.
        mPhoneNo = MMKVManager.get().decodeString("driver_phoneno");
        // Keeps the first three letters or digits, replaces the next four with "****" and keeps
        // the rest, so "12345678901" shows as "123****8901". Values shorter than eight such
        // characters are shown unchanged.
        String rePhoneNo = mPhoneNo == null ? "" : mPhoneNo.replaceAll("([0-9A-Za-z]{3})[0-9A-Za-z]{4}([0-9A-Za-z]+)", "$1****$2");
        tv_phone.setText(rePhoneNo);
        isUpdatePassword = getIntent().getBooleanExtra("updatepassword", false);
    }


    /**
     * 获取手机验证码
     */
    @OnClick(R.id.tv_getverifycode)
    void getPhoneCaptcha() {
        // Validates the stored number, since no number is typed on this screen.
        if (Utils.isEmpty(mPhoneNo)) {
            ToastUtil.showShortToast(this, getString(R.string.tip_nophonenumber));
            return;
        }
        if (mPhoneNo.length() != 11) {
            ToastUtil.showShortToast(this, getString(R.string.tip_phonenumber_error));
            return;
        }
        getSmsCaptcha();
    }

    /**
     * 发送验证码
     */
    private void getSmsCaptcha() {
        // The countdown starts before the request, so the get-code text is disabled while the
        // request is in flight.
        waitTime();
        // A fresh millisecond timestamp is the token for this request, and confirm later forwards
        // it.
        captchaToken = String.valueOf(System.currentTimeMillis());
        MKClient.getDownloadService()
                .getSms(TAG, captchaToken, mPhoneNo, true)
                .enqueue(new MKCallback<BasePOJO>() {
                    @Override
                    public void onSuccess(BasePOJO basePOJO) {
                        // Success leaves the countdown running until it reaches zero.
                        if (isFinishing()) return;
                    }

                    @Override
                    public void onFail(String code, int repCode) {
                        if (isFinishing()) return;
                        // Failure stops the countdown, restores the label and shows the message.
                        mWaitTime = 60;
                        initGetVerifycodeTv();
                        ToastUtil.showShortToast(GetCheckCodeActivity.this, code);
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "getSmsCaptcha onComplete");
                    }
                });
    }

    /**
     * 获取验证码的时间流逝
     */
    private void waitTime() {
        mGetVerifycodeTv.setEnabled(false);
        mWaitService = Executors.newSingleThreadScheduledExecutor();
        // The first tick runs immediately, turning 60 into 59. Later ticks follow one second after
        // each previous run and switch to the UI thread because they update the label.
        mWaitService.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing()) return;
                        mWaitTime--;
                        // The sixtieth tick reaches 0 and restores the idle state rather than
                        // showing "0".
                        if (mWaitTime == 0) {
                            initGetVerifycodeTv();
                        } else {
                            mGetVerifycodeTv.setText(String.format(getString(R.string.residue_time), String.valueOf(mWaitTime)));
                        }
                    }
                });
            }
        }, 0, 1, TimeUnit.SECONDS);
    }

    /**
     * 获取验证码的时间流逝，初始化
     */
    private void initGetVerifycodeTv() {
        // Also called from onFail. mWaitService is non-null here because waitTime runs before
        // either caller.
        mWaitTime = 60;
        mGetVerifycodeTv.setText(getString(R.string.get_phonecaptcha));
        mGetVerifycodeTv.setEnabled(true);
        mWaitService.shutdown();
    }

    /**
     * 验证验证码
     */
    @OnClick(R.id.btn_confirm)
    void confirm() {
        verifyCode = et_verifycode.getText().toString();
        // Only the code is checked here. captchaToken stays null if no code was requested on this
        // screen.
        if (Utils.isEmpty(verifyCode)) {
            ToastUtil.showShortToast(this, "请输入验证码");
            return;
        }
        // The final true argument is passed through to ChangePasswordActivity.runActivity.
        ChangePasswordActivity.runActivity(GetCheckCodeActivity.this, mPhoneNo, captchaToken, verifyCode, true);
    }
}
