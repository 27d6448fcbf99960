/*
 * Shows a transfer confirmation with a plain-text message and cancel and confirm buttons, sending
 * the choice to a listener. The dialog, the context it belongs to, the inflated view and the
 * listener live in static fields, so all callers share them. Unlike the static variants,
 * showConfirmDialog here is an instance method, so callers go through getInstance() for both the
 * listener setter and the show call. The buttons never dismiss the dialog themselves.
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

/**
 * 确认转账弹窗
 */

public class AlertConfirmTransferDialog {
    private static AlertConfirmTransferDialog instance = null;
    public static AlertDialog.Builder builder = null;
    public static AlertDialog alert = null;

    public static Button dialog_confirmBtn;
    public static Button dialog_cancelBtn;
    public static TextView tv_dialog_title;
    public static TextView tv_dialog_content;

    private static View view_custom;
    private static Context alertContext;
    /**
     * Shared by all uses of this class; the most recent setter call wins.
     */
    public static OnDialogButtonClickListener mOnDialogButtonClickListener;


    /**
     * Lazily creates the single instance through which both showConfirmDialog and the listener
     * setter are called.
     */
    public static AlertConfirmTransferDialog getInstance() {
        if (instance == null) {
            instance = new AlertConfirmTransferDialog();
        }
        return instance;
    }


    /**
     * The dialog is created with the context passed in and reused while that context stays the
     * same. Each call inflates a new view with the given message.
     */
    public void showConfirmDialog(Context context, String title, String message) {
        // Contexts are compared by identity, so a new Activity object causes a new AlertDialog to
        // be built for it.
        if (alert == null || alertContext != context) {
            builder = new AlertDialog.Builder(context);
            alert = builder.create();
            alertContext = context;
        }
        // Showing first matters: AlertDialog fills its window with default content on first show,
        // so the custom view has to be set afterwards to stay in place.
        if (!alert.isShowing()) {
            alert.show();
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        view_custom = inflater.inflate(R.layout.confirm_transfer_dialog_layout, null, false); // 获得自定义布局
        tv_dialog_content = view_custom.findViewById(R.id.message);
        // Plain setText, so any markup in the message appears as literal characters.
        tv_dialog_content.setText(message);
        // Not cancelable, so the back key does nothing and the dialog stays until the listener
        // dismisses it.
        alert.setCancelable(false);
        view_custom.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current static alert is passed in when the button is pressed, and nothing
                // else happens if no listener has been registered.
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
                // Click tracking always runs after the listener branch.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        Window window = alert.getWindow();
        window.setContentView(view_custom);
        // A transparent background removes the default frame around the custom layout.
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
