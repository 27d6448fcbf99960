/*
 * Shows two-button alert dialogs through one builder method; the other helpers only supply a
 * message and button texts. The dialogs are not cancelable, so the back key and outside taps do
 * nothing. Each button dismisses the dialog, then calls the matching listener method when a
 * listener is given. The location helper supplies its own listener, which opens the system
 * location settings on confirm.
 */
package com.galdelin.hzb.driver.common.util;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

/**
 * Plain confirm dialogs of the app.
 */
public class DialogUtil {

    public interface DialogClickListener {
        void okAction();

        void cancelAction();
    }

    private DialogUtil() {
    }

    /**
     * The context must be able to show a window, as an activity can; a null listener makes both
     * buttons just close the dialog.
     */
    public static void showCommonDialog(Context context, String message, String okText, String cancelText,
                                        DialogClickListener listener) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(okText, (dialog, which) -> {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.okAction();
                    }
                })
                .setNegativeButton(cancelText, (dialog, which) -> {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.cancelAction();
                    }
                })
                .show();
    }

    /**
     * Asks a driver whose documents are not verified yet to complete them.
     */
    public static void showVerifyTipDialog(Context context, DialogClickListener listener) {
        showCommonDialog(context, "您还未完成资料认证，认证通过后才能接单，是否去认证？", "去认证", "取消", listener);
    }

    /**
     * Asks whether to use the wallet that already exists for this identity.
     */
    public static void showWalletConfirmDialog(Context context, DialogClickListener listener) {
        showCommonDialog(context, "您的身份信息已开通过钱包，是否使用已有钱包？", "确定", "取消", listener);
    }

    /**
     * Location is switched off: offers the system location settings.
     */
    public static void showOpenLocationDialog(Context context) {
        showCommonDialog(context, "定位服务未开启，请打开定位服务", "去设置", "取消", new DialogClickListener() {
            @Override
            public void okAction() {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // NEW_TASK lets the settings screen start even when the context is not an
                // activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }

            // Nothing to do: the button handler has already closed the dialog.
            @Override
            public void cancelAction() {
            }
        });
    }
}
