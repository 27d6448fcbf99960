/*
 * Lets a driver who is not logged in change the account's phone number in two steps: first a
 * captcha page in a WebView, then the new number is sent with an SMS code. Tapping the code button
 * reads the number and passes it, with a timestamp token, into the page's doCaptcha function.
 * JsInterface receives the page's verdict and, on success, disables the button for a 60-second
 * countdown. Confirm then sends the number, code, token and the driver ID saved earlier by
 * ReplacePhoneStartActivity. Either outcome opens ResultPhoneChangeActivity and closes this
 * screen.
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
import com.galdelin.hzb.driver.common.dialog.CustomProgressDialog;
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
import com.galdelin.hzb.driver.module.login.bean.ChangeMobileParams;
import com.galdelin.hzb.driver.module.login.bean.VerifySmsPOJO;
import com.moor.imkf.utils.LogUtils;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 未登陆状态下修改手机号
 */
public class ReplacePhoneNoLoginActivity extends BaseToolbarActivity {

    @BindView(R.id.verify_code_et)
    EditText verify_code_et;

    @BindView(R.id.tv_getverifycode)
    TextView mGetVerifycodeTv;

    @BindView(R.id.btn_confirm)
    TextView btn_confirm;

    @BindView(R.id.phone_number_et)
    EditText phone_number_et;

    @BindView(R.id.webview)
    WebView webview;

    /**
     * Seconds left in the waitTime countdown; it starts at 60 and is put back to 60 whenever
     * initGetVerifycodeTv runs or the SMS request fails.
     */
    private int mWaitTime = 60;
    /**
     * Executor behind waitTime's one-second ticks; each waitTime call creates a new one, and
     * initGetVerifycodeTv or onDestroy shuts it down.
     */
    private ScheduledExecutorService mWaitService;
    private ProgressDialogUtil mProgressDialogUtil;
    private String verifyCode;

    /**
     * Number read at the moment the code button was tapped; confirm submits this value, not the
     * field's current text, so edits made after the tap are not sent.
     */
    private String newPhone;
    /**
     * Millisecond timestamp string made per captcha attempt; the same value goes to the captcha
     * page and with the change request.
     */
    private String captchaToken;

    /**
     * Reused for every submit; updatePhoneNum overwrites all four fields before each request.
     */
    private final ChangeMobileParams updatePhoneNumParams = new ChangeMobileParams();
    /**
     * Created by JsInterface on a successful captcha; cancelled in onStop when the screen is
     * finishing and again in onDestroy.
     */
    private CountDownTimer mCountDownTimer;


