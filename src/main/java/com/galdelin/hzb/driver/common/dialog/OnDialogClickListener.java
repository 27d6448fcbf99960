/*
 * Callback pair for a dialog's confirm and cancel taps, each given that dialog.
 */
package com.galdelin.hzb.driver.common.dialog;

import android.app.AlertDialog;

public interface OnDialogClickListener {
    void onPositiveButtonClick(AlertDialog dialog);

    void onNegativeButtonClick(AlertDialog dialog);
}
