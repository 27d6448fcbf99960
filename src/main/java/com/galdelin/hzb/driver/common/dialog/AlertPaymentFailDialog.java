/*
 * Shows a payment-failure dialog built from a custom layout with a message and two buttons, and
 * passes button taps to one shared callback. All state is held in static fields, so the lazily
 * created singleton from getInstance is only used to call setOnDialogButtonClickListener, which
 * stores the callback for every later showConfirmDialog. showConfirmDialog shows the AlertDialog,
 * then inflates a fresh layout and makes it the window content. The callback is read when a button
 * is tapped, so it can be set before or after the dialog appears.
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

public class AlertPaymentFailDialog {

    private static AlertPaymentFailDialog instance;

    public static Button dialog_confirmBtn, dialog_cancelBtn;
    public static TextView tv_dialog_title, tv_dialog_content;
    private static View view_custom;
    private static Context alertContext;

    public static AlertDialog.Builder builder;
    public static AlertDialog alert;
    public static OnDialogButtonClickListener mOnDialogButtonClickListener;

    public AlertPaymentFailDialog() { }

    public static AlertPaymentFailDialog getInstance() {
        if (instance == null) {
            instance = new AlertPaymentFailDialog();
        }
        return instance;
    }

    /**
     * Each call inflates a new view. A repeated call while the dialog is open swaps in new content
     * and new handlers instead of opening a second dialog.
     */
    public static void showConfirmDialog(Context ctx, String title, String content) {
        // The dialog is created once per screen and reused for later calls from that screen
        if (alert == null || alertContext != ctx) {
            alertContext = ctx;
            builder = new AlertDialog.Builder(ctx);
            alert = builder.create();
        }
        // The dialog is shown before setContentView because AlertDialog installs its own layout
        // the first time it is shown, and that would overwrite a custom view set earlier.
        if (!alert.isShowing())
            alert.show();

        view_custom = LayoutInflater.from(ctx).inflate(R.layout.payment_fail_dialog_layout, null, false);

        tv_dialog_content = view_custom.findViewById(R.id.message);
        tv_dialog_content.setText(content);

        // Being cancelable lets the back key close the dialog without either callback running.
        alert.setCancelable(true);
        view_custom.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler does not dismiss the dialog; the callback receives it and decides.
                // With no callback set, a tap is only recorded by the analytics tracker below.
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
        // A transparent window background means only the inflated layout is drawn, without the
        // default dialog panel behind it.
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void setOnDialogButtonClickListener(OnDialogButtonClickListener onDialogButtonClickListener) {
        mOnDialogButtonClickListener = onDialogButtonClickListener;
    }

    public interface OnDialogButtonClickListener {
        void onPositiveButtonClick(AlertDialog dialog);
        void onNegativeButtonClick(AlertDialog dialog);
    }
}
