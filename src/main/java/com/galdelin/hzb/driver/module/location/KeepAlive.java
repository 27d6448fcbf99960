package com.galdelin.hzb.driver.module.location;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import com.galdelin.hzb.driver.common.util.MMKVManager;

import java.util.Locale;

/**
 * Keeps location reporting alive in the background: battery-optimisation exemption and the
 * phone maker's auto-start (white list) setting.
 */
public class KeepAlive {

    private static final String KEY_AUTO_LAUNCHER = "auto_launcher_set";

    private KeepAlive() {
    }

    /**
     * Asks the system to exempt the app from battery optimisation, unless it already is.
     */
    public static void ignoreOptimizations(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        PowerManager powerManager = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
        if (powerManager == null || powerManager.isIgnoringBatteryOptimizations(activity.getPackageName())) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }

    /**
     * Android offers no way to read the makers' auto-start switch: it counts as set once the user
     * has been taken to its settings page.
     */
    public static boolean isAutoLauncher(Context context) {
        return MMKVManager.get().decodeBool(KEY_AUTO_LAUNCHER, false);
    }

    /**
     * Opens the maker's auto-start settings, or the app's details page when the maker has none known.
     */
    public static void gotoWhiteListSetting(Activity activity) {
        MMKVManager.get().encode(KEY_AUTO_LAUNCHER, true);
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        ComponentName component = null;
        if (maker.contains("huawei") || maker.contains("honor")) {
            component = new ComponentName("com.huawei.systemmanager",
                    "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
        } else if (maker.contains("xiaomi")) {
            component = new ComponentName("com.miui.securitycenter",
                    "com.miui.permcenter.autostart.AutoStartManagementActivity");
        } else if (maker.contains("oppo")) {
            component = new ComponentName("com.coloros.safecenter",
                    "com.coloros.safecenter.permission.startup.StartupAppListActivity");
        } else if (maker.contains("vivo")) {
            component = new ComponentName("com.iqoo.secure",
                    "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity");
        } else if (maker.contains("samsung")) {
            component = new ComponentName("com.samsung.android.lool",
                    "com.samsung.android.sm.ui.battery.BatteryActivity");
        }
        if (component != null) {
            try {
                activity.startActivity(new Intent().setComponent(component));
                return;
            } catch (RuntimeException e) {
                // the page moved in this system version: fall back to the app's details
            }
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
