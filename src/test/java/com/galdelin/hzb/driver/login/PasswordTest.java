/*
 * Exercises the password screens: resetting a forgotten password by SMS, changing it while logged
 * in, setting a first password for a new number, the form's refusals, and the get-code countdown
 * across a stop and restart. Each successful path ends in setNewPassword, which fills
 * ChangePasswordActivity, passes the success screen and returns the login screen;
 * LoginTest.passwordLogin then proves the new password works. SMS codes are read back from
 * StubServer only after a code was requested for that number, so requesting must come before
 * typing.
 */
package com.galdelin.hzb.driver.login;

import static com.galdelin.hzb.driver.LoginSteps.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.galdelin.hzb.driver.AppTestBase;
import com.galdelin.hzb.driver.LoginSteps;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.module.home.ui.HomeActivity;
import com.galdelin.hzb.driver.module.login.ui.ChangePasswordActivity;
import com.galdelin.hzb.driver.module.login.ui.ChangePasswordSuccessActivity;
import com.galdelin.hzb.driver.module.login.ui.ForgetPasswordActivity;
import com.galdelin.hzb.driver.module.login.ui.GetCheckCodeActivity;
import com.galdelin.hzb.driver.module.login.ui.LoginActivity;
import com.galdelin.hzb.driver.module.mine.ui.SettingActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Job 5: forgotten, first and changed passwords. */
public class PasswordTest extends AppTestBase {

    @Test
    public void forgottenPasswordIsResetBySmsAndThenLogsIn() {
        LoginActivity login = LoginSteps.openLogin();
        LoginSteps.click(view(login, R.id.tv_forgetpassword));
        // next returns the screen the preceding tap started.
        Activity forget = next(login);
        assertEquals(ForgetPasswordActivity.class, forget.getClass());
        type(forget, R.id.et_phone_num, "13800000001");
        LoginSteps.requestSmsCode(forget);
        // The code typed is the one StubServer recorded for this number after the request above.
        type(forget, R.id.et_verify_code, StubServer.lastSmsCode("13800000001"));
        LoginSteps.click(view(forget, R.id.btn_confirm));

        Activity relogin = setNewPassword(next(forget), "New54321x");
        assertEquals(LoginActivity.class, relogin.getClass());
        // Logging in with the new password proves the reset reached the server.
        Activity home = LoginTest.passwordLogin((LoginActivity) relogin, "13800000001", "New54321x", true);
        assertEquals(HomeActivity.class, home.getClass());
    }

    @Test
    public void loggedInDriverChangesPasswordWithSmsCode() {
        LoginSteps.loginBySms("13800000001");
        Activity settings = launch(SettingActivity.class);
        LoginSteps.click(view(settings, R.id.btn_updatepassword));
        Activity check = next(settings);
        assertEquals(GetCheckCodeActivity.class, check.getClass());
        // The number is shown masked, keeping only the first three and last four digits.
        assertEquals("138****0001", ((TextView) view(check, R.id.tv_phone)).getText().toString());
        LoginSteps.click(view(check, R.id.tv_getverifycode));
        // Here the code is requested by tapping the view directly, so the test waits until
        // StubServer has recorded one.
        waitFor("the SMS code", () -> StubServer.lastSmsCode("13800000001") != null);
        type(check, R.id.et_verifycode, StubServer.lastSmsCode("13800000001"));
        LoginSteps.click(view(check, R.id.btn_confirm));

        assertEquals(LoginActivity.class, setNewPassword(next(check), "Chg54321x").getClass());
        // Changing the password is expected to clear the stored token, ending the session.
        assertEquals("", MMKVManager.get().decodeString("token"));
    }

