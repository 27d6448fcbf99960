/*
 * Runs the driver login screen, which has two modes: SMS code and password with an image captcha.
 * The login button checks the phone number and the agreement, then calls preLogin. A new user
 * first picks a transport type in a bottom dialog, whose confirm button calls toLogin. An existing
 * user goes to toLogin directly. toLogin fills a LoginParamsBean and posts it through driverLogin.
 * On success it stores session values in MMKV, replaces the saved tax source list, saves the app
 * config, and then opens HomeActivity. A request for an SMS code goes through a captcha page in
 * the WebView: getPhoneCaptcha calls the page's doCaptcha, and the page answers through
 * JsInterface, which starts the 60-second button countdown. Keyboard listeners move the scroll
 * view and hide the footer while the keyboard is open.
 */
package com.galdelin.hzb.driver.module.login.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BaseGenericPOJO;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.bean.PreLogin;
import com.galdelin.hzb.driver.common.dialog.CustomProgressDialog;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.robot.DraggingFloatButton;
import com.galdelin.hzb.driver.common.robot.RobotWebActivity;
import com.galdelin.hzb.driver.common.util.ActivityUtils;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.MyPasswordTransformationMethod;
import com.galdelin.hzb.driver.common.util.PassWordUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.environment.utils.PropertyUtils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.config.ConfigPOJO;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.home.ui.HomeActivity;
import com.galdelin.hzb.driver.module.location.TaxConfigBean;
import com.galdelin.hzb.driver.module.location.TaxConfigPOJO;
import com.galdelin.hzb.driver.module.login.bean.CaptchaParams;
import com.galdelin.hzb.driver.module.login.bean.DriverInfoBean;
import com.galdelin.hzb.driver.module.login.bean.LoginPOJO;
import com.galdelin.hzb.driver.module.login.bean.LoginParamsBean;
import com.moor.imkf.utils.LogUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apaches.commons.codec.digest.DigestUtils;
import org.litepal.LitePal;

/**
 * <p>Description: 用户登录界面<p>
 */
public class LoginActivity extends BaseActivity {

