/*
 * Shows a non-cancelable dialog with HTML-formatted content and two buttons whose taps go to a
 * single static listener. showConfirmDialog is static and reuses one AlertDialog per Context: it
 * shows the dialog if hidden and then swaps in a newly inflated layout.
 * setOnDialogButtonClickListener, called on the getInstance() object, writes that same static
 * field. Every shown dialog of this class therefore shares whichever listener was set last.
 * Handlers read the field when tapped, pass it the shared alert and then notify the SensorsData
 * tracker; none dismisses the dialog.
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

public class AlertMatchGoodsFailedDialog {
    public static AlertDialog.Builder builder = null;
    public static AlertDialog alert = null;
    public static TextView tv_dialog_title, tv_dialog_content;

    public static Button dialog_cancelBtn, dialog_confirmBtn;
    public static OnDialogButtonClickListener mOnDialogButtonClickListener;

    private static View view_custom = null;

    private static Context alertContext = null;

    private static AlertMatchGoodsFailedDialog instance;

    public static AlertMatchGoodsFailedDialog getInstance() {
        if (instance == null) {
            instance = new AlertMatchGoodsFailedDialog();
        }
        return instance;
    }

    public static void showConfirmDialog(Context activity, String title, String content) {
        // This is an identity check on the Context: a call from a new Activity instance builds a
        // fresh dialog and drops the reference to the old one, which is not dismissed here.
        if (alert == null || alertContext != activity) {
            builder = new AlertDialog.Builder(activity);
            alert = builder.create();
            alertContext = activity;
        }
        if (!alert.isShowing()) {
            alert.show();
        }
        view_custom = LayoutInflater.from(activity).inflate(R.layout.match_goods_fail_dialog_layout, null, false);

        tv_dialog_content = view_custom.findViewById(R.id.message);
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

    /**
     * This is an instance method only in form; it assigns the static field, replacing any earlier
     * listener for all callers.
     */
    public void setOnDialogButtonClickListener(OnDialogButtonClickListener mOnDialogButtonClickListener) {
        this.mOnDialogButtonClickListener = mOnDialogButtonClickListener;
    }

    public interface OnDialogButtonClickListener {
        void onPositiveButtonClick(AlertDialog dialog);

        void onNegativeButtonClick(AlertDialog dialog);
    }
}