    @Test
    public void newDriverSetsAFirstPasswordWithoutCode() {
        Activity home = LoginSteps.loginBySms("13900000011");
        // A number first seen through SMS login is flagged as a first login, the case the
        // first-password screen serves.
        assertTrue(MMKVManager.get().decodeBool("is_firstlogin"));
        // The screen is opened directly with new_user true and an empty verifyCode, so the new
        // password must be accepted without an SMS code.
        Intent intent = new Intent(home, ChangePasswordActivity.class)
                .putExtra("mPhoneNo", "13900000011").putExtra("captchaToken", "1700000000000")
                .putExtra("verifyCode", "").putExtra("new_user", true);
        Activity relogin = setNewPassword(launch(ChangePasswordActivity.class, intent), "First123x");
        Activity again = LoginTest.passwordLogin((LoginActivity) relogin, "13900000011", "First123x", true);
        assertEquals(HomeActivity.class, again.getClass());
    }

    @Test
    public void passwordScreensRefuseBadInput() {
        Activity forget = launch(ForgetPasswordActivity.class);
        // Confirming with no number is refused before any request.
        LoginSteps.click(view(forget, R.id.btn_confirm));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.et_phone_num, "13911112222");
        LoginSteps.requestSmsCode(forget);
        // An unregistered number is refused when the code is requested, not at confirm.
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());

        Intent intent = new Intent(forget, ChangePasswordActivity.class).putExtra("mPhoneNo", "13800000001")
                .putExtra("captchaToken", "1700000000000").putExtra("verifyCode", "000000");
        Activity change = launch(ChangePasswordActivity.class, intent);
        LoginSteps.click(view(change, R.id.btn_confirm));
        // The new-password checks come in order: empty, then invalid ("short1", six characters),
        // then the two entries differing; only after all pass is the fixed wrong code sent to the
        // server.
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_password, "short1");
        LoginSteps.click(view(change, R.id.btn_confirm));
        assertEquals("请输入有效的密码", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_password, "Good1234x");
        type(change, R.id.et_confirmpassword, "Good1234y");
        LoginSteps.click(view(change, R.id.btn_confirm));
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_confirmpassword, "Good1234x");
        LoginSteps.click(view(change, R.id.btn_confirm));
        // Only this last refusal comes from the server, so it is awaited rather than asserted.
        waitFor("refusal of a wrong code", () -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()));
        // No success screen may have been started.
        assertNull(shadowOf(change).getNextStartedActivity());
    }

    @Test
    public void getCodeButtonComesBackWhileTheDriverIsOnAnotherScreen() {
        // The controller is kept so the test can drive pause, stop, restart and resume itself.
        ActivityController<ForgetPasswordActivity> screen = Robolectric.buildActivity(ForgetPasswordActivity.class).setup();
        Activity forget = screen.get();
        type(forget, R.id.et_phone_num, "13800000001");
        LoginSteps.requestSmsCode(forget);
        TextView getCode = view(forget, R.id.tv_getverifycode);
        // The get-code view is disabled while its countdown runs.
        assertFalse(getCode.isEnabled());

        // away for 40 of the 60 seconds, then back for the rest
        screen.pause().stop();
        // The main looper is advanced while the screen is stopped, so anything the countdown
        // posted to it keeps running in the background.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        screen.restart().start().resume();
        // 40 plus 21 makes 61 seconds, one more than the countdown, so its final tick has had time
        // to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        // Enabled again with its label restored shows the countdown finished despite the stop.
        assertTrue(getCode.isEnabled());
        assertEquals("获取验证码", getCode.getText().toString());
    }

    /** Types a new password twice, confirms, and taps "log in again" on the success screen. */
    private static Activity setNewPassword(Activity change, String password) {
        // Checking the screen class first makes a wrong flow fail here rather than at a missing
        // view.
        assertEquals(ChangePasswordActivity.class, change.getClass());
        type(change, R.id.et_password, password);
        type(change, R.id.et_confirmpassword, password);
        LoginSteps.click(view(change, R.id.btn_confirm));
        Activity done = next(change);
        assertEquals(ChangePasswordSuccessActivity.class, done.getClass());
        LoginSteps.click(view(done, R.id.re_login));
        // The success screen's re-login tap returns the screen callers expect to be LoginActivity.
        return next(done);
    }

    /**
     * The found view is cast to EditText, so an id of another kind of view fails with a
     * ClassCastException.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) view(activity, id)).setText(text);
    }
}
