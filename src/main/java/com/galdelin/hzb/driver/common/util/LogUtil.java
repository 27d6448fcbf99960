/*
 * Debug, info and error lines reach android.util.Log only when the build flag is on.
 * String.valueOf turns a null message into the text "null".
 */
package com.galdelin.hzb.driver.common.util;

import android.util.Log;

import com.galdelin.hzb.driver.BuildConfig;

/**
 * android.util.Log, switched by BuildConfig.LOG_DEBUG.
 */
public class LogUtil {

    private LogUtil() {
    }

    public static void d(String tag, String msg) {
        if (BuildConfig.LOG_DEBUG) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (BuildConfig.LOG_DEBUG) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (BuildConfig.LOG_DEBUG) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
