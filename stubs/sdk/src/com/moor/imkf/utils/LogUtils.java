// Stand-in for the 7moor customer-service SDK's log helper (com.moor.imkf, not served by any
// registry): writes its arguments, joined by spaces, to android.util.Log under the tag "LogUtils".
package com.moor.imkf.utils;

import android.text.TextUtils;
import android.util.Log;

import java.util.Arrays;

public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void d(Object... msg) {
        Log.d(TAG, join(msg));
    }

    public static void i(Object... msg) {
        Log.i(TAG, join(msg));
    }

    public static void w(Object... msg) {
        Log.w(TAG, join(msg));
    }

    public static void e(Object... msg) {
        Log.e(TAG, join(msg));
    }

    private static String join(Object[] msg) {
        return msg == null ? "null" : TextUtils.join(" ", Arrays.asList(msg));
    }
}
