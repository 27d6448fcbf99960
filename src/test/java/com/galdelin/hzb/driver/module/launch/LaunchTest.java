package com.galdelin.hzb.driver.module.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.galdelin.hzb.driver.AppTestBase;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.launch.ui.LaunchActivity;
import com.galdelin.hzb.driver.module.launch.ui.UpgradeDialogActivity;
import com.galdelin.hzb.driver.module.prehome.ui.PreHomeActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Job 1: the first start asks for privacy consent, checks the version, then opens the guest home. */
public class LaunchTest extends AppTestBase {

    @After
    public void noNewerVersion() {
        System.clearProperty("stub.latestVersion");
    }

    @Test
    public void firstStartAsksConsentThenOpensGuestHome() {
        LaunchActivity launch = launch(LaunchActivity.class);
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(texts(consent.getWindow().getDecorView()).contains("隐私政策"));

        consent.findViewById(R.id.but_ok).performClick();
        Activity next = follow(launch);
        assertEquals(PreHomeActivity.class, next.getClass());
    }

    @Test
    public void newerVersionOnTheServerOpensTheUpgradeDialog() {
        System.setProperty("stub.latestVersion", "99.0.0");
        LaunchActivity launch = launch(LaunchActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.but_ok).performClick();
        assertEquals(UpgradeDialogActivity.class, follow(launch).getClass());
    }
}
