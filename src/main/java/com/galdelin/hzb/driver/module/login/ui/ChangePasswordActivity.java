/*
 * Collects a new password twice, checks it on the device, sends it to the server and then opens
 * the success screen. The launch data (phone number, captcha token and an optional SMS code) comes
 * in as intent extras, which initData reads. Pressing confirm checks the two fields in a fixed
 * order and shows a progress dialog. If an SMS code is present, it is verified first and the token
 * the server returns is used for the update; otherwise the update is sent straight away with the
 * captcha token. Both routes end in updatePassword, whose success clears the stored login token
 * and password and posts an event.
 */
package com.galdelin.hzb.driver.module.login.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.MyPasswordTransformationMethod;
import com.galdelin.hzb.driver.common.util.PassWordUtil;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.login.bean.UpdatePasswordParams;
import com.galdelin.hzb.driver.module.login.bean.VerifySmsPOJO;
import com.galdelin.hzb.driver.module.login.bean.VerifySmsParams;

import java.util.concurrent.ScheduledExecutorService;

import org.apaches.commons.codec.digest.DigestUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * @describe: 修改密码
 */

public class ChangePasswordActivity extends BaseToolbarActivity {
    @BindView(R.id.et_password) EditText et_password;
    @BindView(R.id.iv_clearpassword) ImageView iv_clearpassword;
    @BindView(R.id.iv_showpassword) ImageView iv_showpassword;
    @BindView(R.id.et_confirmpassword) EditText et_confirmpassword;
    @BindView(R.id.iv_clearconfirmpassword) ImageView iv_clearconfirmpassword;
    @BindView(R.id.iv_showconfirmpassword) ImageView iv_showconfirmpassword;
    @BindView(R.id.password_line) View password_line;
    @BindView(R.id.password_tips) TextView password_tips;
    private ProgressDialogUtil mProgressDialogUtil;
    /**
     * Set by the password watcher: true while the first field holds any text, false once it is
     * emptied.
     */
    private boolean hasContent = false;
    /**
     * Toggle state for the two eye icons; false means the field is masked, which matches the
     * masking set in the watchers at start.
     */
    private boolean showPassword = false;
    private boolean showConfirmPassword = false;
    private String mPhoneNo;
    private String captchaToken;
    private String verifyCode;
    /**
     * Captured in confirm and read again later inside the SMS verification callback, so the update
     * sends the values from the last confirm press, not whatever the fields hold when the reply
     * arrives.
     */
    private String password;
    private String confirmPassword;
    private Rect mRect;
    private final int mWaitTime = 60;
    private ScheduledExecutorService mWaitService;
    private boolean isUpdatePassword = false;
    private boolean isNewUser = false;

    /**
     * Starts this screen with the extras that initData reads back under the same keys; renaming a
     * key on one side only leaves the field null or false. The "updatepassword" extra is not put
     * here, so it falls back to false.
     */
    public static void runActivity(Activity activity, String mobile, String captchaToken, String verifyCode, boolean isNewUser) {
        Intent intent = new Intent(activity, ChangePasswordActivity.class);
        intent.putExtra("mPhoneNo", mobile);
        intent.putExtra("captchaToken", captchaToken);
        intent.putExtra("verifyCode", verifyCode);
        intent.putExtra("new_user", isNewUser);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setnewpassword;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null check: shutdown is only called on an executor that exists.
        if (mWaitService != null) {
            mWaitService.shutdown();
        }
    }

    @Override protected void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {
        initToolBar(getString(R.string.updatepassword));
        // A missing string extra comes back null and a missing boolean comes back false, so the
        // later empty checks see null for phone, token or code.
        Intent intent = getIntent();
        isUpdatePassword = intent.getBooleanExtra("updatepassword", false);
        mPhoneNo = intent.getStringExtra("mPhoneNo");
        captchaToken = intent.getStringExtra("captchaToken");
        verifyCode = intent.getStringExtra("verifyCode");
        isNewUser = intent.getBooleanExtra("new_user", false);
        mProgressDialogUtil = new ProgressDialogUtil(this);
        // The watchers are installed after the views are bound, and each also sets its field's
        // initial masking.
        passwordETChangeListener();
        confirmPasswordETChangeListener();
    }

