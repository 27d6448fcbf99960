/*
 * Shows a non-cancelable confirmation dialog from the set-default layout and forwards its cancel
 * and confirm taps to a callback held in a static field. getInstance lazily creates a singleton
 * that has no state of its own. Its setter and getter read and write the static callback, so every
 * caller shares one listener. showConfirmDialog reuses the AlertDialog while the same Context is
 * passed, shows it, then replaces the window content with a newly inflated view whose buttons look
 * up the callback at tap time.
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

public class AlertSetDefaultDialog {

    private static AlertSetDefaultDialog instance;

    public static Button dialog_confirmBtn, dialog_cancelBtn;
    public static TextView tv_dialog_title, tv_dialog_content;
    private static View view_custom;
    private static Context alertContext;

    public static AlertDialog.Builder builder;
    public static AlertDialog alert;
    public static OnDialogButtonClickListener mOnDialogButtonClickListener;

    public AlertSetDefaultDialog() { }

    public static AlertSetDefaultDialog getInstance() {
        if (instance == null) {
            instance = new AlertSetDefaultDialog();
        }
        return instance;
    }

    /**
     * Because this method is static, it can be called without getInstance. Only the listener
     * setter and getter need the instance.
     */
    public static void showConfirmDialog(Context ctx, String title, String content) {
        // The dialog is created once per Context and reused for later calls from that Context
        if (alert == null || alertContext != ctx) {
            // The dialog is rebuilt whenever the caller's Context changes.
            alertContext = ctx;
            builder = new AlertDialog.Builder(ctx);
            alert = builder.create();
        }
        // The dialog must be shown before the custom view is installed, because the first show
        // lets AlertDialog lay out its default content, which would replace an earlier view.
        if (!alert.isShowing())
            alert.show();

        view_custom = LayoutInflater.from(ctx).inflate(R.layout.set_default_layout, null, false);

        tv_dialog_content = view_custom.findViewById(R.id.message);
        tv_dialog_content.setText(content);

        // The back key cannot close this dialog, so the callback must dismiss it from one of the
        // buttons, or it stays on screen.
        alert.setCancelable(false);
        view_custom.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing callback leaves the tap with no effect on the dialog beyond the
                // analytics record.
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
        // With a transparent background, the dialog's default frame is not drawn around the
        // inflated layout.
        window.setBackgroundDrawableResource(android.R.color.transparent);

    }

    /**
     * Returns the static callback, so any instance, or none at all, sees the same value last set
     * by any caller.
     */
    public OnDialogButtonClickListener getOnDialogButtonClickListener() {
        return mOnDialogButtonClickListener;
    }

    public void setOnDialogButtonClickListener(OnDialogButtonClickListener onDialogButtonClickListener) {
        mOnDialogButtonClickListener = onDialogButtonClickListener;
    }

    public interface OnDialogButtonClickListener {
        void onPositiveButtonClick(AlertDialog dialog);
        void onNegativeButtonClick(AlertDialog dialog);
    }
}
