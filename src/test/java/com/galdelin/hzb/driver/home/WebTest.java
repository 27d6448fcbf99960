/*
 * Covers two web screens. The first is the home screen's floating robot button, dragged and tapped
 * with synthetic touch events. The second is the pay page, built directly as an activity whose
 * lifecycle the test steps through. Started intents and the address each web view loaded are read
 * from Robolectric shadows.
 */
package com.galdelin.hzb.driver.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.robot.RobotWebActivity;
import com.galdelin.hzb.driver.common.view.CommonWebActivity;
import com.galdelin.hzb.driver.module.home.ui.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** Job 43: the floating robot button opens the service robot; the pay page reports its payment. */
public class WebTest extends HomeSteps {

    /**
     * Sends one touch event at view-relative x and y, with both down time and event time set to
     * now and no meta state.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void robotButtonDragsAndOpensTheServiceRobot() {
        HomeActivity home = login();
        // The screen's own button floats over the pages (the home page has an idle one too).
        ViewGroup screen = view(home, R.id.rl_home);
        // The last child is drawn on top, which is why the floating button is taken from there.
        View robot = screen.getChildAt(screen.getChildCount() - 1);
        assertEquals(R.id.dragging_bt, robot.getId());
        frames();
        // A drag moves the button and opens nothing.
        touch(robot, MotionEvent.ACTION_DOWN, 10, 10);
        touch(robot, MotionEvent.ACTION_MOVE, -150, -200);
        touch(robot, MotionEvent.ACTION_UP, -150, -200);
        frames();
        assertNotEquals(0f, robot.getTranslationY());
        assertNull(shadowOf(home).getNextStartedActivity());

        // Down and up at the same point with no move counts as a tap, which starts the robot
        // screen.
        touch(robot, MotionEvent.ACTION_DOWN, 10, 10);
        touch(robot, MotionEvent.ACTION_UP, 10, 10);
        frames();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(RobotWebActivity.class.getName(), open.getComponent().getClassName());
        WebView page = view(launch(RobotWebActivity.class, open), R.id.webview);
        Uri url = Uri.parse(shadowOf(page).getLastLoadedUrl());
        assertTrue(url.toString().startsWith(StubServer.baseUrl() + "page/robot"));
        // The page address carries the driver's profile name and phone number as query parameters.
        assertEquals("张建国", url.getQueryParameter("name"));
        assertEquals(DRIVER, url.getQueryParameter("mobile"));
    }

    @Test
    public void payPageReturnsThePaidFeeAfterTheWalletApp() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebActivity.class)
                .putExtra("url", StubServer.baseUrl() + "page/pay?id=57").putExtra("id", "57");
        // setup() runs the activity through create, start and resume, so the page is already
        // loaded when checked.
        ActivityController<CommonWebActivity> controller = Robolectric.buildActivity(CommonWebActivity.class, intent).setup();
        CommonWebActivity pay = controller.get();
        WebView page = view(pay, R.id.mWebView);
        assertEquals(StubServer.baseUrl() + "page/pay?id=57", shadowOf(page).getLastLoadedUrl());

        // The payment page hands over to the WeChat app; coming back closes the page with the fee paid.
        shadowOf(page).getWebViewClient().onPageFinished(page, "weixin://wap/pay?prepayid=1");
        Intent wallet = shadowOf(pay).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, wallet.getAction());
        assertEquals("weixin", wallet.getData().getScheme());
        // Pausing and resuming is the return from the wallet app, after which the page finishes
        // with RESULT_OK.
        controller.pause().resume();
        assertTrue(pay.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
        // The id went in as the string "57" and comes back as the int 57; the default of -1 would
        // show it was missing.
        assertEquals(57, shadowOf(pay).getResultIntent().getIntExtra("info_fee_id", -1));
    }
}
