package com.galdelin.hzb.driver.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.galdelin.hzb.driver.module.home.ui.HomeActivity;
import com.galdelin.hzb.driver.module.websocket.NotificationClickReceiver;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 44: tapping the app's notification opens the home screen. */
public class NotificationTest extends HomeSteps {

    @Test
    public void tappedNotificationOpensHome() {
        HomeActivity home = login();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        // The notification's tap intent, delivered to the receiver the manifest registers.
        app.sendBroadcast(new Intent(app, NotificationClickReceiver.class));
        settle(100);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), open.getComponent().getClassName());
        assertTrue((open.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(open.getBooleanExtra(NotificationClickReceiver.EXTRA_GOTO_DCC, false));
        // The home screen is a single task: the running one comes to the front.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(home, open);
        assertFalse(home.isFinishing());
    }
}
