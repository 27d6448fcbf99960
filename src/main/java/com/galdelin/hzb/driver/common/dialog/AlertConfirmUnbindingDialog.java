/*
 * Asks the user to confirm an unbinding, showing an HTML message with cancel and confirm buttons.
 * A single static AlertDialog, its context, the latest inflated view and the listener are shared
 * by all callers. The listener is set via getInstance(), and the static showConfirmDialog is
 * called directly. Clicks only notify the listener and analytics, so the listener must dismiss the
 * dialog.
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

/**
 * 解除绑定确认弹窗
 */

public class AlertConfirmUnbindingDialog {
    private static AlertConfirmUnbindingDialog instance = null;
    public static AlertDialog.Builder builder = null;
    public static AlertDialog alert = null;

    public static Button dialog_confirmBtn;
    public static Button dialog_cancelBtn;
    public static TextView tv_dialog_title;
    public static TextView tv_dialog_content;

    private static View view_custom;
    private static Context alertContext;
    /**
     * Static, so one listener serves every caller; each call to the setter replaces the previous
     * one.
     */
    public static OnDialogButtonClickListener mOnDialogButtonClickListener;


    /**
     * Returns a lazily made instance whose only use is to reach the listener setter.
     */
    public static AlertConfirmUnbindingDialog getInstance() {
        if (instance == null) {
            instance = new AlertConfirmUnbindingDialog();
        }
        return instance;
    }


    /**
     * Builds the AlertDialog on first use, and again when called from a different screen. Other
     * calls reuse it and replace its content.
     */
    static public void showConfirmDialog(Context context, String title, String message) {
        // A new dialog is built when the passed context is a different object, compared with !=
        // rather than equals.
        if (alert == null || alertContext != context) {
            builder = new AlertDialog.Builder(context);
            alert = builder.create();
            alertContext = context;
        }
        // The dialog is shown before the custom view is installed, because AlertDialog puts its
        // own content into the window on first show and would replace anything set before.
        if (!alert.isShowing()) {
            alert.show();
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        view_custom = inflater.inflate(R.layout.confirm_unbinding_dialog_layout, null, false); // 获得自定义布局
        tv_dialog_content = view_custom.findViewById(R.id.message);
        // The message is rendered from HTML, so formatting tags take effect.
        tv_dialog_content.setText(Html.fromHtml(message));
        // The back key cannot dismiss it; only code given the dialog through the listener can
        // close it.
        alert.setCancelable(false);
        view_custom.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The static alert is looked up at click time, so the listener receives the
                // current dialog; without a listener only tracking runs.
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
                // Sends the click to Sensors Data after the listener.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        Window window = alert.getWindow();
        window.setContentView(view_custom);
        // Drops the window's default background so the layout supplies the whole look.
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void setOnDialogButtonClickListener(OnDialogButtonClickListener listener) {
        mOnDialogButtonClickListener = listener;
    }

    public interface OnDialogButtonClickListener {
        void onPositiveButtonClick(AlertDialog alert);

        void onNegativeButtonClick(AlertDialog alert);
    }

}
