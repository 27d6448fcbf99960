/*
 * Shows one shared, cancelable dialog whose window holds an inflated layout with a DialogWidget.
 * The widget gets the given title and message and fixed cancel and confirm labels.
 * showConfirmDialog reuses the static AlertDialog for repeat calls from the same Context, shows
 * it, and then replaces the window content with a freshly inflated view. Button taps go to the
 * listener passed in, along with the shared alert, and then to the SensorsData click tracker;
 * these handlers never dismiss the dialog themselves.
 */
package com.galdelin.hzb.driver.common.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.widget.DialogWidget;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AlertInviteRegisterDialog {
    public static AlertDialog.Builder builder = null;
    public static AlertDialog alert = null;

    private static DialogWidget inviteRegisterWidget;
    //自定义的布局
    private static View customView = null;
    // Context the current dialog was built from
    private static Context alertContext = null;

    /**
     * Runs on the UI thread with a Context able to host a dialog window, since show() is called
     * with it. A null listener means both taps are only tracked here.
     */
    public static void showConfirmDialog(Context activity, String title, String content, final OnDialogClickListener listener) {
        // Built once per caller Context and then reused, so a second call from the same Context
        // swaps the content of the open dialog.
        if (alert == null || alertContext != activity) {
            builder = new AlertDialog.Builder(activity);
            alert = builder.create();
            alertContext = activity;
        }
        if (!alert.isShowing()) {
            alert.show();
        }
        customView = LayoutInflater.from(activity).inflate(R.layout.invitate_register_dialog_layout, null, false);
        inviteRegisterWidget = customView.findViewById(R.id.invite_register_widget);
        inviteRegisterWidget.setTitle(title);
        inviteRegisterWidget.setMessage(content);
        inviteRegisterWidget.setCancelTextView("我知道了");
        inviteRegisterWidget.setConfirmTextView("去签署");
        inviteRegisterWidget.setConfirmListener(view -> {
            if (listener != null) {
                listener.onPositiveButtonClick(alert);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        inviteRegisterWidget.setCancelListener(view -> {
            if (listener != null) {
                listener.onNegativeButtonClick(alert);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        alert.setCancelable(true);


        Window window = alert.getWindow();
        window.setContentView(customView);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }
}
