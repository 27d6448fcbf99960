/*
 * Drives the login screen end to end: SMS registration for a new number, password login with the
 * image captcha, the refusals on the device and from the server, and the agreement links on the
 * login and launch screens. The static helpers passwordLogin and clickLink are shared, and
 * PasswordTest reuses passwordLogin to prove a new password works. Each test acts on the screens
 * first and only then reads the stored session fields (token, mobile, name, transport type) from
 * MMKV.
 */
package com.galdelin.hzb.driver.login;

import static com.galdelin.hzb.driver.LoginSteps.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.galdelin.hzb.driver.AppTestBase;
import com.galdelin.hzb.driver.LoginSteps;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.module.home.ui.HomeActivity;
import com.galdelin.hzb.driver.module.launch.ui.LaunchActivity;
import com.galdelin.hzb.driver.module.login.ui.AgreementActivity;
import com.galdelin.hzb.driver.module.login.ui.AgreementFirstActivity;
import com.galdelin.hzb.driver.module.login.ui.LoginActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Job 4: logging in by SMS code or by password, with the agreements. */
public class LoginTest extends AppTestBase {

    @Test
    public void newMobileRegistersBySmsAsShipDriverAndOpensHome() {
        Activity home = LoginSteps.loginBySms("13900000009", LoginSteps.SHIP);
        assertEquals(HomeActivity.class, home.getClass());
        // Registering as a ship driver is expected to store transport type "2", while the seeded
        // truck driver below gets "1"; a non-empty token shows the session was saved.
        assertEquals("2", MMKVManager.get().decodeString("transport_type"));
        assertEquals("13900000009", MMKVManager.get().decodeString("user_mobile"));
        assertTrue(MMKVManager.get().decodeString("token").length() > 0);
    }

    @Test
    public void seededDriverLogsInByPasswordAndImageCaptcha() {
        LoginActivity login = LoginSteps.openLogin();
        // Passing true makes the helper submit through LoginSteps.submit as a truck driver and
        // return the screen that follows.
        Activity home = passwordLogin(login, "13800000001", "Abc12345", true);
        assertEquals(HomeActivity.class, home.getClass());
        assertEquals("张建国", MMKVManager.get().decodeString("user_name"));
        assertEquals("1", MMKVManager.get().decodeString("transport_type"));
    }

    @Test
    public void loginRefusesMissingAgreementBadNumberAndWrongCredentials() {
        LoginActivity login = LoginSteps.openLogin();
        // A seven-digit number is refused on the device, so the phone-format toast is expected
        // before any agreement or code check.
        type(login, R.id.et_phonenno, "1380000");
        LoginSteps.click(view(login, R.id.btn_login));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_phonenno, "13800000001");
        LoginSteps.click(view(login, R.id.btn_login));
        // With a valid number but the privacy box untouched, the agreement toast is expected next.
        assertEquals("请勾选隐私政策协议！", ShadowToast.getTextOfLatestToast());

        LoginSteps.click(view(login, R.id.privacy_policy));
        type(login, R.id.et_verifycode, "000000");
        LoginSteps.click(view(login, R.id.btn_login));
        // This refusal comes back from the server, so the toast is waited for instead of asserted
        // at once.
        waitFor("refusal of a wrong SMS code", () -> "短信验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()));

        passwordLogin(login, "13800000001", "Wrong999x", false);
        waitFor("refusal of a wrong password", () -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // None of the refused attempts may have started another screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void agreementLinksShowTheAgreementTexts() {
        LoginActivity login = LoginSteps.openLogin();
        // The link is found by the exact text its span covers, not by its position in the
        // sentence.
        Activity agreement = clickLink(login, view(login, R.id.tv_user_agreement), "《用户服务协议》");
        assertEquals(AgreementActivity.class, agreement.getClass());
        waitFor("the service agreement", () -> texts(agreement.getWindow().getDecorView()).contains("货源信息"));
        assertTrue(texts(agreement.getWindow().getDecorView()).contains("用户服务协议"));
        LoginSteps.click(view(agreement, R.id.tv_agree));
        assertTrue(agreement.isFinishing());

        LaunchActivity launch = launch(LaunchActivity.class);
        // The launch screen shows its consent as a dialog, so the link's TextView is looked up in
        // the latest dialog rather than in the activity.
        Dialog consent = ShadowDialog.getLatestDialog();
        Activity privacy = clickLink(launch, consent.findViewById(R.id.YongHu), "《隐私政策》");
        assertEquals(AgreementFirstActivity.class, privacy.getClass());
        waitFor("the privacy policy", () -> texts(privacy.getWindow().getDecorView()).contains("收集必要的个人信息"));
    }

    /** Fills the password form (image captcha as the picture shows it) and taps login. */
    static Activity passwordLogin(LoginActivity login, String mobile, String password, boolean expectHome) {
        // The password tab is selected first so the password and captcha fields are the ones in
        // use.
        LoginSteps.click(view(login, R.id.tab_passwordlogin));
        type(login, R.id.et_phonenno, mobile);
        type(login, R.id.et_password, password);
        // A one-element array lets the lambda store the captcha text, since a lambda may only
        // capture effectively final locals; after the wait it holds the value that made the
        // condition true.
        String[] code = new String[1];
        waitFor("the image captcha", () -> (code[0] = StubServer.captchaText(captchaToken(login))) != null);
        type(login, R.id.et_imagecaptcha, code[0]);
        // The privacy box is tapped only when the stored user_agreement flag is false.
        if (!MMKVManager.get().decodeBool("user_agreement")) {
            LoginSteps.click(view(login, R.id.privacy_policy));
        }
        // For an expected refusal the login button is tapped directly and null is returned; the
        // caller then checks the toast.
        if (!expectHome) {
            LoginSteps.click(view(login, R.id.btn_login));
            return null;
        }
        return LoginSteps.submit(login, LoginSteps.TRUCK);
    }

    /** The token of the captcha picture the screen shows (what the driver reads off the picture). */
    private static String captchaToken(LoginActivity login) {
        try {
            // The token is read from the private field by reflection; if the field is still null,
            // String.valueOf turns it into the text "null", which is then what
            // StubServer.captchaText receives.
            Field f = LoginActivity.class.getDeclaredField("mCaptchaToken");
            f.setAccessible(true);
            return String.valueOf(f.get(login));
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field fails the test as an AssertionError rather than a
            // checked exception.
            throw new AssertionError(e);
        }
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) view(activity, id)).setText(text);
    }

    /** Taps the link with the given text in a TextView, and returns the screen it opens. */
    static Activity clickLink(Activity from, TextView text, String link) {
        Spanned spanned = (Spanned) text.getText();
        // Each ClickableSpan is compared by the exact text between its start and end; the first
        // match is clicked with the TextView as its widget and the next started screen is
        // returned.
        for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            if (link.equals(spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString())) {
                span.onClick(text);
                return next(from);
            }
        }
        // When no span matches, the failure message carries the whole text so the links that do
        // exist can be seen.
        throw new AssertionError("no link " + link + " in " + text.getText());
    }
}
