/*
 * Shows a cancelable reminder dialog with HTML-formatted content, reached through getInstance()
 * since showConfirmDialog is an instance method. All state is static: one AlertDialog per caller
 * Context is reused across calls, shown if hidden and then given a freshly inflated layout as
 * window content. Button taps look up the static listener at click time, pass it the shared alert
 * and then report the click to SensorsData. Closing after a tap is up to the listener.
 */
package com.galdelin.hzb.driver.common.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.galdelin.hzb.driver.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AlertOrderGrabRemindDialog {
    public static AlertDialog.Builder builder = null;
    public static AlertDialog alert = null;
    public static TextView tv_dialog_title, tv_dialog_content;

    public static Button dialog_cancelBtn, dialog_confirmBtn;
    public static OnDialogButtonClickListener mOnDialogButtonClickListener;

    private static View view_custom = null;

    private static Context alertContext = null;

    private static AlertOrderGrabRemindDialog instance;

    public static AlertOrderGrabRemindDialog getInstance() {
        if (instance == null) {
            instance = new AlertOrderGrabRemindDialog();
        }
        return instance;
    }

    public void showConfirmDialog(Context activity, String title, String content) {
        // A different Context, even another instance of the same screen, fails the identity test
        // and gets a new dialog; the earlier one is only unreferenced.
        if (alert == null || alertContext != activity) {
            builder = new AlertDialog.Builder(activity);
            alert = builder.create();
            alertContext = activity;
        }
        if (!alert.isShowing()) {
            alert.show();
        }
        view_custom = LayoutInflater.from(activity).inflate(R.layout.order_grab_dialog_layout, null, false);

        tv_dialog_content = view_custom.findViewById(R.id.message);
        // Markup in content is rendered by Html.fromHtml before display.
        tv_dialog_content.setText(Html.fromHtml(content));

        //设置弹出框
        alert.setCancelable(true);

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
        window.setContentView(view_custom);
        window.setBackgroundDrawableResource(android.R.color.transparent);///使用透明背景的的方法
    }

    /**
     * Writes the static field through the instance; with no listener set, taps are only tracked.
     */
    public void setOnDialogButtonClickListener(OnDialogButtonClickListener mOnDialogButtonClickListener) {
        this.mOnDialogButtonClickListener = mOnDialogButtonClickListener;
    }

    public interface OnDialogButtonClickListener {
        void onPositiveButtonClick(AlertDialog dialog);

        void onNegativeButtonClick(AlertDialog dialog);
    }
}
