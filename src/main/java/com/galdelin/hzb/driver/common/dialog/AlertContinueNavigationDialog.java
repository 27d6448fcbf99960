/*
 * Asks whether to continue navigation, showing a plain-text message with cancel and confirm
 * buttons and reporting the answer to a listener. The dialog, its context, the inflated view and
 * the listener are static and shared by all callers. showConfirmDialog is an instance method, so
 * callers use getInstance() to set the listener and to show. Neither button dismisses the dialog,
 * which is left to the listener.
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
 * 继续导航弹窗
 */

public class AlertContinueNavigationDialog {
    private static AlertContinueNavigationDialog instance = null;
    public static AlertDialog.Builder builder = null;
    public static AlertDialog alert = null;

    public static Button dialog_confirmBtn;
    public static Button dialog_cancelBtn;
    public static TextView tv_dialog_title;
    public static TextView tv_dialog_content;

    private static View view_custom;
    private static Context alertContext;
    /**
     * One static listener for the class; setting a new one replaces it for all later clicks.
     */
    public static OnDialogButtonClickListener mOnDialogButtonClickListener;


    /**
     * Lazily creates the single instance used for both showing and setting the listener.
     */
    public static AlertContinueNavigationDialog getInstance() {
        if (instance == null) {
            instance = new AlertContinueNavigationDialog();
        }
        return instance;
    }


    /**
     * The AlertDialog is created again whenever a different context is supplied. Each call
     * re-inflates the layout with the new message.
     */
    public void showConfirmDialog(Context context, String title, String message) {
        // Identity comparison: any other Context object, including a new instance of the same
        // Activity, gets its own dialog.
        if (alert == null || alertContext != context) {
            builder = new AlertDialog.Builder(context);
            alert = builder.create();
            alertContext = context;
        }
        // The custom view is set only after show(), because AlertDialog creates its default
        // content on first show and would overwrite an earlier view.
        if (!alert.isShowing()) {
            alert.show();
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        view_custom = inflater.inflate(R.layout.continue_navigation_dialog_layout, null, false); // 获得自定义布局
        tv_dialog_content = view_custom.findViewById(R.id.message);
        // Plain text: any markup in the message is shown as typed.
        tv_dialog_content.setText(message);
        // Not cancelable, so the back key leaves it open until the listener dismisses it.
        alert.setCancelable(false);
        view_custom.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the static alert when clicked, so the current dialog is passed; with no
                // listener set, nothing is called.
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
                // Click tracking follows the listener branch on every press.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        Window window = alert.getWindow();
        window.setContentView(view_custom);
        // Makes the window background transparent so only the custom layout is visible.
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
