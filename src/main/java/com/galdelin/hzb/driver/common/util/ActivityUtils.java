package com.galdelin.hzb.driver.common.util;

import android.app.Activity;
import android.content.Intent;

import com.galdelin.hzb.driver.R;

/**
 * Opens a screen with the app's slide-in animation, optionally closing the current one.
 */
public class ActivityUtils {

    private ActivityUtils() {
    }

    public static void startActivity(Activity activity, Class<? extends Activity> target, boolean finishCurrent) {
        activity.startActivity(new Intent(activity, target));
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
        if (finishCurrent) {
            activity.finish();
        }
    }
}
