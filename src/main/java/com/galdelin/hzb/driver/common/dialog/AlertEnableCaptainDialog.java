/*
 * Shows a cancelable two-button dialog with HTML message text on enable_captain_dialog_layout
 * through a lazily created singleton whose dialog, context, views and listener are all static.
 * showConfirmDialog reuses or rebuilds the AlertDialog and shows it. It then inflates a new
 * layout, fills the message, wires cancel and confirm to the static listener and installs the
 * layout as the window content. The listener can be set and read back through the instance; since
 * it is static, both see the value last stored by any caller.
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

public class AlertEnableCaptainDialog {

    private static AlertEnableCaptainDialog instance;

    /**
     * Shared by every caller; a null value means taps reach only the tracking call.
     */
    public static OnDialogButtonClickListener mOnDialogButtonClickListener;

    public interface OnDialogButtonClickListener {

        void onPositiveButtonClick(AlertDialog dialog);

        void onNegativeButtonClick(AlertDialog dialog);
    }

    /**
     * Returns the same object on every call after the first; there is no locking around the null
     * check.
     */
    public static AlertEnableCaptainDialog getInstance() {
        if (instance == null) {
            instance = new AlertEnableCaptainDialog();
        }
        return instance;
    }

    private static View view_custom;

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


    public void showConfirmDialog(Context context,
                                         String title,
                                         String content) {

        //已经创建，就不再创建
        if (alert == null || alertContext != context) {
            // Created when alert is null or the context changed. Later calls with the same
            // context only inflate a new layout and swap it in. title is not used.
            alertContext = context;
            builder = new AlertDialog.Builder(context);
            alert = builder.create();
        }
        //如果alertDialog已经开启，就不再开启，避免崩溃
        if (!alert.isShowing()) {
            // Guarded so a repeat call while the dialog is open does not show it twice; the new
            // layout still replaces the content of the open dialog.
            alert.show();
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        //用自定义的布局填充控件以达到自己设定的样式
        view_custom = inflater.inflate(R.layout.enable_captain_dialog_layout, null, false);


        //对应内容
        tv_dialog_content = view_custom.findViewById(R.id.message);
        // content is parsed as HTML, so its tags render as styling rather than showing as text.
        tv_dialog_content.setText(Html.fromHtml(content));

        // Cancelable, so a back press or outside tap closes it and neither callback runs.
        alert.setCancelable(true);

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

    /**
     * Returns the static field, so the result is whatever any caller stored last, or null if none
     * has.
     */
    public OnDialogButtonClickListener getOnDialogButtonClickListener() {
        return mOnDialogButtonClickListener;
    }
}
