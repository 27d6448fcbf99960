/*
 * Runs a password-reset screen. It checks a typed phone number, passes captcha parameters to a web
 * page shown in an embedded WebView, and then forwards the number, a token and the typed code to
 * ChangePasswordActivity. initView loads the page and registers JsInterface. getPhoneCaptcha calls
 * the page's doCaptcha, and the page answers through onNativeCaptchaVerifyCallback, which locks
 * the get-code text behind a 60-second CountDownTimer that onStop cancels. A second countdown,
 * driven by mWaitService and mWaitTime, belongs to getSmsCaptcha, waitTime and
 * initGetVerifycodeTv. Get-code taps write mPhoneNo and captchaToken, and confirm reads them.
 */
package com.galdelin.hzb.driver.module.login.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.PhoneUtils;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.environment.utils.PropertyUtils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.login.bean.CaptchaParams;
import com.moor.imkf.utils.LogUtils;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ForgetPasswordActivity extends BaseToolbarActivity {

    @BindView(R.id.et_verify_code)
    EditText et_verify_code;

    @BindView(R.id.tv_getverifycode)
    TextView mGetVerifycodeTv;

    @BindView(R.id.et_phone_num)
    EditText et_phone_num;

    @BindView(R.id.webview)
    WebView webview;

    /**
     * A new one is created by each waitTime call and is shut down by initGetVerifycodeTv or
     * onDestroy. It stays null until waitTime first runs, which the null check in onDestroy
     * covers.
     */
    private ScheduledExecutorService mWaitService;
    /**
     * Seconds left on the executor countdown. Each tick subtracts one, and 60 means idle, so every
     * reset path sets it back to 60.
     */
    private int mWaitTime = 60;
    /**
     * mPhoneNo is assigned only when get-code is tapped, so confirm checks the number from the
     * last tap rather than what the field shows now.
     */
    private String mPhoneNo, captchaToken, verifyCode;
    private ProgressDialogUtil mProgressDialogUtil;
    /**
     * Assigned by the JS bridge when the page reports success, and cancelled in onStop once the
     * screen is finishing.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * Starts this screen from oActivity with the right-in/left-out slide, and the flag travels as
     * the "updatepassword" extra.
     */
    public static void runActivity(Activity oActivity, boolean isUpdatePassword) {
        Intent intent = new Intent(oActivity, ForgetPasswordActivity.class);
        intent.putExtra("updatepassword", isUpdatePassword);
        oActivity.startActivity(intent);
        oActivity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //执行关闭
        if (null != mWaitService) {
            // shutdown() stops further scheduled ticks, so none run against a destroyed screen.
            mWaitService.shutdown();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void initView() {
        // Loading the captcha page here, before any tap, lets doCaptcha exist by the time a code
        // is requested.
        initWebView();
    }

    @Override
    public void initData() {
        initToolBar("忘记密码");
        mProgressDialogUtil = new ProgressDialogUtil(this);
    }

    /**
     * 获取手机验证码
     */
    @OnClick(R.id.tv_getverifycode)
    void getPhoneCaptcha() {
        // Trimmed, so surrounding spaces do not count toward the length check below.
        mPhoneNo = et_phone_num.getText().toString().trim();
        if (Utils.isEmpty(mPhoneNo)) {
            ToastUtil.showShortToast(this, getString(R.string.tip_nophonenumber));
            return;
        }
        // Exactly 11 characters are required, so a 10- or 12-character entry gets the format tip.
        // The characters themselves are not checked here.
        if (mPhoneNo.length() != 11) {
            ToastUtil.showShortToast(this, getString(R.string.tip_phonenumber_error));
            return;
        }

        CaptchaParams captchaParams = new CaptchaParams();
        captchaParams.setAppId(MMKVManager.get().decodeString("package_name"));
        captchaParams.setCaptchaToken("123");
        captchaParams.setAppType("2");
        captchaParams.setMobile(mPhoneNo);
        // The next statement always drops the last character, whatever it is, so the base URL must
        // end with "/". An empty base would throw StringIndexOutOfBoundsException.
        String captchaUrl = PropertyUtils.getApiBaseUrl();
        // 去掉末尾的 "/"
        captchaUrl = captchaUrl.substring(0, captchaUrl.length() - 1);
        captchaParams.setHost(captchaUrl);
        captchaParams.setSceneCode("RESET_PASSWORD");
        String jsonCaptchaParams = JSON.toJSONString(captchaParams);
        Log.d(TAG, "CaptchaParams " + jsonCaptchaParams);
        // The params are embedded in the call as a JSON object literal. The returned value is only
        // logged, and the captcha outcome arrives later through
        // JsInterface.onNativeCaptchaVerifyCallback.
        webview.evaluateJavascript("javascript:doCaptcha(" + jsonCaptchaParams + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                //此处为 js 返回的结果
                Log.d(TAG, "onReceiveValue " + value);
            }
        });

        // Replaced with the current time in milliseconds. This value, not the one sent to the
        // page, is what confirm forwards.
        captchaToken = String.valueOf(System.currentTimeMillis());
    }


    private void initWebView() {
        WebSettings settings = webview.getSettings();
        // Remote WebView debugging is switched on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // JavaScript is required both for doCaptcha and for the page's calls back into
        // JsInterface.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Returning true after loading the URL in this same WebView keeps every navigation of the
        // page inside it.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                JSHookAop.loadUrl(view, url);
                view.loadUrl(url);
                return true;
            }
        });

        String url = "https://captcha.example/captcha-web/captcha";
        WebView webView2 = webview;
        JSHookAop.loadUrl(webView2, url);
        webView2.loadUrl(url);
        // The page reaches JsInterface under the name "android".
        webview.addJavascriptInterface(new JsInterface(), "android");
    }

    /**
     * 发送验证码
     */
    private void getSmsCaptcha() {
        // The countdown starts before the request is sent, so the get-code text is already
        // disabled while the request is in flight.
        waitTime();
        captchaToken = String.valueOf(System.currentTimeMillis());
        MKClient.getDownloadService()
                .getSms(TAG, captchaToken, mPhoneNo, true)
                .enqueue(new MKCallback<BasePOJO>() {
                    @Override
                    public void onSuccess(BasePOJO basePOJO) {
                        if (isFinishing()) return;
                    }

                    @Override
                    public void onFail(String code, int repCode) {
                        if (isFinishing()) return;
                        // A failure ends the countdown early, re-enables the text and shows the
                        // returned message.
                        mWaitTime = 60;
                        initGetVerifycodeTv();
                        ToastUtil.showShortToast(ForgetPasswordActivity.this, code);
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
        // Stays disabled for the whole countdown, so repeated taps cannot start overlapping
        // timers.
        mGetVerifycodeTv.setEnabled(false);
        mWaitService = Executors.newSingleThreadScheduledExecutor();
        // With zero initial delay the first tick runs at once, turning 60 into 59. Each later tick
        // starts one second after the previous one ends and hops to the UI thread because it
        // touches views.
        mWaitService.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing()) return;
                        mWaitTime--;
                        // Starting from 60, the sixtieth tick (about 59 seconds in) reaches 0 and
                        // restores the idle state instead of showing "0".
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
        // Resets the counter, label and enabled state, then stops the executor. mWaitService
        // already exists here because both callers run after waitTime.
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
        verifyCode = et_verify_code.getText().toString();
        if (Utils.isEmpty(mPhoneNo)) {
            ToastUtil.showShortToast(this, "请输入手机号");
            return;
        }
        // PhoneUtils.isMobile applies a format check beyond the 11-character test done when a code
        // is requested.
        if (!PhoneUtils.isMobile(mPhoneNo)) {
            ToastUtil.showShortToast(this, "请输入正确的手机号");
            return;
        }
        if (Utils.isEmpty(verifyCode)) {
            ToastUtil.showShortToast(this, "请输入验证码");
            return;
        }
        // The three values go to ChangePasswordActivity as extras keyed "mPhoneNo", "captchaToken"
        // and "verifyCode".
        Intent intent = new Intent(this, ChangePasswordActivity.class);
        intent.putExtra("mPhoneNo", mPhoneNo);
        intent.putExtra("captchaToken", captchaToken);
        intent.putExtra("verifyCode", verifyCode);
        startActivity(intent);
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the captcha countdown when the screen is finishing.
        if (mCountDownTimer != null && isFinishing()) {
            mCountDownTimer.cancel();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgetpassword;
    }

    /**
     * The page calls these methods on a WebView background thread, not the UI thread, so every
     * view change below goes through runOnUiThread.
     */
    private class JsInterface {
        @JavascriptInterface
        public void onNativeCaptchaVerifyCallback(final String jsonString) {
            LogUtils.d("onNativeCaptchaVerifyCallback", jsonString);
            JSONObject json = JSONObject.parseObject(jsonString);
            // A payload without "isOk" makes jsonName null, and the equals call below then throws.
            String jsonName = json.getString("isOk");
            LogUtils.d("jsonName", jsonName);
            if (jsonName.equals("true")) {
                ForgetPasswordActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mGetVerifycodeTv.setEnabled(false);
                    }
                });
                // Counts 60 seconds in 1-second steps. The label uses integer division, so 59400
                // ms left shows "剩余59s".
                mCountDownTimer = new CountDownTimer(60000, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        ForgetPasswordActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mGetVerifycodeTv.setText("剩余" + millisUntilFinished / 1000 + "s");
                            }
                        });
                    }

                    @Override
                    public void onFinish() {
                        ForgetPasswordActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mGetVerifycodeTv.setText(getString(R.string.get_phonecaptcha));
                                mGetVerifycodeTv.setEnabled(true);
                            }
                        });

                    }
                };
                mCountDownTimer.start();
            } else if (!json.getString("code").equals("-1")) {
                ToastUtil.showShortToast(ForgetPasswordActivity.this, json.getString("msg"));
            }

        }

    }

    @Override
    protected BasePresenter getPresenter() {
        // Returns null because this screen uses no presenter.
        return null;
    }
}
