/*
 * Shows a non-cancelable transfer-failure dialog using a custom layout, and sends cancel and
 * confirm taps to a callback stored in a static field. The singleton from getInstance only
 * provides access to the listener setter, since the dialog, views and callback are all static.
 * showConfirmDialog reuses the AlertDialog while the Context reference is unchanged. It shows the
 * dialog, inflates a new view holding the message, and installs it as the window content. Set the
 * callback before the user taps a button; a null callback makes taps do nothing to the dialog.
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

public class AlertTransferFailDialog {

    private static AlertTransferFailDialog instance;

    public static Button dialog_confirmBtn, dialog_cancelBtn;
    public static TextView tv_dialog_title, tv_dialog_content;
    private static View view_custom;
    private static Context alertContext;

    public static AlertDialog.Builder builder;
    public static AlertDialog alert;
    public static OnDialogButtonClickListener mOnDialogButtonClickListener;

    public AlertTransferFailDialog() { }

    public static AlertTransferFailDialog getInstance() {
        if (instance == null) {
            instance = new AlertTransferFailDialog();
        }
        return instance;
    }

    /**
     * The Context check compares references, so a different Context object builds a new
     * AlertDialog even if it belongs to the same screen.
     */
    public static void showConfirmDialog(Context ctx, String title, String content) {
        // The dialog is created once per Context and reused for later calls from that Context
        if (alert == null || alertContext != ctx) {
            builder = new AlertDialog.Builder(ctx);
            alert = builder.create();
            alertContext = ctx;
        }
        // Showing first is needed because AlertDialog installs its stock content on first show,
        // which would replace a view set beforehand.
        if (!alert.isShowing())
            alert.show();

        view_custom = LayoutInflater.from(ctx).inflate(R.layout.fail_transfer_dialog_layout, null, false);

        tv_dialog_content = view_custom.findViewById(R.id.message);
        tv_dialog_content.setText(content);

        // Neither the back key nor other cancel gestures close this dialog; only code in the
        // callback can dismiss it.
        alert.setCancelable(false);
        view_custom.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is read from the static field at tap time, so setting it after the
                // dialog opens still takes effect.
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
        // A transparent background keeps the default dialog panel from showing around the custom
        // layout.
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
