/*
 * Shows a non-cancelable plain-text dialog whose buttons both close it after notifying a listener
 * given on each call. showConfirmDialog reuses a static AlertDialog per caller Context and
 * replaces its window content with a freshly inflated layout. Each tap calls the listener with the
 * shared alert, dismisses that alert, and then reports the click to SensorsData.
 */
package com.galdelin.hzb.driver.common.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.galdelin.hzb.driver.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AlertPaymentDialog {
    public static AlertDialog.Builder builder = null;
    public static AlertDialog alert = null;
    public static TextView tv_dialog_title, tv_dialog_content;
    public static Button dialog_cancelBtn, dialog_confirmBtn;
    private static View view_custom = null;
    private static Context alertContext = null;


    /**
     * A null listener still leaves both buttons closing the dialog.
     */
    public static void showConfirmDialog(Context activity, String title, String content, final OnDialogClickListener onDialogClickListener) {
        if (alert == null || alertContext != activity) {
            builder = new AlertDialog.Builder(activity);
            alert = builder.create();
            alertContext = activity;
        }
        // Built once per screen and reused; a call while the dialog is showing only replaces its content.
        if (!alert.isShowing()) {
            alert.show();
        }
        view_custom = LayoutInflater.from(activity).inflate(R.layout.payment_dialog_layout, null, false);

        tv_dialog_content = view_custom.findViewById(R.id.message);
        tv_dialog_content.setText(content);

        // Back and outside taps do nothing, so one of the two buttons is the way to close it.
        alert.setCancelable(false);

        view_custom.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onNegativeButtonClick(alert);
                }
                // Dismiss runs after the callback. If the listener calls showConfirmDialog again
                // from the same Context, the reused alert is dismissed right after, so the new
                // content is closed too.
                alert.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        view_custom.findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onPositiveButtonClick(alert);
                }
                alert.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        Window window = alert.getWindow();
        window.setContentView(view_custom);
        window.setBackgroundDrawableResource(android.R.color.transparent);///使用透明背景的的方法
    }
}
