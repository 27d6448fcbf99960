/*
 * Shows a non-cancelable dialog whose message is the given content parsed as HTML. All state is
 * static: showConfirmDialog reuses one AlertDialog per Context, shows it, then puts a newly
 * inflated layout in its window. The button listener is a static field written through the
 * instance from getInstance(). Each click handler reads that field at tap time, so it may be set
 * before or after the dialog is shown. Taps pass the shared alert to that listener and are
 * reported to the SensorsData tracker; closing the dialog is left to the listener.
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

public class AlertIsInvalidWaybillDialog {
    public static AlertDialog.Builder builder = null;
    public static AlertDialog alert = null;
    public static TextView tv_dialog_title, tv_dialog_content;

    public static Button dialog_cancelBtn, dialog_confirmBtn;
    public static OnDialogButtonClickListener mOnDialogButtonClickListener;

    private static View view_custom = null;
    private static Context alertContext = null;

    /**
     * Created on the first getInstance call; it carries no state and serves only as the receiver
     * for setOnDialogButtonClickListener.
     */
    private static AlertIsInvalidWaybillDialog instance;

    public static AlertIsInvalidWaybillDialog getInstance() {
        if (instance == null) {
            instance = new AlertIsInvalidWaybillDialog();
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
        view_custom = LayoutInflater.from(activity).inflate(R.layout.invalid_waybill_dialog_layout, null, false);

        tv_dialog_content = view_custom.findViewById(R.id.message);
        // Content is read as HTML markup, so tags in it are rendered rather than shown as text.
        tv_dialog_content.setText(Html.fromHtml(content));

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

    public void setOnDialogButtonClickListener(OnDialogButtonClickListener mOnDialogButtonClickListener) {
        this.mOnDialogButtonClickListener = mOnDialogButtonClickListener;
    }

    public interface OnDialogButtonClickListener {
        void onPositiveButtonClick(AlertDialog dialog);

        void onNegativeButtonClick(AlertDialog dialog);
    }
}
