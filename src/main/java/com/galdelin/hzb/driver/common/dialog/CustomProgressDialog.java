/*
 * Keeps at most one loading dialog on screen, built in code as a vertical panel with a spinner
 * above a message. The three showLoading overloads end in one synchronized method, which closes
 * the old dialog, builds a new one and stores it in a shared static field. stopLoading dismisses
 * the dialog and clears that field under the same class lock.
 */
package com.galdelin.hzb.driver.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The app's one loading dialog: a spinner with a message on a dark rounded panel. showLoading
 * replaces any dialog still open; stopLoading closes it.
 */
public class CustomProgressDialog extends Dialog {

    /**
     * The dialog now open, or null; only the two synchronized static methods assign it.
     */
    private static CustomProgressDialog sDialog;

    private CustomProgressDialog(Context context, String message) {
        super(context);
        int padding = dp(context, 20);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        panel.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(dp(context, 8));
        panel.setBackground(background);
        panel.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setText(message);
        text.setPadding(0, dp(context, 10), 0, 0);
        panel.addView(text);
        setContentView(panel);
        // The window is made transparent so only the rounded panel shows, with a light dim behind
        // it.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getWindow().setDimAmount(0.2f);
        }
    }

    public static void showLoading(Context context) {
        showLoading(context, "加载中...");
    }

    public static void showLoading(Context context, String message) {
        showLoading(context, message, false);
    }

    public static synchronized void showLoading(Context context, String message, boolean cancelable) {
        // Runs before the checks, so a refused request still closes the old dialog.
        stopLoading();
        // No dialog is built for a null context or a closing activity.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        sDialog = new CustomProgressDialog(context, message);
        sDialog.setCancelable(cancelable);
        // The user can close a cancelable dialog with the back key, but never by tapping outside
        // it.
        sDialog.setCanceledOnTouchOutside(false);
        sDialog.show();
    }

    public static synchronized void stopLoading() {
        if (sDialog != null) {
            try {
                if (sDialog.isShowing()) {
                    sDialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // its window went with a closed screen
            }
            // Cleared even when dismiss threw, so later calls start fresh.
            sDialog = null;
        }
    }

    /**
     * Truncates to whole pixels, e.g. 20 dp at density 2.625 is 52.5, kept as 52.
     */
    private static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
