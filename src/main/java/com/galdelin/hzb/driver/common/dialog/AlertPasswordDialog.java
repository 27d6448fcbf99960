/*
 * Shows a non-cancelable dialog with plain-text content and cancel and confirm buttons.
 * showConfirmDialog is static and keeps one AlertDialog per caller Context. It shows the dialog if
 * hidden, then sets a newly inflated layout as the window content, so repeated calls replace the
 * view. The listener is a static field set through the object from getInstance() and read by the
 * handlers only when tapped, so setting it before or after showing both work. Taps pass the shared
 * alert to it, then go to the SensorsData tracker.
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

public class AlertPasswordDialog {
    public static AlertDialog.Builder builder = null;
    public static AlertDialog alert = null;
    public static TextView tv_dialog_title, tv_dialog_content;
    public static Button  dialog_cancelBtn, dialog_confirmBtn;
    public static OnDialogButtonClickListener mOnDialogButtonClickListener;
    private static View view_custom = null;
    private static Context alertContext = null;
    /**
     * Lazily created and stateless; it exists so setOnDialogButtonClickListener can be called.
     */
    private static AlertPasswordDialog instance;

    public static AlertPasswordDialog getInstance() {
        if (instance == null) {
            instance = new AlertPasswordDialog();
        }
        return instance;
    }

    public static void showConfirmDialog(Context activity, String title, String content) {
        if (alert == null || alertContext != activity) {
            builder = new AlertDialog.Builder(activity);
            alert = builder.create();
            alertContext = activity;
        }
        if (!alert.isShowing()) {
            alert.show();
        }
        view_custom = LayoutInflater.from(activity).inflate(R.layout.password_dialog_layout, null, false);

        tv_dialog_content = view_custom.findViewById(R.id.message);
        tv_dialog_content.setText(content);

        // Neither back nor an outside tap closes it; closing depends on the listener.
        alert.setCancelable(false);

        view_custom.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnDialogButtonClickListener != null)
                    mOnDialogButtonClickListener.onNegativeButtonClick(alert);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        view_custom.findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnDialogButtonClickListener != null)
                    mOnDialogButtonClickListener.onPositiveButtonClick(alert);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        Window window = alert.getWindow();
        // Setting the view after show() keeps the custom layout from being replaced by the
        // dialog's own content, which the dialog installs when first shown.
        window.setContentView(view_custom);
        window.setBackgroundDrawableResource(android.R.color.transparent);///使用透明背景的的方法
    }

    public void setOnDialogButtonClickListener(OnDialogButtonClickListener mOnDialogButtonClickListener) {
        this.mOnDialogButtonClickListener = mOnDialogButtonClickListener;
    }

    public interface OnDialogButtonClickListener {
        void onPositiveButtonClick(AlertDialog dialog);

        void onNegativeButtonClick(AlertDialog dialog);
    }
}
