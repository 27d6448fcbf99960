/*
 * Shows a collection-agreement confirmation with HTML-formatted text and cancel and confirm
 * buttons, and reports the choice to one listener. All state is static: the AlertDialog, the
 * context it was built with, the last inflated view and the listener, so every caller shares them.
 * Callers set the listener through getInstance() and then call the static showConfirmDialog.
 * Neither button closes the dialog; the listener receives it and decides whether to dismiss it.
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
 * 收单协议确认弹窗
 */

public class AlertCollectionAgreementDialog {
    private static AlertCollectionAgreementDialog instance = null;
    public static AlertDialog.Builder builder = null;
    public static AlertDialog alert = null;

    public static Button dialog_confirmBtn;
    public static Button dialog_cancelBtn;
    public static TextView tv_dialog_title;
    public static TextView tv_dialog_content;

    private static View view_custom;
    private static Context alertContext;
    /**
     * Static, so setting it through any instance replaces the listener used by every later click.
     */
    public static OnDialogButtonClickListener mOnDialogButtonClickListener;


    /**
     * Lazily creates the single instance, which holds no state of its own and is used only to
     * reach setOnDialogButtonClickListener.
     */
    public static AlertCollectionAgreementDialog getInstance() {
        if (instance == null) {
            instance = new AlertCollectionAgreementDialog();
        }
        return instance;
    }


    /**
     * The AlertDialog is built with the context passed in and reused while that context stays the
     * same. Later calls with the same context only inflate and install fresh content.
     */
    static public void showConfirmDialog(Context context, String title, String message) {
        // The context is compared by reference, so a different Activity object, even one of the
        // same class, gets a new dialog.
        if (alert == null || alertContext != context) {
            builder = new AlertDialog.Builder(context);
            alert = builder.create();
            alertContext = context;
        }
        // show() comes before setContentView below because AlertDialog installs its default
        // content when first shown, which would replace a view set earlier. If the dialog is
        // already showing, only the content is swapped.
        if (!alert.isShowing()) {
            alert.show();
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        view_custom = inflater.inflate(R.layout.collection_agreement_dialog_layout, null, false); // 获得自定义布局
        tv_dialog_content = view_custom.findViewById(R.id.message);
        // The message is parsed as HTML, so tags such as <br> render as formatting rather than as
        // literal text.
        tv_dialog_content.setText(Html.fromHtml(message));
        // Unlike the other confirm dialogs, this one can be closed with the back key, which calls
        // neither listener method.
        alert.setCancelable(true);
        view_custom.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The static alert is read at click time, so the listener receives the current
                // dialog. With no listener set, a click only reaches the analytics call.
                if (mOnDialogButtonClickListener != null) {
                    mOnDialogButtonClickListener.onNegativeButtonClick(alert);
                }
                // Reports the click to Sensors Data after the listener has run.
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
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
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
