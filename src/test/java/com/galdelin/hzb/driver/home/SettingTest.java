/*
 * Tests the settings screen reached from the mine tab. It checks the shown version and the update
 * check, which depends on a system property setting the latest version the backend reports. It
 * also checks logging out and closing the account. Each action is checked on the screen, in the
 * stored token, and at the backend with the old token; for logout the desktop card is checked too.
 */
package com.galdelin.hzb.driver.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.widget.TextView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.module.home.ui.HomeActivity;
import com.galdelin.hzb.driver.module.home.ui.MineFragment;
import com.galdelin.hzb.driver.module.launch.ui.UpgradeDialogActivity;
import com.galdelin.hzb.driver.module.login.ui.LoginActivity;
import com.galdelin.hzb.driver.module.mine.ui.SettingActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 7: settings show the version and check it, log out, and close the account. */
public class SettingTest extends HomeSteps {

    /**
     * Clears the latest version after each test, so the next test is not affected by it.
     */
    @After
    public void noNewerVersion() {
        System.clearProperty("stub.latestVersion");
    }

    /**
     * Checks that the settings icon starts SettingActivity, then launches a new instance from a
     * plain intent to work with.
     */
    private static SettingActivity settings(HomeActivity home) {
        MineFragment mine = tab(home, R.id.tab_home, "我的", MineFragment.class);
        tapOpens(home, mine.requireView().findViewById(R.id.iv_setting), SettingActivity.class);
        return (SettingActivity) launch(SettingActivity.class,
                new android.content.Intent(home, SettingActivity.class));
    }

    /**
     * Taps the entry and returns the newest dialog, which must be showing and ask exactly the
     * given question.
     */
    private static Dialog confirm(Activity screen, int entry, String question) {
        screen.findViewById(entry).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(question, ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        return dialog;
    }

    @Test
    public void versionAndLogOut() {
        HomeActivity home = login();
        SettingActivity settings = settings(home);
        assertEquals("版本号：6.0.5.6", ((TextView) view(settings, R.id.version_code)).getText().toString());

        System.setProperty("stub.latestVersion", "6.0.5.6");
        view(settings, R.id.btn_checkversion).performClick();
        waitFor("no update", () -> "无更新".equals(ShadowToast.getTextOfLatestToast()));
        System.setProperty("stub.latestVersion", "6.1.0");
        settle(100);
        view(settings, R.id.btn_checkversion).performClick();
        assertEquals(UpgradeDialogActivity.class, follow(settings).getClass());

        // Cancelling keeps the driver logged in; confirming ends the session.
        String token = MMKVManager.get().decodeString("token");
        // Cancel is tried first, and the stored token must be unchanged afterwards.
        confirm(settings, R.id.btn_signout, "退出登录?").findViewById(R.id.cancel_btn).performClick();
        assertEquals(token, MMKVManager.get().decodeString("token"));
        settle(100);
        confirm(settings, R.id.btn_signout, "退出登录?").findViewById(R.id.confirm_btn).performClick();
        assertEquals(LoginActivity.class, follow(settings).getClass());
        assertEquals("退出登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", MMKVManager.get().decodeString("token"));
        assertTrue(home.isFinishing());
        // The old token now answers 401 in the body, while the number is still a known user, so
        // logging out keeps the account.
        assertEquals(401, backend("ums/driver/info", token, null).getIntValue("code"));
        assertFalse(backend("ums/login/getUserByMobile?mobile=" + DRIVER, null, null)
                .getJSONObject("data").getBooleanValue("newUser"));
        // The desktop card turns into the logged-out card, whose button leads to login.
        waitFor("the logged-out card", () -> cardText().contains("登录"));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        // The card's button starts the login screen through the application, so the start is read
        // from the application's shadow, cleared just before.
        shadowOf(AppWidgetManager.getInstance(app)).getViewFor(card).findViewById(R.id.login_ll).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void closingTheAccountRemovesIt() {
        HomeActivity home = login();
        SettingActivity settings = settings(home);
        String token = MMKVManager.get().decodeString("token");
        // Unlike logout, closing the account makes the backend treat the number as a new user.
        confirm(settings, R.id.rl_cancellation, "确定注销账号?").findViewById(R.id.confirm_btn).performClick();
        assertEquals(LoginActivity.class, follow(settings).getClass());
        assertEquals("注销账号成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", MMKVManager.get().decodeString("token"));
        assertEquals(401, backend("ums/driver/info", token, null).getIntValue("code"));
        assertTrue(backend("ums/login/getUserByMobile?mobile=" + DRIVER, null, null)
                .getJSONObject("data").getBooleanValue("newUser"));
    }
}
