/*
 * Asks the user to confirm goods with the same name, showing an HTML message with cancel and
 * confirm buttons. The dialog, its context, the current view and the listener are static fields
 * shared by every caller. The listener is set through getInstance(), and the static
 * showConfirmDialog is called directly. Button clicks only forward to the listener and analytics,
 * so closing the dialog is left to the listener.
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
 * 确认同品名货物弹窗
 */

public class AlertConfirmSameGoodsDialog {
    private static AlertConfirmSameGoodsDialog instance = null;
    public static AlertDialog.Builder builder = null;
    public static AlertDialog alert = null;

    public static Button dialog_confirmBtn;
    public static Button dialog_cancelBtn;
    public static TextView tv_dialog_title;
    public static TextView tv_dialog_content;

    private static View view_custom;
    private static Context alertContext;
    /**
     * One listener for the whole class; a later setOnDialogButtonClickListener call overwrites the
     * earlier one.
     */
    public static OnDialogButtonClickListener mOnDialogButtonClickListener;


    /**
     * Creates the instance on first request; it exists only so the listener setter can be called.
     */
    public static AlertConfirmSameGoodsDialog getInstance() {
        if (instance == null) {
            instance = new AlertConfirmSameGoodsDialog();
        }
        return instance;
    }


    /**
     * The AlertDialog is created on the first call, and again when a call passes another context,
     * with that call's context. Each call re-inflates the layout and swaps it in.
     */
    static public void showConfirmDialog(Context context, String title, String message) {
        // Reference comparison: passing any other Context object, even a second Activity of the
        // same type, builds a fresh dialog.
        if (alert == null || alertContext != context) {
            builder = new AlertDialog.Builder(context);
            alert = builder.create();
            alertContext = context;
        }
        // The dialog must be shown before its window content is replaced, since AlertDialog sets
        // up its own content on first show and would overwrite a view installed earlier.
        if (!alert.isShowing()) {
            alert.show();
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        view_custom = inflater.inflate(R.layout.confirm_same_goods_dialog_layout, null, false); // 获得自定义布局
        tv_dialog_content = view_custom.findViewById(R.id.message);
        // Html.fromHtml turns markup in the message into styled text.
        tv_dialog_content.setText(Html.fromHtml(message));
        // Not cancelable: the back key cannot close it, so it stays until listener code dismisses
        // it.
        alert.setCancelable(false);
        view_custom.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // alert is read when the button is pressed, not when the handler was made, so the
                // listener gets whichever dialog is current.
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
                // Analytics tracking runs after the listener, whether or not a listener is set.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        Window window = alert.getWindow();
        window.setContentView(view_custom);
        // Clears the default window background so only the custom layout is drawn.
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
