/*
 * Shows a non-cancelable vehicle-agreement dialog with a custom layout. Cancel and confirm taps go
 * to the listener passed to each call rather than to a stored field. There is no singleton or
 * setter. The AlertDialog is reused while the same Context reference is passed. Each call shows
 * it, inflates a new view with the message, and installs that view as the window content.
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

public class AlertVehicleAgreementDialog {

    public static Button dialog_confirmBtn, dialog_cancelBtn;
    public static TextView tv_dialog_title, tv_dialog_content;
    private static View view_custom;
    private static Context alertContext;

    public static AlertDialog.Builder builder;
    public static AlertDialog alert;

    /**
     * The listener argument is captured by this call's click handlers. Each call replaces the
     * view, so the listener from the latest call is the one that receives taps.
     */
    public static void showConfirmDialog(Context ctx, String title, String content, OnDialogClickListener mOnDialogButtonClickListener) {
        // The dialog is created once per context and reused for later calls from that context
        if (alert == null || alertContext != ctx) {
            builder = new AlertDialog.Builder(ctx);
            alert = builder.create();
            alertContext = ctx;
        }
        // Showing must come before setContentView, since the first show installs AlertDialog's own
        // content, which would replace an earlier custom view.
        if (!alert.isShowing())
            alert.show();

        view_custom = LayoutInflater.from(ctx).inflate(R.layout.vehicle_agreement_layout, null, false);

        tv_dialog_content = view_custom.findViewById(R.id.message);
        tv_dialog_content.setText(content);

        // The back key cannot dismiss this dialog; the passed listener has to close it.
        alert.setCancelable(false);
        view_custom.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener makes taps only record analytics and leaves the dialog open.
                if (mOnDialogButtonClickListener != null) {
                    mOnDialogButtonClickListener.onNegativeButtonClick(alert);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        view_custom.findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDialogButtonClickListener != null) {
                    mOnDialogButtonClickListener.onPositiveButtonClick(alert);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        Window window = alert.getWindow();
        window.setContentView(view_custom);
        // A transparent background stops the default dialog frame from drawing around the layout.
        window.setBackgroundDrawableResource(android.R.color.transparent);

    }
}
