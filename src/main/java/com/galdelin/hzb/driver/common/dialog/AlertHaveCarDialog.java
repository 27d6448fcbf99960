/*
 * Shows a non-cancelable two-button dialog with plain message text on have_car_dialog_layout.
 * showConfirmDialog is static and touches only static fields: it reuses or rebuilds the
 * AlertDialog, shows it, inflates a new layout, wires cancel and confirm to the static listener
 * and installs the layout as the window content. The listener is set through the singleton from
 * getInstance, and the handlers read it at tap time, so whatever is stored when the user taps is
 * called.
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

public class AlertHaveCarDialog {

    private static AlertHaveCarDialog instance;

    /**
     * Null until set. While it is null, taps reach only the tracking call, and since the dialog
     * cannot be cancelled, nothing in this class dismisses it.
     */
    public static OnDialogButtonClickListener mOnDialogButtonClickListener;

    public interface OnDialogButtonClickListener {

        void onPositiveButtonClick(AlertDialog dialog);

        void onNegativeButtonClick(AlertDialog dialog);
    }

    /**
     * The instance holds no fields of its own, so it serves only to reach
     * setOnDialogButtonClickListener.
     */
    public static AlertHaveCarDialog getInstance() {
        if (instance == null) {
            instance = new AlertHaveCarDialog();
        }
        return instance;
    }

    private static View view_custom;

    /**
     * The context the current alert was built with.
     */
    private static Context alertContext;
    /**
     * 构造器对象
     */
    public static AlertDialog.Builder builder;
    /**
     * 构建的AlertDialog 对象本身
     */
    public static AlertDialog alert;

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


    public static void showConfirmDialog(Context context,
                                         String title,
                                         String content) {

        //已经创建，就不再创建
        if (alert == null || alertContext != context) {
            // Rebuilt when the context changes, so it stays bound to the calling context. title is
            // not used.
            builder = new AlertDialog.Builder(context);
            alert = builder.create();
            alertContext = context;
        }
        //如果alertDialog已经开启，就不再开启，避免崩溃
        if (!alert.isShowing()) {
            // Skipped when the dialog is already open; the new layout still replaces the content
            // of the visible dialog.
            alert.show();
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        //用自定义的布局填充控件以达到自己设定的样式
        view_custom = inflater.inflate(R.layout.have_car_dialog_layout, null, false);


        //对应内容
        tv_dialog_content = view_custom.findViewById(R.id.message);
        // Plain text, so markup in content shows literally.
        tv_dialog_content.setText(content);

        // Back presses and outside taps leave it open; it closes only when code such as the
        // listener dismisses it.
        alert.setCancelable(false);

        //取消按钮的点击事件
        view_custom.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                    // Gets the static alert read at tap time, so after a rebuild for another
                    // context it is the newer dialog.
                    mOnDialogButtonClickListener.onPositiveButtonClick(alert);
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

    public void setOnDialogButtonClickListener(OnDialogButtonClickListener listener) {
        mOnDialogButtonClickListener = listener;
    }
}
