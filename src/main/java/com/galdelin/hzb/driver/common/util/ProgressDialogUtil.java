/*
 * Each helper owns at most one dialog. It is created on the first show and reused afterwards. The
 * message is kept in a field, so setMessage before the first show still applies.
 */
package com.galdelin.hzb.driver.common.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * A screen's own non-cancelable "please wait" dialog.
 */
public class ProgressDialogUtil {

    private final Context mContext;
    private ProgressDialog mProgressDialog;
    private String mMessage = "加载中...";

    public ProgressDialogUtil(Context context) {
        mContext = context;
    }

    public void showProgressDialog() {
        // Does nothing when the Activity is finishing, since a dialog cannot be shown on a closing
        // screen.
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mContext);
            // Neither the back key nor a tap outside can dismiss the dialog; only
            // closeProgressDialog closes it.
            mProgressDialog.setCancelable(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        mProgressDialog.setMessage(mMessage);
        // Repeated show calls keep a single visible dialog.
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void setMessage(String message) {
        mMessage = message;
        if (mProgressDialog != null) {
            mProgressDialog.setMessage(message);
        }
    }

    public void closeProgressDialog() {
        // Closing when nothing is showing does nothing.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            try {
                mProgressDialog.dismiss();
            } catch (IllegalArgumentException e) {
                // its window went with a closed screen
            }
        }
    }
}
