/*
 * Offers a single static call that shows a non-cancelable message dialog and reports button taps
 * to a listener passed with that call. Each call rebuilds the shared AlertDialog only when the
 * context object differs, then shows it. It inflates a new custom_dialog_layout, fills the message
 * and installs it as the window content, so the views in the static fields always belong to the
 * latest call. The listener is a parameter captured by the click handlers, so two calls can each
 * carry their own, and the newest layout's handlers decide what a tap does.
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
 * Static helper for a non-cancelable two-button dialog on custom_dialog_layout. Calls made with
 * the same context share one dialog instance.
 */
public class AlertDialogUtils {
    /**
     * 自定义布局
     */
    private static View view_custom;
    /**
     * 构造器对象
     */
    public static AlertDialog.Builder builder;
    /**
     * 构建的AlertDialog 对象本身
     */
    public static AlertDialog alert;

    /**
     * Compared by reference, so only the very same Context object reuses the dialog; any other
     * object forces a rebuild.
     */
    private static Context alertContext;

    /**
     * 标题
     */
    public static TextView tv_dialog_title;

    /**
     * 内容
     */
    public static TextView tv_dialog_content;

    /**
     * 确定按钮
     */
    public static Button dialog_confirmBtn;

    /**
     * 取消按钮
     */
    public static Button dialog_cancelBtn;


    /**
     * 自定义dialog,适用于不需要标题且不是等待进度条样式的dialog
     */
    public static void showConfirmDialog(Context context,
                                         String title,
                                         String content,
                                         final OnDialogClickListener onDialogClickListener) {

        //已经创建，就不再创建
        if (alert == null || alertContext != context) {
            // Built once per context passed; later calls with that context reuse it and only
            // re-inflate the layout.
            builder = new AlertDialog.Builder(context);
            alert = builder.create();
            alertContext = context;
        }
        //如果alertDialog已经开启，就不再开启，避免崩溃
        if (!alert.isShowing()) {
            try {
                // Any exception from show() is printed and swallowed, and the method still goes on
                // to install the layout and handlers.
                alert.show();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        LayoutInflater inflater = LayoutInflater.from(context);
        //用自定义的布局填充控件以达到自己设定的样式
        view_custom = inflater.inflate(R.layout.custom_dialog_layout, null, false);


        //对应内容
        tv_dialog_content = view_custom.findViewById(R.id.message);
        tv_dialog_content.setText(content);


        // Back presses and outside taps leave the dialog open; it closes only when code such as
        // the listener dismisses it.
        alert.setCancelable(false);

        //取消按钮的点击事件
        view_custom.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogClickListener != null) {
                    // Receives the static alert as read at tap time; with a null listener the tap
                    // only reaches the tracking call.
                    onDialogClickListener.onNegativeButtonClick(alert);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        view_custom.findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onPositiveButtonClick(alert);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        //窗口产生
        Window window = alert.getWindow();
        //窗口加载布局
        window.setContentView(view_custom);
        //窗口的背景色透明
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

}
