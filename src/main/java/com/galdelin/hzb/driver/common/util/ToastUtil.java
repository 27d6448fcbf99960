/*
 * Short and long toasts differ only in duration and share one guarded method. That method uses the
 * application context, so a toast does not keep the requesting screen alive.
 */
package com.galdelin.hzb.driver.common.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts; a null context or empty text shows nothing.
 */
public class ToastUtil {

    private ToastUtil() {
    }

    public static void showShortToast(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    private static void show(Context context, String msg, int duration) {
        if (context == null || msg == null || msg.isEmpty()) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), msg, duration).show();
    }
}
