package com.galdelin.hzb.driver;

import android.app.Activity;
import android.app.Dialog;

import com.galdelin.hzb.driver.module.launch.ui.LaunchActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app under Robolectric as the launcher does, against the backend stand-in that is
 * already running (see README), and prints each screen it reaches with its visible text: the
 * privacy consent, then, after agreeing, the next screen. Not part of the test run (surefire's
 * default includes skip this name); run it with -Dtest=StartApp.
 */
public class StartApp extends AppTestBase {

    @Override
    public void freshBackend() {
        // Uses the backend stand-in started by hand.
    }

    @Test
    public void start() {
        Activity launch = launch(LaunchActivity.class);
        print(launch.getClass().getSimpleName(), texts(launch.getWindow().getDecorView()));
        Dialog consent = ShadowDialog.getLatestDialog();
        if (consent != null && consent.isShowing()) {
            print("privacy consent", texts(consent.getWindow().getDecorView()));
            consent.findViewById(R.id.but_ok).performClick();
        }
        Activity next = follow(launch);
        settle(3000);
        print(next.getClass().getSimpleName(), texts(next.getWindow().getDecorView()));
    }

    private static void print(String screen, String text) {
        System.out.println("==== " + screen + "\n" + text);
    }
}
