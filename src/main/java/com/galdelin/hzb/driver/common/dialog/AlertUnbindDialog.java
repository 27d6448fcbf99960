/*
 * Shows a non-cancelable unbind confirmation using a custom layout, and passes cancel and confirm
 * taps to a callback kept in a static field. showConfirmDialog is an instance method, so it is
 * reached through the getInstance singleton. That singleton has no state of its own because the
 * dialog, views and callback are all static. The AlertDialog is reused while the same Context
 * reference is passed. Each call shows it, inflates a fresh view with the plain-text message, and
 * sets that view as the window content.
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

public class AlertUnbindDialog {

    private static AlertUnbindDialog instance;

    public static Button dialog_confirmBtn, dialog_cancelBtn;
    public static TextView tv_dialog_title, tv_dialog_content;
    private static View view_custom;
    private static Context alertContext;

    public static AlertDialog.Builder builder;
    public static AlertDialog alert;
    public static OnDialogButtonClickListener mOnDialogButtonClickListener;

    public AlertUnbindDialog() { }

    public static AlertUnbindDialog getInstance() {
        if (instance == null) {
            instance = new AlertUnbindDialog();
        }
        return instance;
    }

    /**
     * Calling again while the dialog is open swaps the displayed content and button handlers
     * without opening another dialog.
     */
    public void showConfirmDialog(Context ctx, String title, String content) {
        // The dialog is created once and reused for later calls from the same Context
        if (alert == null || alertContext != ctx) {
            // A call from another Context builds a new dialog bound to that Context.
            builder = new AlertDialog.Builder(ctx);
            alert = builder.create();
            alertContext = ctx;
        }
        // The custom view is installed after show because AlertDialog lays out its default content
        // on first show, replacing any view set before.
        if (!alert.isShowing())
            alert.show();

        view_custom = LayoutInflater.from(ctx).inflate(R.layout.unbind_dialog_layout, null, false);

        tv_dialog_content = view_custom.findViewById(R.id.message);
        tv_dialog_content.setText(content);

        // Back-key cancellation is off, so the dialog closes only if the callback dismisses it.
        alert.setCancelable(false);
        view_custom.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, tapping leaves the dialog open and only the analytics
                // tracking runs.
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
        // Making the window background transparent leaves just the inflated layout visible,
        // without the stock dialog panel.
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
