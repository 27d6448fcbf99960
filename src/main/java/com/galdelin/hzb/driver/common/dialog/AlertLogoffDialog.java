/*
 * Shows a non-cancelable plain-text confirmation dialog for the given content, with its button
 * callbacks supplied on each call. showConfirmDialog keeps one static AlertDialog per caller
 * Context, shows it, then installs a freshly inflated layout in its window. A repeat call while
 * the dialog is open therefore only swaps the view and its listener. Taps hand the shared alert to
 * the listener and then go to the SensorsData tracker; no handler here dismisses it.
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

public class AlertLogoffDialog {
    public static AlertDialog.Builder builder = null;
    public static AlertDialog alert = null;
    public static TextView tv_dialog_title, tv_dialog_content;

    public static Button dialog_cancelBtn, dialog_confirmBtn;

    private static View view_custom = null;

    private static Context alertContext = null;

    public static void showConfirmDialog(Context activity, String title, String content, final OnDialogClickListener mOnDialogButtonClickListener) {
        if (alert == null || alertContext != activity) {
            builder = new AlertDialog.Builder(activity);
            alert = builder.create();
            alertContext = activity;
        }
        if (!alert.isShowing()) {
            // A failure in show() is printed and swallowed; the method still goes on to set the
            // content on the dialog's window.
            try {
                alert.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        view_custom = LayoutInflater.from(activity).inflate(R.layout.custom_dialog_layout, null, false);

        tv_dialog_content = view_custom.findViewById(R.id.message);
        tv_dialog_content.setText(content);

        //设置弹出框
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
        window.setContentView(view_custom);
        window.setBackgroundDrawableResource(android.R.color.transparent);///使用透明背景的的方法
    }
}