    /**
     * Starts this screen with a slide-in-from-right transition; the calling activity stays on the
     * back stack.
     */
    public static void runActivity(Activity activity) {
        Intent intent = new Intent(activity, ReplacePhoneNoLoginActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mProgressDialogUtil = new ProgressDialogUtil(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {
        initWebView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_replace_phone_unlogin;
    }

    @Override
    public void initData() {
        initToolBar(getString(R.string.update_phone_number));
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @OnClick(R.id.tv_getverifycode)
    void getPhoneCaptcha() {
        // Trimmed, so surrounding spaces neither fail the mobile check nor reach the server.
        newPhone = phone_number_et.getText().toString().trim();
        if (Utils.isEmpty(newPhone)) {
            ToastUtil.showShortToast(this, getString(R.string.tip_nophonenumber));
            return;
        }

        // Empty input is caught first so the user sees the missing-number toast rather than the
        // format one.
        if (!PhoneUtils.isMobile(newPhone)) {
            ToastUtil.showShortToast(this, "请输入正确的手机号！");
            return;
        }

        CaptchaParams captchaParams = new CaptchaParams();
        captchaParams.setAppId(MMKVManager.get().decodeString("package_name"));
        // A new token on every tap; confirm later sends whichever token the last tap made.
        captchaToken = String.valueOf(System.currentTimeMillis());
        captchaParams.setCaptchaToken(captchaToken);
        captchaParams.setAppType("2");
        captchaParams.setMobile(newPhone);
        String baseUrl = PropertyUtils.getApiBaseUrl();
        // Drops the last character of the base URL, whatever it is: a base ending in "/api/" gives
        // a host ending in "/api". The base URL must be non-empty or substring throws.
        String host = baseUrl.substring(0, baseUrl.length() - 1);
        captchaParams.setHost(host);
        captchaParams.setSceneCode("DRIVER_CHANGE_MOBILE");
        // The serialized JSON is pasted in as the call's argument, so the page receives an object
        // literal, not a string.
        String param = JSON.toJSONString(captchaParams);
        Log.d(TAG, "CaptchaParams " + param);
        // Runs asynchronously in the loaded page; the captcha outcome arrives later through
        // JsInterface, not through this callback.
        webview.evaluateJavascript("javascript:doCaptcha(" + param + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                // js里return的会在这里显示
                Log.d(TAG, "onReceiveValue " + value);
            }
        });
    }

    private void getSmsCaptcha(String phoneNum) {
        // The countdown starts before the request is sent, so the button is disabled at once;
        // onFail re-enables it.
        waitTime();
        MKClient.getDownloadService()
                .sendChangeMobileSms(TAG, phoneNum)
                .enqueue(new MKCallback<VerifySmsPOJO>() {
                    @Override
                    public void onSuccess(VerifySmsPOJO verifySmsPOJO) {
                        // Callbacks can arrive after the user has left; these isFinishing guards
                        // skip toasts and view updates on a closing screen.
                        if (isFinishing()) {
                            return;
                        }
                        Log.d(TAG, "getSmsCaptcha onSuccess " + verifySmsPOJO.toString());
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        if (isFinishing()) {
                            return;
                        }
                        mWaitTime = 60;
                        initGetVerifycodeTv();
                        ToastUtil.showShortToast(ReplacePhoneNoLoginActivity.this, msg);
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "getSmsCaptcha onComplete");
                    }
                });
    }

    /**
     * Disables the code button and ticks once a second on a background thread, posting each update
     * to the UI thread. The first tick runs with no delay, so from 60 the label shows 59 at once
     * and 58 a second later. The 60th tick reaches 0, and initGetVerifycodeTv then restores the
     * button and stops the executor.
     */
    private void waitTime() {
        mGetVerifycodeTv.setEnabled(false);
        mWaitService = Executors.newSingleThreadScheduledExecutor();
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
                            mGetVerifycodeTv.setText(String.format(getString(R.string.residue_time), mWaitTime));
                        }
                    }
                });
            }
        }, 0, 1, TimeUnit.SECONDS);
    }

    /**
     * Restores the button's idle label and enabled state and stops the waitTime executor;
     * mWaitService must already exist when this runs.
     */
    private void initGetVerifycodeTv() {
        mWaitTime = 60;
        mGetVerifycodeTv.setText(getString(R.string.get_phonecaptcha));
        mGetVerifycodeTv.setEnabled(true);
        mWaitService.shutdown();
    }

    @OnClick(R.id.btn_confirm)
    void confirm() {
        // Not trimmed, unlike the phone number, so spaces are sent as typed.
        verifyCode = verify_code_et.getText().toString();
        if (Utils.isEmpty(verifyCode)) {
            ToastUtil.showShortToast(this, "请输入验证码!");
            return;
        }

        // Reads the driver ID that ReplacePhoneStartActivity stores after validating the account;
        // -1 comes back when that key was never written.
        int driverId = MMKVManager.get().decodeInt("driver_id_for_phone", -1);
        if (Utils.isEmpty(driverId)) {
            ToastUtil.showShortToast(this, "司机id不能为空!");
            return;
        }

        updatePhoneNum(driverId);
    }

    private void updatePhoneNum(int driverId) {
        // newPhone and captchaToken come from the last getPhoneCaptcha tap; if no tap got that
        // far, both are still null here.
        updatePhoneNumParams.setMobile(newPhone);
        updatePhoneNumParams.setCode(verifyCode);
        updatePhoneNumParams.setDriverId(driverId);
        updatePhoneNumParams.setCaptchaToken(captchaToken);
        // The loading dialog is hidden in onComplete, or in onDestroy when the screen is already
        // finishing.
        CustomProgressDialog.showLoading(this);
        LogUtils.d("updatePhoneNum ", String.valueOf(driverId));
        MKClient.getDownloadService()
                .changeDriverMobile(TAG, updatePhoneNumParams)
                .enqueue(new MKCallback<BasePOJO>() {
                    @Override
                    public void onSuccess(BasePOJO basePOJO) {
                        if (isFinishing()) {
                            return;
                        }
                        // The new number is saved locally only after the server accepts the
                        // change.
                        MMKVManager.get().encode("driver_phoneno", newPhone);
                        ResultPhoneChangeActivity.runActivity(ReplacePhoneNoLoginActivity.this, ResultPhoneChangeActivity.TYPE_1);
                        finish();
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        if (isFinishing()) {
                            return;
                        }
                        ToastUtil.showShortToast(ReplacePhoneNoLoginActivity.this, msg);
                        // Failure also leaves this screen: after the toast, the result page opens
                        // with the failure type.
                        ResultPhoneChangeActivity.runActivity(ReplacePhoneNoLoginActivity.this, ResultPhoneChangeActivity.TYPE_2);
                        finish();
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

    /**
     * Sets up the WebView that hosts the captcha page. JavaScript and DOM storage are on, and with
     * caching off the page is fetched fresh each time. Remote debugging is on only when the app is
     * built debuggable.
     */
    private void initWebView() {
        WebSettings webSettings = webview.getSettings();
        // 让WebView支持远程调试
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        //先初始化缩放策略
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);    //默认不使用缓存
        webSettings.setJavaScriptEnabled(true);
        //第二步启用DomStorage特性
        webSettings.setDomStorageEnabled(true);
        // Loading the URL in the same view and returning true keeps every link the page follows
        // inside this WebView instead of an external browser.
        webview.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                JSHookAop.loadUrl(view, url);
                view.loadUrl(url);
                return true;
            }
        });
        JSHookAop.loadUrl(webview, "https://captcha-web.example/captcha");
        webview.loadUrl("https://captcha-web.example/captcha");
        // Exposes JsInterface to page scripts under the name android, which is how the captcha
        // result reaches onNativeCaptchaVerifyCallback.
        webview.addJavascriptInterface(new JsInterface(), "android");
    }

    /**
     * Bridge object called from page JavaScript; its method runs on a WebView background thread,
     * which is why the view work is posted to the UI thread.
     */
    private class JsInterface {
        @JavascriptInterface
        public void onNativeCaptchaVerifyCallback(String json) {
            LogUtils.d("onNativeCaptchaVerifyCallback", json);
            // Expects a JSON object with an isOk string, and a code and msg when isOk is not
            // "true".
            JSONObject jsonObject = JSONObject.parseObject(json);
            String isOk = jsonObject.getString("isOk");
            LogUtils.d("jsonName", isOk);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
            if (isOk.equals("true")) {
                mGetVerifycodeTv.setEnabled(false);
                // 60 000 ms in total with a tick every 1000 ms. The label uses integer division,
                // so about 59 400 ms left shows as 59s. onFinish puts the idle label back and
                // re-enables the button.
                mCountDownTimer = new CountDownTimer(1000 * 60, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        ReplacePhoneNoLoginActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mGetVerifycodeTv.setText("剩余" + millisUntilFinished / 1000 + "s");
                            }
                        });

                    }

                    @Override
                    public void onFinish() {
                        ReplacePhoneNoLoginActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mGetVerifycodeTv.setText(getString(R.string.get_phonecaptcha));
                                mGetVerifycodeTv.setEnabled(true);
                            }
                        });

                    }
                }.start();
            } else {
                // A code of "-1" shows no toast; any other failure code shows the page's msg.
                if (!jsonObject.getString("code").equals("-1")) {
                    ToastUtil.showShortToast(ReplacePhoneNoLoginActivity.this, jsonObject.getString("msg"));
                }
            }
                }
            });
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the countdown when the screen is finishing.
        if (mCountDownTimer != null && isFinishing()) {
            mCountDownTimer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases what the screen may still hold: the waitTime executor, the captcha countdown
        // and any loading dialog left open by an unfinished request.
        super.onDestroy();
        if (mWaitService != null) {
            mWaitService.shutdown();
        }
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        CustomProgressDialog.stopLoading();
    }
}
