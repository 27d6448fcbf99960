/*
 * Checks changing the bound phone number two ways: from settings while logged in, with an SMS code
 * sent to the new number, and from the login screen while logged out, through an identity check
 * (checkAccount), a face check played over HTTP (faceCheck) and the replacement screen. The
 * refusal test walks the same screens with a wrong ID number, a too-small recording, a registered
 * number and a wrong code. The successful flows end by logging in with the new number and reading
 * the stored user name, showing the account kept its data.
 */
package com.galdelin.hzb.driver.login;

import static com.galdelin.hzb.driver.LoginSteps.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.galdelin.hzb.driver.AppTestBase;
import com.galdelin.hzb.driver.LoginSteps;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.module.home.ui.HomeActivity;
import com.galdelin.hzb.driver.module.login.ui.ChangePhoneNumberActivity;
import com.galdelin.hzb.driver.module.login.ui.FaceAuthStartActivity;
import com.galdelin.hzb.driver.module.login.ui.FaceAuthWayActivity;
import com.galdelin.hzb.driver.module.login.ui.FaceScanActivity;
import com.galdelin.hzb.driver.module.login.ui.LoginActivity;
import com.galdelin.hzb.driver.module.login.ui.ReplacePhoneNoLoginActivity;
import com.galdelin.hzb.driver.module.login.ui.ReplacePhoneStartActivity;
import com.galdelin.hzb.driver.module.login.ui.ResultAccountCheckActivity;
import com.galdelin.hzb.driver.module.login.ui.ResultFaceAuthActivity;
import com.galdelin.hzb.driver.module.login.ui.ResultPhoneChangeActivity;
import com.galdelin.hzb.driver.module.mine.ui.SettingActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Job 6: changing the phone number, logged in and (with a face check) not logged in. */
public class PhoneTest extends AppTestBase {

    @Test
    public void loggedInDriverChangesNumberAndLogsInWithIt() {
        LoginSteps.loginBySms("13800000001");
        Activity settings = launch(SettingActivity.class);
        LoginSteps.click(view(settings, R.id.btn_update_phone_number));
        Activity change = next(settings);
        assertEquals(ChangePhoneNumberActivity.class, change.getClass());
        // The current number is shown masked before the new one is typed.
        assertEquals("138****0001", ((TextView) view(change, R.id.tv_phone)).getText().toString());
        type(change, R.id.phone_number_et, "13900000077");
        LoginSteps.click(view(change, R.id.tv_getverifycode));
        // The code goes to the new number, so it is read from StubServer under that number.
        waitFor("the SMS code", () -> StubServer.lastSmsCode("13900000077") != null);
        type(change, R.id.et_verifycode, StubServer.lastSmsCode("13900000077"));
        LoginSteps.click(view(change, R.id.btn_confirm));

        Activity login = next(change);
        assertEquals(LoginActivity.class, login.getClass());
        // showedToast looks at every toast shown, not only the latest one, since more may have
        // appeared once the login screen opened.
        assertTrue(ShadowToast.showedToast("更换手机号成功！"));
        // The login screen comes up with the new number already filled in.
        assertEquals("13900000077", ((EditText) view(login, R.id.et_phonenno)).getText().toString());
        assertEquals(HomeActivity.class, LoginSteps.loginBySms("13900000077").getClass());
        // The name stored before the change proves the new number reached the same account.
        assertEquals("张建国", MMKVManager.get().decodeString("user_name"));
    }

    @Test
    public void loggedOutDriverPassesFaceCheckAndChangesNumber() {
        LoginActivity login = LoginSteps.openLogin();
        LoginSteps.click(view(login, R.id.change_phone));
        Activity start = next(login);
        // The matching ID number leads straight to the face-check start screen.
        Activity faceStart = checkAccount(start, "340207198803150018");
        assertEquals(FaceAuthStartActivity.class, faceStart.getClass());
        // A 4096-byte recording passes the face check, while the refusal test's 10 bytes fails it.
        Activity result = faceCheck(faceStart, 4096);
        assertShows(result, "认证成功");
        LoginSteps.click(view(result, R.id.btn_next));

        Activity replace = next(result);
        assertEquals(ReplacePhoneNoLoginActivity.class, replace.getClass());
        type(replace, R.id.phone_number_et, "13900000088");
        // requestSmsCode sends the code to the new number, which is then read back from StubServer
        // and typed.
        LoginSteps.requestSmsCode(replace);
        type(replace, R.id.verify_code_et, StubServer.lastSmsCode("13900000088"));
        LoginSteps.click(view(replace, R.id.btn_confirm));

        Activity done = next(replace);
        assertEquals(ResultPhoneChangeActivity.class, done.getClass());
        // The result screen names the newly bound number.
        assertShows(done, "当前绑定手机号: 13900000088");
        LoginSteps.click(view(done, R.id.btn_next));
        assertEquals(LoginActivity.class, next(done).getClass());
        assertEquals(HomeActivity.class, LoginSteps.loginBySms("13900000088").getClass());
        assertEquals("张建国", MMKVManager.get().decodeString("user_name"));
    }

