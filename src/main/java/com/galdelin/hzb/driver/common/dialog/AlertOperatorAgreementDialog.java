/*
 * Shows a cancelable dialog with HTML-formatted content and cancel and confirm buttons. Callers go
 * through getInstance(), since both showConfirmDialog and setOnDialogButtonClickListener are
 * instance methods. All the state they touch is static: one AlertDialog kept per Context, the
 * latest inflated view and the listener. Each call shows the dialog if hidden and replaces its
 * window content. Taps read the listener at click time, hand it the shared alert and are then
 * tracked by SensorsData.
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

public class AlertOperatorAgreementDialog {
    public static AlertDialog.Builder builder = null;
    public static AlertDialog alert = null;
    public static TextView tv_dialog_title, tv_dialog_content;

    public static Button dialog_cancelBtn, dialog_confirmBtn;
    public static OnDialogButtonClickListener mOnDialogButtonClickListener;

    private static View view_custom = null;
    private static Context alertContext = null;

    private static AlertOperatorAgreementDialog instance;

    public static AlertOperatorAgreementDialog getInstance() {
        if (instance == null) {
            instance = new AlertOperatorAgreementDialog();
        }
        return instance;
    }

    /**
     * Example: two calls from the same Activity reuse one dialog, and the second only replaces the
     * view, so the message shown is the second content.
     */
    public void showConfirmDialog(Context activity, String title, String content) {
        if (alert == null || alertContext != activity) {
            builder = new AlertDialog.Builder(activity);
            alert = builder.create();
            alertContext = activity;
        }
        if (!alert.isShowing()) {
            alert.show();
        }
        view_custom = LayoutInflater.from(activity).inflate(R.layout.operator_agreement_dialog_layout, null, false);

        tv_dialog_content = view_custom.findViewById(R.id.message);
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
     * Stored in a static field, so the listener outlives this instance and applies to every later
     * dialog.
     */
    public void setOnDialogButtonClickListener(OnDialogButtonClickListener mOnDialogButtonClickListener) {
        this.mOnDialogButtonClickListener = mOnDialogButtonClickListener;
    }

    public interface OnDialogButtonClickListener {
        void onPositiveButtonClick(AlertDialog dialog);

        void onNegativeButtonClick(AlertDialog dialog);
    }
}