    /**
     * Views injected by ButterKnife from the layout that getLayoutId returns; the lifecycle
     * methods below assume they are already bound.
     */
    @BindView(R.id.bottom_ll)
    LinearLayout bottom_ll;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.change_phone)
    TextView changePhone;
    @BindView(R.id.dragging_bt)
    DraggingFloatButton draggingBt;
    @BindView(R.id.et_imagecaptcha)
    EditText et_imagecaptcha;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.iv_delete_password)
    ImageView iv_delete_password;
    @BindView(R.id.iv_imagecaptcha)
    ImageView iv_imagecaptcha;
    @BindView(R.id.iv_showpassword)
    ImageView iv_showpassword;
    @BindView(R.id.tv_getverifycode)
    TextView mGetVerifycodeTv;
    @BindView(R.id.iv_logo)
    ImageView mLogoIv;


    @BindView(R.id.scroll_view)
    ScrollView mNestedScrollView;
    @BindView(R.id.et_phonenno)
    EditText mPhoneNoEt;
    @BindView(R.id.iv_user_agreement)
    ImageView mUserAgreementIv;
    @BindView(R.id.tv_user_agreement)
    TextView mUserAgreementTv;
    @BindView(R.id.et_verifycode)
    EditText mVerifycodeEt;
    @BindView(R.id.password_line)
    View password_line;
    @BindView(R.id.password_tips)
    TextView password_tips;
    @BindView(R.id.privacy_policy)
    LinearLayout privacy_policy;
    @BindView(R.id.rl_imagecaptcha)
    RelativeLayout rl_imagecaptcha;
    @BindView(R.id.rl_password)
    RelativeLayout rl_password;
    @BindView(R.id.rl_phoneno)
    RelativeLayout rl_phoneno;
    @BindView(R.id.rl_rememberpassword)
    RelativeLayout rl_rememberpassword;
    @BindView(R.id.rl_verifycode)
    RelativeLayout rl_verifycode;

    @BindView(R.id.tab_passwordlogin)
    TextView tab_passwordlogin;
    @BindView(R.id.tab_passwordlogin_line)
    View tab_passwordlogin_line;
    @BindView(R.id.tab_verifylogin)
    TextView tab_verifylogin;
    @BindView(R.id.tab_verifylogin_line)
    View tab_verifylogin_line;
    @BindView(R.id.tv_forgetpassword)
    TextView tv_forgetpassword;
    @BindView(R.id.tv_rememberpassword)
    TextView tv_rememberpassword;


    /**
     * Stays -1 for returning users, so both login builders leave the user type out. The new-user
     * dialog sets it to 0 for trucking or 1 for shipping before it calls toLogin.
     */
    private int userType = -1;
    @BindView(R.id.webview)
    WebView webview;
    /**
     * Set by getImageCaptcha to the current time in milliseconds. The same string is in the image
     * URL and in the password login request, which ties the typed text to the image that was
     * shown.
     */
    private String mCaptchaToken;
    /**
     * Created in the JS captcha callback after a successful check. onStop cancels it only when the
     * activity is finishing.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Seconds left in the waitTime countdown. It is decremented on each tick and set back to 60 by
     * initGetVerifycodeTv and by a failed SMS request.
     */
    private int mWaitTime = 60;
    /**
     * Read from the phone field on each login press or code request. driverLogin writes it to
     * driver_phoneno on success.
     */
    private String mPhoneNo;
    /**
     * Starts true, so the screen opens in SMS mode. The tab handlers flip it and call initUI to
     * redraw.
     */
    private boolean mIsVerifyLogin = true;//是否是验证码登录
    /**
     * Loaded from remember_password in initData (default true). driverLogin checks it to decide
     * whether mPassword or an empty string goes into login_password.
     */
    private boolean mIsRememberPassword = true;//是否记住密码
    private boolean showPassword = false;
    /**
     * Flipped on each tap of the agreement icon and written to user_agreement. The shown state and
     * userAgreement are then read back from storage, not from this field.
     */
    private boolean mIsAgreeAgreement = false;

    /**
     * Kept up to date only by the password watcher. deletePassword and the tip visibility in
     * initUI read it.
     */
    private boolean hasContent = false;//密码框是否有内容
    /**
     * Copy of the stored user_agreement flag, refreshed by showUserAgreementUI. Both the login
     * button and toLogin refuse to go on while it is false.
     */
    private boolean userAgreement = false;
    /**
     * A new scheduler is assigned on every waitTime call. It is shut down when the countdown ends,
     * in initGetVerifycodeTv, and in onDestroy.
     */
    private ScheduledExecutorService mWaitService;
    /**
     * Typed password captured by passwordLogin. Only its digest goes in the request, while
     * driverLogin writes this text to login_password when remembering is on, and initData puts it
     * back in the field.
     */
    private String mPassword;

    /**
     * Starts the login screen from any activity with a right-in/left-out slide.
     */
    public static void runActivity(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
       activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_eh;
    }

    /**
     * No presenter; this activity calls MKClient itself.
     */
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }


    /**
     * Stopping the scheduler means no more countdown ticks are posted after teardown. Stopping the
     * loading dialog keeps it from outliving the screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mWaitService != null) {
            mWaitService.shutdown();
        }
        CustomProgressDialog.stopLoading();
    }

    /**
     * Fills the phone field from driver_phoneno every time the screen returns to the front, which
     * replaces any number typed before leaving.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPhoneNoEt.setText(MMKVManager.get().decodeString("driver_phoneno"));
    }

    /**
     * Installs the masking transformation, the two keyboard listeners, and the floating robot
     * button, logs the environment, and then loads the captcha page. getPhoneCaptcha later depends
     * on that page being loaded.
     */
    @Override
    protected void initView() {

        et_password.setTransformationMethod(new MyPasswordTransformationMethod());
        updateScrollView();
        handleUiDisplay();
        floatButton();
        switchEnvironment();
        initWebView();//图形验证码
    }

    /**
     * Reads the remember flag before showRememberPasswordUI draws it, and draws the mode before
     * the first captcha image loads. The password watcher is attached last, so filling the stored
     * password on the line before does not run it. hasContent then stays false and the delete icon
     * keeps its layout state until the next edit.
     */
    @Override
    public void initData() {
        mIsRememberPassword = MMKVManager.get().decodeBool("remember_password", true);
        mPhoneNoEt.setText(MMKVManager.get().decodeString("driver_phoneno"));
        et_password.setText(MMKVManager.get().decodeString("login_password"));
        showRememberPasswordUI();

        initUI();


        getImageCaptcha();
        showUserAgreementUI();

        editTextChangeListener();
    }

    /**
     * Watches the password field. Empty text hides the delete icon and the tip and resets the
     * underline. Non-empty text shows the delete icon. A password that PassWordUtil rejects turns
     * the underline red and shows the tip; a valid one resets both.
     */
    private void editTextChangeListener() {
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                if (TextUtils.isEmpty(content)) {
                    iv_delete_password.setVisibility(View.INVISIBLE);
                    hasContent = false;
                    password_line.setBackgroundResource(R.color.color_14000000);
                    password_tips.setVisibility(View.INVISIBLE);
                } else {
                    iv_delete_password.setVisibility(View.VISIBLE);
                    hasContent = true;
                    if (PassWordUtil.isPasswordValid(content)) {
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

    /**
     * 根据是验证码登录还是密码登录设置页面UI
     */
    private void initUI() {
        if (mIsVerifyLogin) {
            tab_verifylogin.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tab_passwordlogin.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            tab_verifylogin.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tab_passwordlogin.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // In password mode the tip shows whenever the field holds text. The watcher sets it
            // for valid or invalid input on the next edit.
            password_tips.setVisibility(hasContent ? View.VISIBLE : View.GONE);

        }

        // Only the active tab gets an underline and bold text.
        tab_verifylogin_line.setVisibility(mIsVerifyLogin ? View.VISIBLE : View.GONE);
        tab_passwordlogin_line.setVisibility(mIsVerifyLogin ? View.GONE : View.VISIBLE);

        //验证码登录
        rl_verifycode.setVisibility(mIsVerifyLogin ? View.VISIBLE : View.GONE);
        // The captcha WebView is only needed for SMS codes, so it is hidden in password mode.
        webview.setVisibility(mIsVerifyLogin ?  View.VISIBLE : View.GONE);
        //密码登录
        rl_password.setVisibility(mIsVerifyLogin ? View.GONE : View.VISIBLE);
        // The password, image captcha and remember rows appear only in password mode.
        rl_imagecaptcha.setVisibility(mIsVerifyLogin ? View.GONE : View.VISIBLE);
        rl_rememberpassword.setVisibility(mIsVerifyLogin ? View.GONE : View.VISIBLE);

        // In SMS mode the label also offers registration, since new users are only found after
        // preLogin.
        btnLogin.setText(mIsVerifyLogin ? "同意协议并注册/登录" : "同意协议并登录");
        // Rebuilt on each mode switch because the agreement wording is split differently per mode.
        initUserAgreementTv();
    }

    @OnClick(R.id.tab_verifylogin)
    void showVerifyLogin() {
        mIsVerifyLogin = true;
        initUI();
    }

    @OnClick(R.id.tab_passwordlogin)
    void showPasswordLogin() {
        mIsVerifyLogin = false;
        initUI();
    }


    /**
     * Checks, in this order, that the phone is not empty, that it is exactly 11 characters, and
     * that the agreement is accepted. Only then does it show the loading dialog and call preLogin.
     * The text is not trimmed, so a number with a trailing space counts 12 characters and is
     * rejected.
     */
    @OnClick(R.id.btn_login)
    public void typeInfoToCheckLogin() {

        mPhoneNo = String.valueOf(mPhoneNoEt.getText());
        if (Utils.isEmpty(mPhoneNo)) {
            ToastUtil.showShortToast(this, getString(R.string.tip_nophonenumber));
            return;
        }
        if (mPhoneNo.length() != 11) {
            ToastUtil.showShortToast(this, getString(R.string.tip_phonenumber_error));
            return;
        }

        if (!userAgreement) {
            ToastUtil.showShortToast(this, "请勾选隐私政策协议！");
            return;
        }

        CustomProgressDialog.showLoading(this, "登录中...", true);

        // 预登录，新用户先选择运输类型
        MKClient.getDownloadService().preLogin(TAG, mPhoneNo).enqueue(new MKCallback<BaseGenericPOJO<PreLogin>>() {
            @Override
            public void onSuccess(BaseGenericPOJO<PreLogin> baseGenericPOJO) {
                // Callbacks can arrive after the user has left. This guard skips UI work on a
                // closing activity.
                if (isFinishing()) {
                    return;
                }
                if (baseGenericPOJO == null || baseGenericPOJO.getData() == null) {
                    return;
                }

                // New users see the transport-type dialog, whose confirm button calls toLogin.
                // Known users go straight to toLogin.
                if (baseGenericPOJO.getData().isNewUser()) {
                    showToDiffInfoDialog();
                }else {
                    toLogin();
                }
            }

            @Override
            public void onFail(String errorMsg, int code) {
                if (isFinishing()) {
                    return;
                }
                Log.d(TAG, "driverLogin errorMsg: " + errorMsg + " code: " + code);
                ToastUtil.showShortToast(LoginActivity.this, errorMsg);
                // preLogin failed, so the dialog shown for this attempt is closed here.
                CustomProgressDialog.stopLoading();
            }

            @Override
            public void onComplete() {
                Log.d(TAG, "preLogin");
            }
        });
    }

    /**
     * Sends SMS mode to verifyLogin only if the agreement is still accepted. Password mode goes to
     * passwordLogin, which does its own field checks.
     */
    private void toLogin() {
        if (mIsVerifyLogin) {
            if (userAgreement) {
                verifyLogin();
            } else {
                ToastUtil.showShortToast(this, "请同意隐私政策协议！");
            }


        } else {
            passwordLogin();
        }
    }

    /**
     * Each early return closes the loading dialog that the login button opened, because no request
     * will follow to close it.
     */
    private void passwordLogin() {
        mPassword = String.valueOf(et_password.getText());
        String imageCaptcha = String.valueOf(et_imagecaptcha.getText());
        if (Utils.isEmpty(mPassword)) {
            CustomProgressDialog.stopLoading();
            ToastUtil.showShortToast(this, "请输入密码");
            return;
        }
        // The same PassWordUtil rule that colours the underline decides here whether a request is
        // sent.
        if (!PassWordUtil.isPasswordValid(mPassword)) {
            CustomProgressDialog.stopLoading();
            ToastUtil.showShortToast(this, "请输入有效的密码");
            return;
        }
        // The image captcha text is required; mCaptchaToken identifies which image it answers.
        if (Utils.isEmpty(imageCaptcha)) {
            CustomProgressDialog.stopLoading();
            ToastUtil.showShortToast(this, "请输入图形验证码");
            return;
        }

        LoginParamsBean loginParamsBean = new LoginParamsBean();
        loginParamsBean.setMobile(mPhoneNo);
        // userType is only sent after the new-user dialog has set it.
        if (userType != -1) {
            loginParamsBean.setUserType(userType);
        }
        loginParamsBean.setCaptchaToken(mCaptchaToken);
        loginParamsBean.setCaptchaText(imageCaptcha);

        //终端类型 402：安卓
        loginParamsBean.setTerminalType(402);
        // The request carries the result of DigestUtils.sha1Hex for the typed text, not the text
        // itself.
        loginParamsBean.setPassword(DigestUtils.sha1Hex(mPassword));
        loginParamsBean.setSmsLogin(false);
        loginParamsBean.setSource("手机APP");
        loginParamsBean.setOperatingSystem("Android " + Utils.getDeviceVersion());
        loginParamsBean.setBrand(Utils.getBrand());
        loginParamsBean.setModel(Utils.getDeviceType());
        loginParamsBean.setImeiNum(Utils.getDeviceId(this));
        loginParamsBean.setLoginVersion(Utils.getVersionName());
        driverLogin(loginParamsBean);
    }

    /**
     * SMS login needs only the code. It goes into captchaText with smsLogin set to true, and no
     * password is set.
     */
    private void verifyLogin() {
        String smsCaptcha = String.valueOf(mVerifycodeEt.getText());
        if (Utils.isEmpty(smsCaptcha)) {
            CustomProgressDialog.stopLoading();
            ToastUtil.showShortToast(this, getString(R.string.tip_phonecaptcha_error));
            return;
        }

        LoginParamsBean loginParamsBean = new LoginParamsBean();
        loginParamsBean.setMobile(mPhoneNo);
        if (userType != -1) {
            loginParamsBean.setUserType(userType);
        }
        // The token here is a fixed string, not the image-captcha token.
        loginParamsBean.setCaptchaToken("123");
        loginParamsBean.setCaptchaText(smsCaptcha);

        //终端类型 402：安卓
        loginParamsBean.setTerminalType(402);
        loginParamsBean.setSmsLogin(true);
        loginParamsBean.setSource("手机APP");
        loginParamsBean.setOperatingSystem("Android " + Utils.getDeviceVersion());
        loginParamsBean.setBrand(Utils.getBrand());
        loginParamsBean.setModel(Utils.getDeviceType());
        loginParamsBean.setImeiNum(Utils.getDeviceId(this));
        loginParamsBean.setLoginVersion(Utils.getVersionName());
        Log.d(TAG, "loginParamsBean " + loginParamsBean.toString());
        driverLogin(loginParamsBean);
    }

    /**
     * 司机用户登录
     *
     * @param loginParamsBean
     */
    private void driverLogin(LoginParamsBean loginParamsBean) {
        MKClient.getDownloadService().login(TAG, loginParamsBean).enqueue(new MKCallback<LoginPOJO>() {

            @Override
            public void onSuccess(LoginPOJO loginPOJO) {
                if (isFinishing()) {
                    return;
                }
                if (loginPOJO == null || loginPOJO.getData() == null) {
                    return;
                }

                DriverInfoBean driverInfoBean = loginPOJO.getData();
                String CwToken = driverInfoBean.getToken();

                Log.d(TAG, "CwToken " + (Utils.isEmpty(CwToken) ? "empty" : "received"));
                Log.d(TAG, "driverInfoBean " + driverInfoBean.toString());

                // is_firstlogin is true when the server gives no last login time. driver_id and id
                // both receive getId.
                MMKVManager.get().encode("is_firstlogin", Utils.isEmpty(loginPOJO.getData().getLastLoginTime()))
                        .encode("driver_phoneno", mPhoneNo)
                        .encode("token", driverInfoBean.getToken())
                        .encode("driver_type", driverInfoBean.getType())
                        .encode("driver_id", driverInfoBean.getId())
                        .encode("user_id", driverInfoBean.getUserId())
                        .encode("user_name", driverInfoBean.getName())
                        .encode("user_mobile", driverInfoBean.getMobile())
                        .encode("login_password", mIsRememberPassword ? mPassword : "")
                        .encode("transport_type", driverInfoBean.getRoleType())
                        .encode("id", driverInfoBean.getId())
                        .encode("login_password", mIsRememberPassword ? mPassword : "");

                getTaxSourceConfig();
                // Links later analytics events to this driver's mobile number.
                SensorsDataAPI.sharedInstance().login(driverInfoBean.getMobile());

                //刷新小部件
                Intent intentUpdata = new Intent();
                // Broadcast with no target component.
                intentUpdata.setAction("android.appwidget.action.APPWIDGET_UPDATE");
                sendBroadcast(intentUpdata);
            }

            @Override
            public void onFail(String errorMsg, int code) {
                if (isFinishing()) {
                    return;
                }
                CustomProgressDialog.stopLoading();
                Log.e(TAG, "driverLogin errorMsg: " + errorMsg + " code: " + code);
                getImageCaptcha();
                ToastUtil.showShortToast(LoginActivity.this, errorMsg);

            }

            @Override
            public void onComplete() {
                Log.d(TAG, "driverLogin");
            }
        });
    }

    /**
     * Asks for the release tax source list. A non-empty list replaces all saved TaxConfigBean
     * rows: every row is deleted, then each item is saved. A null or empty reply keeps the old
     * rows.
     */
    private void getTaxSourceConfig() {
        MKClient.getDownloadService().getTaxSourceConfig(TAG, "release", null).enqueue(new MKCallback<TaxConfigPOJO>() {
            @Override
            public void onSuccess(TaxConfigPOJO taxConfigPOJO) {
                if (isFinishing()) {
                    return;
                }
                if (taxConfigPOJO != null && !Utils.isEmpty(taxConfigPOJO.getData())) {
                    LitePal.deleteAll(TaxConfigBean.class);
                    for (TaxConfigBean tax :
                            taxConfigPOJO.getData()) {
                        tax.save();
                    }
                }
                Log.d("TAGG", "getTaxSourceConfig " + String.valueOf(taxConfigPOJO));
            }

            @Override
            public void onFail(String errorMsg, int code) {
                if (isFinishing()) {
                    return;
                }
            }

            @Override
            public void onComplete() {
                // getConfig is started from onComplete rather than onSuccess, so it does not
                // depend on whether the tax list was saved.
                getConfig();
                Log.d(TAG, "getTaxSourceConfig");
            }
        });
    }

    /**
     * On success with data, ConfigUtil stores the config before HomeActivity starts. On failure
     * the home screen opens anyway, without new config. onComplete closes the loading dialog
     * opened at the login press.
     */
    private void getConfig() {
        //登录配置
        MKClient.getDownloadService().getConfig(TAG).enqueue(new MKCallback<ConfigPOJO>() {
            @Override
            public void onSuccess(ConfigPOJO configPOJO) {
                if (isFinishing()) {
                    return;
                }
                if (configPOJO == null || configPOJO.getData() == null) {
                    return;
                }
                ConfigUtil.saveData(configPOJO);
                HomeActivity.runActivity(LoginActivity.this);

            }

            @Override
            public void onFail(String errorMsg, int code) {
                if (isFinishing()) {
                    return;
                }
                HomeActivity.runActivity(LoginActivity.this);
            }

            @Override
            public void onComplete() {
                CustomProgressDialog.stopLoading();
                Log.d(TAG, "getConfig");
            }
        });
    }

    /**
     * 获取短信验证码
     */
    @OnClick(R.id.tv_getverifycode)
    void getPhoneCaptcha() {
        mPhoneNo = mPhoneNoEt.getText().toString().trim();
        if (Utils.isEmpty(mPhoneNo)) {
            ToastUtil.showShortToast(this, getString(R.string.tip_nophonenumber));
            return;
        }

        if (mPhoneNo.length() != 11) {
            ToastUtil.showShortToast(this, getString(R.string.tip_phonenumber_error));
            return;
        }

        CaptchaParams captchaParams = new CaptchaParams();
        captchaParams.setAppId(MMKVManager.get().decodeString("package_name"));
        captchaParams.setCaptchaToken("123");
        captchaParams.setAppType("2");
        captchaParams.setMobile(mPhoneNo);
        String host = PropertyUtils.getApiBaseUrl();
        // Drops the last character of the base URL, for example a trailing slash. This needs a
        // non-empty base URL, since an empty one makes substring(0, -1) throw.
        captchaParams.setHost(host.substring(0, host.length() - 1));
        captchaParams.setSceneCode("LOGIN");
        String jsonCaptchaParams = JSON.toJSONString(captchaParams);
        Log.d(TAG, "CaptchaParams " + jsonCaptchaParams);
        // The JSON is inserted as the JavaScript object literal argument of doCaptcha. The
        // callback only logs what the script returns.
        webview.evaluateJavascript("javascript:doCaptcha(" + jsonCaptchaParams + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.d(TAG, "onReceiveValue " + value);
            }
        });

    }

    /**
     * Remote debugging is on only in debuggable builds. The captcha page is loaded without cache
     * and needs JavaScript and DOM storage. Links stay inside the WebView, and each load is also
     * passed to JSHookAop. The page calls back through the object it sees as android.
     */
    private void initWebView() {
        WebSettings localWebSettings = webview.getSettings();
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        localWebSettings.setUseWideViewPort(true);
        localWebSettings.setLoadWithOverviewMode(true);
        localWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        localWebSettings.setJavaScriptEnabled(true);
        localWebSettings.setDomStorageEnabled(true);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                JSHookAop.loadUrl(view, url);
                view.loadUrl(url);
                return true;
            }
        });
        //验证码页面
        String testUrl = "https://captcha.example/tms-sfwl-pandora-web/captcha";
        JSHookAop.loadUrl(webview, testUrl);
        webview.loadUrl(testUrl);
        webview.addJavascriptInterface(new JsInterface(), "android");
    }

    /**
     * Each call makes a new token from the current time in milliseconds and loads the image for it
     * with Glide. It runs at start, on a tap of the image, and after a failed login, so a stale
     * image is replaced.
     */
    @OnClick(R.id.iv_imagecaptcha)
    void getImageCaptcha() {
        mCaptchaToken = String.valueOf(System.currentTimeMillis());
        String url = MKClient.getUrl() + "ums/captcha/images?captchaToken=" + mCaptchaToken;
        Glide.with(this).load(url).into(iv_imagecaptcha);
        Log.d(TAG, "getImageCaptcha " + url);
    }

    /**
     * Swaps between plain display and the masking transformation, changes the eye icon to match,
     * and puts the cursor back at the end of the text.
     */
    @OnClick(R.id.iv_showpassword)
    void showOrHidePassword() {
        showPassword = !showPassword;
        if (showPassword) {
            iv_showpassword.setImageResource(R.mipmap.password_show);
            et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            iv_showpassword.setImageResource(R.mipmap.password_hide);
            et_password.setTransformationMethod(new MyPasswordTransformationMethod());
        }
        et_password.setSelection(et_password.length());

    }

    /**
     * 清空密码
     */
    @OnClick(R.id.iv_delete_password)
    void deletePassword() {
        if (hasContent) {
            et_password.setText("");
        }
    }

    /**
     * The choice is saved at once, not at login, so it holds even if no login follows.
     */
    @OnClick(R.id.tv_rememberpassword)
    void onRememberPasswordStatusChange() {
        mIsRememberPassword = !mIsRememberPassword;
        MMKVManager.get().encode("remember_password", mIsRememberPassword);
        showRememberPasswordUI();
    }

    /**
     * Both states use the same text colour; only the radio icon changes.
     */
    private void showRememberPasswordUI() {
        if (mIsRememberPassword) {
            tv_rememberpassword.setTextColor(ContextCompat.getColor(this, R.color.gray_666666));
            tv_rememberpassword.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.radio_st), null, null, null);
        } else {
            tv_rememberpassword.setTextColor(ContextCompat.getColor(this, R.color.gray_666666));
            tv_rememberpassword.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.radio_ust), null, null, null);
        }

    }

    @OnClick(R.id.tv_forgetpassword)
    void gotoForgetPassword() {
        ActivityUtils.startActivity(this, ForgetPasswordActivity.class, false);
    }

    /**
     * 获取短信验证码
     */
    private void getSmsCaptcha(String token) {
        waitTime();
        MKClient.getDownloadService().getSmsCaptcha(TAG, mPhoneNo, "123", token).enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO basePOJO) {
                if (isFinishing()) {
                    return;
                }
            }

            @Override
            public void onFail(String errorMsg, int code) {
                Log.d(TAG, "onFail");
                if (isFinishing()) {
                    return;
                }
                mWaitTime = 60;
                initGetVerifycodeTv();
                ToastUtil.showShortToast(LoginActivity.this, errorMsg);
            }

            @Override
            public void onComplete() {
                Log.d(TAG, "onComplete");
            }
        });
    }

    /**
     * Disables the button and schedules ticks every second, with no initial delay, on a new
     * single-thread executor. Each tick moves to the UI thread before touching views. From 60 the
     * first tick shows 59 at once, and the 60th tick reaches 0 and calls initGetVerifycodeTv.
     */
    private void waitTime() {
        mGetVerifycodeTv.setEnabled(false);
        //带单一线程的定时任务调度执行：创建一个单线程的可定时执行任务的线程池
        mWaitService = Executors.newSingleThreadScheduledExecutor();
        //每隔1秒刷新一次倒计时
        mWaitService.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing()) {
                            return;
                        }

                        mWaitTime--;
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
     * Resets the label, counter and enabled state, and stops the executor. It needs mWaitService
     * to have been created by waitTime.
     */
    private void initGetVerifycodeTv() {
        mWaitTime = 60;
        mGetVerifycodeTv.setText(getString(R.string.get_phonecaptcha));
        mGetVerifycodeTv.setEnabled(true);
        mWaitService.shutdown();
    }

    /**
     * Builds the agreement line as: an empty clickable span, the lead-in text, then three
     * clickable document titles. Each title opens AgreementActivity with its own number. Both
     * modes end up showing the same lead-in, split differently: SMS mode uses 已阅读并 plus 同意,
     * password mode uses 已阅读并同意 plus nothing. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
     */
    private void initUserAgreementTv() {
        String agree1;
        String agree2;
        if (mIsVerifyLogin) {
            agree1 = "已阅读并";
            agree2 = "同意";
        } else {
            agree1 = "已阅读并同意";
            agree2 = "";
        }

        SpannableString spannableAgree1 = new SpannableString(
                "");
        spannableAgree1.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.black_0a0a0a));
            }

            @Override
            public void onClick(View widget) {
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

        }, 0, spannableAgree1.length(), 33);

        // Clearing first stops repeated initUI calls from appending the line twice.
        mUserAgreementTv.setText("");
        mUserAgreementTv.append(spannableAgree1);

        SpannableString spannableAgree3 = new SpannableString(agree1);
        mUserAgreementTv.append(spannableAgree3);
        SpannableString spannableAgree4 = new SpannableString(agree2);
        mUserAgreementTv.append(spannableAgree4);

        SpannableString spannablePrivacyPolicy = new SpannableString("《隐私政策》");
        spannablePrivacyPolicy.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.color_9A1F2B));
            }

            @Override
            public void onClick(View widget) {
                AgreementActivity.runActivity(LoginActivity.this, 2);
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

        }, 0, spannablePrivacyPolicy.length(), 33);

        SpannableString spannableUserAuthorization = new SpannableString("《用户授权协议》");
        spannableUserAuthorization.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.color_9A1F2B));
            }

            @Override
            public void onClick(View widget) {
                AgreementActivity.runActivity(LoginActivity.this, 3);
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

        }, 0, spannableUserAuthorization.length(), 33);

        SpannableString spannableUserProtocol = new SpannableString("《用户服务协议》");
        spannableUserProtocol.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.color_9A1F2B));
            }

            @Override
            public void onClick(View widget) {
                AgreementActivity.runActivity(LoginActivity.this, 1);
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

        }, 0, spannableUserProtocol.length(), 33);

        mUserAgreementTv.append(spannablePrivacyPolicy);
        mUserAgreementTv.append(spannableUserAuthorization);
        mUserAgreementTv.append(spannableUserProtocol);
        //有点击事件必须加这句代码
        mUserAgreementTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Saves the new state, then redraws from storage through showUserAgreementUI.
     */
    @OnClick(R.id.iv_user_agreement)
    void onUserAgreementStatusChange() {
        mIsAgreeAgreement = !mIsAgreeAgreement;
        MMKVManager.get().encode("user_agreement", mIsAgreeAgreement);
        showUserAgreementUI();
    }

    /**
     * Reads user_agreement (default false) into userAgreement and shows the matching radio icon.
     */
    private void showUserAgreementUI() {
        userAgreement = MMKVManager.get().decodeBool("user_agreement", false);
        if (userAgreement) {
            mUserAgreementIv.setImageResource(R.mipmap.radio_st);
        } else {
            mUserAgreementIv.setImageResource(R.mipmap.radio_ust);
        }
    }

    @OnClick(R.id.change_phone)
    void changePhone() {
        ReplacePhoneStartActivity.runActivity(this);
    }

    /**
     * Closes the login screen.
     */
    @OnClick(2131297028)
    void onBack() {
        finish();
    }

    /**
     * Sets trucking as the default before any choice: transport_type "1" and userType 0. Tapping
     * trucking or shipping switches between 0/"1" and 1/"2". Close dismisses without logging in.
     * Confirm runs toLogin and then dismisses.
     */
    void showToDiffInfoDialog() {
        MMKVManager.get().encode("transport_type", "1");
        LayoutInflater inflater = LayoutInflater.from(this);
        final View shareView = inflater.inflate(R.layout.layout_select_menu_to_diff_info, null);
        ImageView trucking = shareView.findViewById(R.id.iv_trucking);
        ImageView shipping = shareView.findViewById(R.id.iv_shipping);
        ImageView iv_closeinfo = shareView.findViewById(R.id.iv_closeinfo);
        TextView tv_sure = shareView.findViewById(R.id.tv_sure);
        ImageView iv_trucking_select = shareView.findViewById(R.id.iv_trucking_select);
        ImageView iv_shipping_select = shareView.findViewById(R.id.iv_shipping_select);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        userType = 0;
        trucking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userType = 0;
                iv_trucking_select.setImageResource(R.mipmap.start_selected);
                iv_shipping_select.setImageResource(R.mipmap.start_unselected);
                MMKVManager.get().encode("transport_type", "1");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        shipping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userType = 1;
                iv_trucking_select.setImageResource(R.mipmap.start_unselected);
                iv_shipping_select.setImageResource(R.mipmap.start_selected);
                MMKVManager.get().encode("transport_type", "2");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        iv_closeinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toLogin();
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        Window window = dialog.getWindow();
        // The content is set on the window after show(), replacing the default alert layout. The
        // dialog is then pinned to the bottom, full width, with a transparent background.
        window.setContentView(shareView);
        //消除边距
        window.setBackgroundDrawableResource(android.R.color.transparent);
        //在底部显示，并设置动画
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.x = 0;
        layoutParams.y = 0;
        window.setWindowAnimations(R.style.animation_bottom_menu);
        // 消除边距
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Last visible window frame seen by the layout listener, kept so that unchanged frames are
     * skipped.
     */
    private Rect mRect;

    /**
     * On each global layout, compares the visible frame with the last one and returns if all four
     * edges match. Otherwise it sets the scroll view's bottom margin to screen height minus
     * visible bottom. For example, a 2400-pixel screen with a keyboard leaving the bottom at 1500
     * gives a 900-pixel margin, and the margin returns to 0 when the bottom is back at 2400.
     */
    private void updateScrollView() {
        try {
            mNestedScrollView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                Rect rect = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                if (mRect != null && mRect.left == rect.left && mRect.top == rect.top && mRect.right == rect.right && mRect.bottom == rect.bottom) {
                    return;
                }
                mRect = rect;
                //  屏幕高度
                int screenHeight = getResources().getDisplayMetrics().heightPixels;
                // 计算被键盘遮挡的高度
                int shieldHeight = screenHeight - rect.bottom;
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mNestedScrollView.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, shieldHeight);
                mNestedScrollView.requestLayout();
            });
        } catch (Exception e) {

        }
    }

    /**
     * Height and threshold are set once in handleUiDisplay.
     */
    private int screenHeight = 0;
    //软件盘弹起后所占高度阀值
    private int keyHeight = 0;

    //处理UI元素因键盘而导致的位置问题
    private void handleUiDisplay() {
        //获取屏幕的高度
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        //阀值设置为屏幕高度的1/3
        keyHeight = screenHeight / 3;
        mNestedScrollView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {
                    bottom_ll.setVisibility(View.GONE);
                    privacy_policy.setVisibility(View.GONE);

                } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {
                    bottom_ll.setVisibility(View.VISIBLE);
                    privacy_policy.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    //悬浮小精灵
    private void floatButton() {

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) draggingBt.getLayoutParams();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        params.topMargin = dm.heightPixels - dm.heightPixels/4;
        draggingBt.setLayoutParams(params);

        Glide.with(this).asGif().load(R.mipmap.robot2).into(draggingBt);
        draggingBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RobotWebActivity.runActivity(LoginActivity.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    //打印当前环境信息
    private void switchEnvironment() {
        Log.e(TAG, "getEnvironmentName: " + PropertyUtils.getEnvironmentName());
        Log.e(TAG, "getApiBaseUrl: " + PropertyUtils.getApiBaseUrl());
        Log.e(TAG, "isProduct: " + PropertyUtils.isProduct());
    }

    /**
     * Cancels the JS countdown only when the activity is finishing. When the app is only sent to
     * the background, the countdown keeps running.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mCountDownTimer != null && isFinishing()) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * JavaScript calls this on a thread that is not the UI thread, so every view change inside is
     * posted with runOnUiThread.
     */
    private class JsInterface {
        @JavascriptInterface
        public void onNativeCaptchaVerifyCallback(String result) {
            LogUtils.d("onNativeCaptchaVerifyCallback", result);
            // The result is JSON with an isOk string. The exact string "true" counts as a pass;
            // anything else reads code and msg.
            JSONObject jsonObject = JSONObject.parseObject(result);
            String isOk = jsonObject.getString("isOk");
            LogUtils.d("jsonName", isOk);
            if (isOk.equals("true")) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mGetVerifycodeTv.setEnabled(false);
                    }
                });
                // After a pass, this 60-second timer, not waitTime, drives the label. Each tick
                // shows whole seconds, for example 45300 ms shows 剩余45s because integer division
                // drops the rest. onFinish restores the label and enables the button.
                mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if(mGetVerifycodeTv!=null){
                                    mGetVerifycodeTv.setText("剩余" + millisUntilFinished / 1000 + "s");
                                }else {
                                    Log.d(TAG, "mGetVerifycodeTv is null");
                                }
                            }
                        });
                    }

                    @Override
                    public void onFinish() {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mGetVerifycodeTv.setText(getString(R.string.get_phonecaptcha));
                                mGetVerifycodeTv.setEnabled(true);
                            }
                        });
                    }
                }.start();
            } else {
                String code = jsonObject.getString("code");
                // A code of "-1" shows no toast; any other code shows the msg text.
                if (!code.equals("-1")) {
                    ToastUtil.showShortToast(LoginActivity.this, jsonObject.getString("msg"));
                }
            }
        }
    }
}
