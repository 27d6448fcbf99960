// Stand-in for the ActionSheet library (com.guoqi.actionsheet, not served by any registry): a
// sheet at the bottom of the screen offering album or camera, calling back with the choice's code
// (100 album, 200 camera, 300 cancel).
package com.guoqi.actionsheet;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;

public class ActionSheet {

    private static final int CHOOSE_PICTURE = 100;
    private static final int TAKE_PICTURE = 200;
    private static final int CANCEL = 300;

    public interface OnActionSheetSelected {
        void onClick(int whichButton);
    }

    public static Dialog showSheet(Context context, final OnActionSheetSelected actionSheetSelected,
                                   DialogInterface.OnCancelListener cancelListener) {
        final int[] codes = {CHOOSE_PICTURE, TAKE_PICTURE};
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setItems(new CharSequence[]{"从相册选择", "拍照"}, (d, which) -> {
                    d.dismiss();
                    actionSheetSelected.onClick(codes[which]);
                })
                .setNegativeButton("取消", (d, which) -> {
                    d.dismiss();
                    actionSheetSelected.onClick(CANCEL);
                })
                .create();
        if (cancelListener != null) {
            dialog.setOnCancelListener(cancelListener);
        }
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        dialog.show();
        return dialog;
    }
}
