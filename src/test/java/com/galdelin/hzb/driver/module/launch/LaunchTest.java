/*
 * Starts LaunchActivity fresh, taps OK on the privacy consent dialog, and follows it to the screen
 * it opens next. The latest server version is set through the stub.latestVersion system property.
 * The @After method clears it so that one test's version does not carry into the next. With the
 * property unset the launch goes to PreHomeActivity, and with a newer version it goes to
 * UpgradeDialogActivity. The last test also mounts external storage and waits for the download to
 * start Android's package installer.
 */
package com.galdelin.hzb.driver.module.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;

import com.galdelin.hzb.driver.AppTestBase;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.launch.ui.LaunchActivity;
import com.galdelin.hzb.driver.module.launch.ui.UpgradeDialogActivity;
import com.galdelin.hzb.driver.module.prehome.ui.PreHomeActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** Job 1: the first start asks for privacy consent, checks the version, then opens the guest home. */
public class LaunchTest extends AppTestBase {

    @After
    public void noNewerVersion() {
        System.clearProperty("stub.latestVersion");
    }

    @Test
    public void firstStartAsksConsentThenOpensGuestHome() {
        // The first start must show the consent dialog, whose text mentions the privacy policy.
        LaunchActivity launch = launch(LaunchActivity.class);
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(texts(consent.getWindow().getDecorView()).contains("隐私政策"));

        consent.findViewById(R.id.but_ok).performClick();
        Activity next = follow(launch);
        assertEquals(PreHomeActivity.class, next.getClass());
    }

    @Test
    public void versionNewerOnlyByATwoDigitPartOpensTheUpgradeDialog() {
        System.setProperty("stub.latestVersion", "6.0.10"); // newer than the app's 6.0.5.6
        LaunchActivity launch = launch(LaunchActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.but_ok).performClick();
        assertEquals(UpgradeDialogActivity.class, follow(launch).getClass());
    }

    @Test
    public void newerVersionOnTheServerOpensTheUpgradeDialog() {
        System.setProperty("stub.latestVersion", "99.0.0");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the phone's storage, for the download
        LaunchActivity launch = launch(LaunchActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.but_ok).performClick();
        Activity upgrade = follow(launch);
        assertEquals(UpgradeDialogActivity.class, upgrade.getClass());
        // the new version downloads and goes to Android's installer
        upgrade.findViewById(R.id.tv_button).performClick();
        // A one-slot array lets the lambda keep the intent it found.
        Intent[] install = new Intent[1];
        // getNextStartedActivity takes the intent off the queue, so the intent is saved the moment
        // one appears rather than asked for a second time.
        waitFor("the installer", () -> (install[0] = shadowOf(upgrade).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        // This is the MIME type of an APK, which routes the view intent to the package installer.
        assertEquals("application/vnd.android.package-archive", install[0].getType());
    }
}