    private void passwordETChangeListener() {
        et_password.setTransformationMethod(new MyPasswordTransformationMethod());
        et_password.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs after every edit. For an empty field it hides the clear icon and resets the
            // underline and tip. For a non-empty field it shows the clear icon and colours the
            // underline red with the tip visible only when PassWordUtil rejects the text.
            @Override public void afterTextChanged(Editable s) {
                String password = s.toString();
                if (TextUtils.isEmpty(password)) {
                    iv_clearpassword.setVisibility(View.INVISIBLE);
                    hasContent = false;
                    password_line.setBackgroundResource(R.color.color_14000000);
                    password_tips.setVisibility(View.INVISIBLE);
                } else {
                    iv_clearpassword.setVisibility(View.VISIBLE);
                    hasContent = true;
                    //检查密码格式
                    if (PassWordUtil.isPasswordValid(password)) {
                        password_line.setBackgroundResource(R.color.color_14000000);
                        password_tips.setVisibility(View.INVISIBLE);
                    } else {
                        password_line.setBackgroundResource(R.color.color_FF4D4F);
                        password_tips.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private void confirmPasswordETChangeListener() {
        et_confirmpassword.setTransformationMethod(new MyPasswordTransformationMethod());
        et_confirmpassword.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The confirm field only toggles its clear icon; it gets no format check or red
            // underline, so a mismatch is caught only when confirm is pressed.
            @Override public void afterTextChanged(Editable s) {
                String password = s.toString();
                if (TextUtils.isEmpty(password)) {
                    iv_clearconfirmpassword.setVisibility(View.INVISIBLE);
                } else {
                    iv_clearconfirmpassword.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick(R.id.btn_confirm)
    void confirm() {
        // Checks run in this order and stop at the first failure with a toast. For example, with
        // both fields empty only the new-password prompt appears; with a valid password and a
        // different confirmation, only the mismatch toast appears.
        password = et_password.getText().toString();
        confirmPassword = et_confirmpassword.getText().toString();
        if (Utils.isEmpty(password)) {
            ToastUtil.showShortToast(this, "请输入新密码");
            return;
        }
        if (!PassWordUtil.isPasswordValid(password)) {
            ToastUtil.showShortToast(this, "请输入有效的密码");
            return;
        }
        if (Utils.isEmpty(confirmPassword)) {
            ToastUtil.showShortToast(this, "请输入确认新密码");
            return;
        }
        if (!password.equals(confirmPassword)) {
            ToastUtil.showShortToast(this, "两次密码输入不一致");
            return;
        }
        // The dialog is shown only after every check passes. It is closed either by the SMS
        // verification failure callback or by the update call's completion callback.
        mProgressDialogUtil.showProgressDialog();
        // A code from the previous screen is verified first; its verify token authorises the change.
        if (!Utils.isEmpty(verifyCode)) {
            verifySms();
            return;
        }
        // Direct route, with no SMS code: the captcha token from the launching screen serves as
        // the verify token and the new-user flag is sent as 1. Role 4 and terminal type 402 are
        // the same fixed values the verified route sends.
        UpdatePasswordParams updatePasswordParams = new UpdatePasswordParams();
        updatePasswordParams.setMobile(mPhoneNo);
        updatePasswordParams.setRole(4);
        updatePasswordParams.setTerminalType(402);
        updatePasswordParams.setVerifyToken(captchaToken);
        // Both fields are sent as their sha1Hex digests rather than as the typed text.
        updatePasswordParams.setPassword(DigestUtils.sha1Hex(password));
        updatePasswordParams.setRePassword(DigestUtils.sha1Hex(confirmPassword));
        updatePasswordParams.setIsNewUser(1);
        updatePassword(updatePasswordParams);
    }

    @OnClick(R.id.iv_clearpassword)
    void clearPassword() {
        // Emptying the field fires the watcher, which hides this clear icon and resets the
        // underline and tip.
        et_password.setText("");
    }

    @OnClick(R.id.iv_clearconfirmpassword)
    void clearConfirmPassword() {
        et_confirmpassword.setText("");
    }

    @OnClick(R.id.iv_showpassword)
    void showPassword() {
        // Each tap flips the state: true shows the text as typed, and false puts back the masking
        // transformation.
        showPassword = !showPassword;
        if (showPassword) {
            iv_showpassword.setImageResource(R.mipmap.password_show);
            et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            iv_showpassword.setImageResource(R.mipmap.password_hide);
            et_password.setTransformationMethod(new MyPasswordTransformationMethod());
        }
        // Swapping the transformation method can move the cursor, so it is placed back at the end
        // of the text.
        et_password.setSelection(et_password.length());
    }

    @OnClick(R.id.iv_showconfirmpassword)
    void showConfirmPassword() {
        showConfirmPassword = !showConfirmPassword;
        if (showConfirmPassword) {
            iv_showconfirmpassword.setImageResource(R.mipmap.password_show);
            et_confirmpassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            iv_showconfirmpassword.setImageResource(R.mipmap.password_hide);
            et_confirmpassword.setTransformationMethod(new MyPasswordTransformationMethod());
        }
        et_confirmpassword.setSelection(et_confirmpassword.length());
    }

    /**
     * Sends the SMS code with its captcha token, phone number and role. On success, the token the
     * server returns authorises the password update.
     */
    private void verifySms() {
        VerifySmsParams verifySmsParams = new VerifySmsParams();
        // Each missing value stops the call with its own toast before any request is made.
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtil.showShortToast(this, "验证码为空，请返回重新获取验证码！");
            return;
        }
        if (TextUtils.isEmpty(captchaToken)) {
            ToastUtil.showShortToast(this, "验证码令牌为空！");
            return;
        }
        if (TextUtils.isEmpty(mPhoneNo)) {
            ToastUtil.showShortToast(this, "手机号为空！");
            return;
        }

        verifySmsParams.setCaptchaText(verifyCode);
        verifySmsParams.setCaptchaToken(captchaToken);
        verifySmsParams.setMobile(mPhoneNo);
        verifySmsParams.setRole(4);
        // The request runs asynchronously, and the callbacks below may arrive after the user has
        // left this screen.
        MKClient.getDownloadService()
                .verifySms(TAG, verifySmsParams)
                .enqueue(new MKCallback<VerifySmsPOJO>() {
                    @Override
                    public void onSuccess(VerifySmsPOJO pojo) {
                        // A finishing activity is skipped so that no request or UI work starts on
                        // a screen that is closing.
                        if (isFinishing()) return;
                        UpdatePasswordParams updatePasswordParams = new UpdatePasswordParams();
                        updatePasswordParams.setMobile(mPhoneNo);
                        updatePasswordParams.setRole(4);
                        updatePasswordParams.setTerminalType(402);
                        // The server's token from the verification reply replaces the captcha
                        // token, and the new-user flag is sent as 0 on this route.
                        updatePasswordParams.setVerifyToken(pojo.getData());
                        updatePasswordParams.setPassword(DigestUtils.sha1Hex(password));
                        updatePasswordParams.setRePassword(DigestUtils.sha1Hex(confirmPassword));
                        updatePasswordParams.setIsNewUser(0);
                        updatePassword(updatePasswordParams);
                    }

                    @Override
                    public void onFail(String errMsg, int errorNo) {
                        if (isFinishing()) return;
                        // The dialog is closed here because this call's onComplete does nothing
                        // and no update call follows a failure.
                        mProgressDialogUtil.closeProgressDialog();
                        Log.d(TAG, "verifySms onFail");
                        ToastUtil.showShortToast(ChangePasswordActivity.this, errMsg);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Opens the success screen with a slide animation; this activity is not finished, so Back
     * returns to it.
     */
    private void startChangePasswordSuccessActivity() {
        Intent intent = new Intent(this, ChangePasswordSuccessActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    /**
     * Final step of both routes. On success it wipes the stored credentials, broadcasts the change
     * and moves to the success screen; on failure it shows the server's message.
     */
    private void updatePassword(UpdatePasswordParams updatePasswordParams) {
        Log.d(TAG, "updatePasswordParams");
        MKClient.getDownloadService()
                .updatePassword(TAG, updatePasswordParams)
                .enqueue(new MKCallback<BasePOJO>() {
                    @Override
                    public void onSuccess(BasePOJO pojo) {
                        if (isFinishing()) return;
                        //清除token
                        MMKVManager.get()
                                .encode("token", "");
                        MMKVManager.get()
                                .encode("login_password", "");
                        //发完事件
                        EventBus.getDefault()
                                .post(new EventBusItem<>("com.galdelin.hzb.driverupdatepassword_success"));

                        Log.d(TAG, "updatePassword onSuccess");
                        startChangePasswordSuccessActivity();
                    }

                    @Override
                    public void onFail(String errMsg, int errorNo) {
                        if (isFinishing()) return;
                        // The dialog is not closed here; onComplete handles it.
                        ToastUtil.showShortToast(ChangePasswordActivity.this, errMsg);
                    }

                    @Override
                    public void onComplete() {
                        // Closes the dialog opened in confirm; neither onSuccess nor onFail of
                        // this call closes it.
                        if (isFinishing()) return;
                        mProgressDialogUtil.closeProgressDialog();
                    }
                });
    }

    @Override
    protected BasePresenter getPresenter() {
        // This screen uses no presenter and returns null to the base class.
        return null;
    }
}