    @Test
    public void phoneChangeRefusesWrongIdentityFailedFaceTakenNumberAndWrongCode() {
        Activity start = launch(ReplacePhoneStartActivity.class);
        // Confirming the empty form is refused for the missing bound number.
        LoginSteps.click(view(start, R.id.btn_confirm));
        assertEquals("请输入绑定的手机号", ShadowToast.getTextOfLatestToast());
        // A wrong ID number leads to the account-check result screen together with a mismatch
        // toast.
        Activity mismatch = checkAccount(start, "340207198803150000");
        assertEquals(ResultAccountCheckActivity.class, mismatch.getClass());
        assertEquals("账户信息不匹配", ShadowToast.getTextOfLatestToast());

        // The start screen is still usable after the mismatch, and the matching ID reaches the
        // face check.
        Activity faceStart = checkAccount(start, "340207198803150018");
        // A 10-byte recording makes the check fail; its next button returns to the face-check
        // start for another try.
        Activity failed = faceCheck(faceStart, 10);
        assertShows(failed, "认证失败");
        LoginSteps.click(view(failed, R.id.btn_next));
        assertEquals(FaceAuthStartActivity.class, next(failed).getClass());

        // The replacement screen is opened directly, without the face check, to test its own
        // refusals.
        Activity replace = launch(ReplacePhoneNoLoginActivity.class);
        type(replace, R.id.phone_number_et, "13800000002");
        LoginSteps.requestSmsCode(replace);
        // A number that is already registered is refused when the code is requested.
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        type(replace, R.id.phone_number_et, "13900000099");
        LoginSteps.requestSmsCode(replace);
        type(replace, R.id.verify_code_et, "000000");
        // A wrong code is refused only after confirm, and that still opens the result screen,
        // which shows the failure.
        LoginSteps.click(view(replace, R.id.btn_confirm));
        Activity refused = next(replace);
        assertShows(refused, "更换失败");
        assertEquals("验证码错误或已失效", ShadowToast.getTextOfLatestToast());
    }

    /** Fills the account check for driver 13800000001 and returns the screen it leads to. */
    private static Activity checkAccount(Activity start, String idCard) {
        // Fails early if called on any screen other than the account-check start.
        assertEquals(ReplacePhoneStartActivity.class, start.getClass());
        // The number and name are fixed for the seeded driver; only the ID number varies between a
        // match and a mismatch.
        type(start, R.id.phone_et, "13800000001");
        type(start, R.id.name_et, "张建国");
        type(start, R.id.id_card_et, idCard);
        LoginSteps.click(view(start, R.id.btn_confirm));
        return next(start);
    }

    /**
     * Chooses the WeChat face check and plays the face page: uploads a recording of the given
     * size (the stand-in passes a real recording, not a few bytes) and lets the web view load the
     * page the check redirects to. Returns the result screen.
     */
    private static Activity faceCheck(Activity faceStart, int videoBytes) {
        LoginSteps.click(view(faceStart, R.id.btn_faceverify));
        Activity way = next(faceStart);
        assertEquals(FaceAuthWayActivity.class, way.getClass());
        LoginSteps.click(view(way, R.id.wechat));
        Activity scan = next(way);
        assertEquals(FaceScanActivity.class, scan.getClass());
        // The scan screen's web view has loaded the face page; its URL is where the recording is
        // posted.
        WebView web = view(scan, R.id.web);
        // This local String named next does not hide the static next method, because Java keeps
        // variable and method names apart.
        String next;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(shadowOf(web).getLastLoadedUrl()).openConnection();
            // Redirects are turned off so the 302 response and its Location header can be read
            // instead of followed.
            c.setInstanceFollowRedirects(false);
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                // The body is videoBytes zero bytes; only its size decides the outcome.
                out.write(new byte[videoBytes]);
            }
            // Any status other than 302 fails the test.
            assertEquals(302, c.getResponseCode());
            next = c.getHeaderField("Location");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        // The redirect target is handed to the web view's client as a page start, which is what
        // makes the scan screen open the result screen.
        shadowOf(web).getWebViewClient().onPageStarted(web, next, null);
        Activity result = next(scan);
        assertEquals(ResultFaceAuthActivity.class, result.getClass());
        return result;
    }

    private static void assertShows(Activity activity, String text) {
        // texts gathers the text of the whole window, so the failure message lists everything
        // shown when the expected text is missing.
        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(activity.getClass().getSimpleName() + " shows\n" + shown, shown.contains(text));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) view(activity, id)).setText(text);
    }
}
