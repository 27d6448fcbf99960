package com.galdelin.hzb.driver;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galdelin.hzb.driver.module.login.ui.LoginActivity;
import com.galdelin.hzb.driver.module.widget.DesktopCardWidget;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Logs a driver in through the real LoginActivity, as a driver does: mobile, SMS code (the
 * captcha page's part is played by {@link #passCaptcha}), privacy agreement, login button, and
 * the transport-type choice the app asks a new user for. For tests extending {@link AppTestBase}.
 */
public final class LoginSteps {
    /** Transport types a new user can choose (the app's userType). */
    public static final int TRUCK = 0;
    public static final int SHIP = 1;

    private LoginSteps() {
    }

    /** Logs in by SMS code (a new mobile registers as a truck driver) and returns the screen the app opens. */
    public static Activity loginBySms(String mobile) {
        return loginBySms(mobile, TRUCK);
    }

    /** As {@link #loginBySms(String)}, choosing transportType ({@link #TRUCK} or {@link #SHIP}) if asked. */
    public static Activity loginBySms(String mobile, int transportType) {
        LoginActivity login = openLogin();
        ((EditText) AppTestBase.view(login, R.id.et_phonenno)).setText(mobile);
        requestSmsCode(login);
        String code = StubServer.lastSmsCode(mobile);
        assertNotNull("no SMS code sent to " + mobile, code);
        ((EditText) AppTestBase.view(login, R.id.et_verifycode)).setText(code);
        click(AppTestBase.view(login, R.id.privacy_policy));
        return submit(login, transportType);
    }

    /** Opens the login screen with the intent LoginActivity.runActivity builds. */
    public static LoginActivity openLogin() {
        return AppTestBase.launch(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    }

    /** Taps "get code" on a screen (login, forgotten password, new number) and passes the captcha page that the tap opens. */
    public static void requestSmsCode(Activity screen) {
        click(AppTestBase.view(screen, R.id.tv_getverifycode));
        passCaptcha(AppTestBase.view(screen, R.id.webview));
    }

    /**
     * Plays the captcha page's part (web pages don't run under Robolectric): reads the parameters
     * the app handed to doCaptcha, asks the backend for the SMS as the page does, and calls the
     * app's JavaScript interface "android" with the page's verdict.
     */
    public static void passCaptcha(WebView webview) {
        String script = shadowOf(webview).getLastEvaluatedJavascript();
        assertNotNull("doCaptcha was not called", script);
        JSONObject p = JSON.parseObject(script.substring(script.indexOf('(') + 1, script.lastIndexOf(')')));
        String mobile = p.getString("mobile");
        String scene = p.getString("sceneCode");
        String path = "LOGIN".equals(scene)
                ? "/ums/captcha/driverLoginSms?mobile=" + enc(mobile) + "&captchaToken="
                        + enc(p.getString("captchaToken")) + "&sign="
                : "RESET_PASSWORD".equals(scene) ? "/ums/captcha/sms?reset=true&mobile=" + enc(mobile)
                : "/ums/captcha/sms/sendChangeMobileSms?mobile=" + enc(mobile);
        JSONObject answer = JSON.parseObject(get(p.getString("host") + path));
        JSONObject verdict = new JSONObject();
        verdict.put("isOk", answer.getIntValue("code") == 0 ? "true" : "false");
        verdict.put("code", String.valueOf(answer.get("code")));
        verdict.put("msg", answer.getString("msg"));
        Object callback = shadowOf(webview).getJavascriptInterface("android");
        assertNotNull("no JavaScript interface \"android\"", callback);
        try {
            Method m = callback.getClass().getMethod("onNativeCaptchaVerifyCallback", String.class);
            m.setAccessible(true);
            m.invoke(callback, verdict.toJSONString());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        AppTestBase.settle(100);
    }

    /**
     * Taps login, picks the transport type if the app asks (new user), and returns the next
     * screen the app opens (HomeActivity).
     */
    public static Activity submit(LoginActivity login, int transportType) {
        // Login broadcasts a widget update. This device has no card on its home screen, where the
        // system drops updates for unknown ids; Robolectric's AppWidgetManager throws instead, so
        // the widget provider hears nothing while logging in.
        Application app = login.getApplication();
        List<ShadowApplication.Wrapper> widgets = new ArrayList<>();
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            if (w.broadcastReceiver instanceof DesktopCardWidget) {
                widgets.add(w);
                app.unregisterReceiver(w.broadcastReceiver);
            }
        }
        click(AppTestBase.view(login, R.id.btn_login));
        long end = System.currentTimeMillis() + 15000;
        // Skips system screens, and a login screen that an earlier screen's expired token opened.
        while (shadowOf(login).peekNextStartedActivity() == null
                || shadowOf(login).peekNextStartedActivity().getComponent() == null
                || shadowOf(login).peekNextStartedActivity().getComponent().getClassName()
                        .equals(LoginActivity.class.getName())) {
            if (shadowOf(login).peekNextStartedActivity() != null) {
                shadowOf(login).getNextStartedActivity();
            }
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != null && d.isShowing() && d.findViewById(R.id.tv_sure) != null) {
                click(d.findViewById(transportType == SHIP ? R.id.iv_shipping : R.id.iv_trucking));
                click(d.findViewById(R.id.tv_sure));
            }
            if (System.currentTimeMillis() > end) {
                fail("login did not open the next screen; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            AppTestBase.settle(50);
        }
        Activity next = next(login);
        for (ShadowApplication.Wrapper w : widgets) {
            app.registerReceiver(w.broadcastReceiver, w.intentFilter);
        }
        return next;
    }

    /**
     * As {@link AppTestBase#follow}, passing over the system screens (intents with no component,
     * such as the permission dialog) that the app's screens asked for meanwhile.
     */
    public static Activity next(Activity from) {
        AppTestBase.waitFor("an app screen started by " + from.getClass().getSimpleName(), () -> {
            Intent i;
            while ((i = shadowOf(from).peekNextStartedActivity()) != null && i.getComponent() == null) {
                shadowOf(from).getNextStartedActivity();
            }
            return i != null;
        });
        return AppTestBase.follow(from);
    }

    /**
     * Clicks after running the main looper: ButterKnife's click listeners ignore a click until the
     * looper has run the re-enable message that the previous click posted.
     */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s == null ? "" : s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    private static String get(String url) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            in.close();
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
