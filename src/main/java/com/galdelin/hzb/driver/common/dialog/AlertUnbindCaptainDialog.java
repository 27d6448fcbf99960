/*
 * Shows a cancelable dialog for unbinding, with an HTML-formatted message and two buttons whose
 * taps go to a static callback. Unlike the static variants, showConfirmDialog is an instance
 * method here, so callers go through getInstance first. The instance holds nothing itself, since
 * the dialog, views and callback are static. Each call reuses the AlertDialog for an unchanged
 * Context reference, shows it, then installs a newly inflated layout as the window content. The
 * getter and setter share the one static listener across all callers.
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

public class AlertUnbindCaptainDialog {

    private static AlertUnbindCaptainDialog instance;

    public static Button dialog_confirmBtn, dialog_cancelBtn;
    public static TextView tv_dialog_title, tv_dialog_content;
    private static View view_custom;
    private static Context alertContext;

    public static AlertDialog.Builder builder;
    public static AlertDialog alert;
    public static OnDialogButtonClickListener mOnDialogButtonClickListener;

    public AlertUnbindCaptainDialog() { }

    public static AlertUnbindCaptainDialog getInstance() {
        if (instance == null) {
            instance = new AlertUnbindCaptainDialog();
        }
        return instance;
    }

    /**
     * Repeated calls while the dialog is open replace its view and handlers rather than stacking a
     * new dialog.
     */
    public void showConfirmDialog(Context ctx, String title, String content) {
        // The dialog is created once and reused for later calls from the same Context
        if (alert == null || alertContext != ctx) {
            builder = new AlertDialog.Builder(ctx);
            alert = builder.create();
            alertContext = ctx;
        }
        // Showing comes first because AlertDialog sets up its own content on first show, which
        // would otherwise overwrite the custom view.
        if (!alert.isShowing())
            alert.show();

        view_custom = LayoutInflater.from(ctx).inflate(R.layout.unbind_captain_dialog_layout, null, false);

        tv_dialog_content = view_custom.findViewById(R.id.message);
        // The message is parsed as HTML, so tags such as bold or colour styling take effect, and
        // plain newlines collapse to spaces unless written as line-break tags.
        tv_dialog_content.setText(Html.fromHtml(content));

        // As a cancelable dialog, the back key closes it without either callback being called.
        alert.setCancelable(true);
        view_custom.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is not dismissed here; the callback gets the dialog and must close it
                // if wanted.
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
        // The transparent background removes the default dialog frame so only the inflated layout
        // is visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void setOnDialogButtonClickListener(OnDialogButtonClickListener onDialogButtonClickListener) {
        mOnDialogButtonClickListener = onDialogButtonClickListener;
    }

    public OnDialogButtonClickListener getOnDialogButtonClickListener() {
        return mOnDialogButtonClickListener;
    }

    public interface OnDialogButtonClickListener {
        void onPositiveButtonClick(AlertDialog dialog);
        void onNegativeButtonClick(AlertDialog dialog);
    }
}
