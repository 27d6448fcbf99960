/*
 * Shows a cancelable two-button reminder dialog with HTML message text on
 * document_remind_dialog_layout. showConfirmDialog is static and works only on static fields: it
 * reuses or rebuilds the AlertDialog, shows it, inflates a new layout and points cancel and
 * confirm at the static listener. The listener is stored through the singleton from getInstance,
 * and the handlers read it when tapped. Whichever listener is set at that moment is called,
 * whether it was set before or after the dialog opened.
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

public class AlertDocumentUpdateRemindDialog {

    private static AlertDocumentUpdateRemindDialog instance;

    /**
     * Null until set; while it is null, a tap only reaches the tracking call.
     */
    public static OnDialogButtonClickListener mOnDialogButtonClickListener;

    public interface OnDialogButtonClickListener {

        void onPositiveButtonClick(AlertDialog dialog);

        void onNegativeButtonClick(AlertDialog dialog);
    }

    /**
     * The instance holds no fields of its own, so all it offers is setOnDialogButtonClickListener.
     */
    public static AlertDocumentUpdateRemindDialog getInstance() {
        if (instance == null) {
            instance = new AlertDocumentUpdateRemindDialog();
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


    public static void showConfirmDialog(Context context,
                                         String title,
                                         String content) {

        //已经创建，就不再创建
        if (alert == null || alertContext != context) {
            // Built once per context; later calls with the same context reuse it and only
            // re-inflate the layout.
            builder = new AlertDialog.Builder(context);
            alert = builder.create();
            alertContext = context;
        }
        //如果alertDialog已经开启，就不再开启，避免崩溃
        if (!alert.isShowing()) {
            // A second call while the dialog is open skips show(); the layout set further down
            // still replaces the content of the visible dialog.
            alert.show();
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        //用自定义的布局填充控件以达到自己设定的样式
        view_custom = inflater.inflate(R.layout.document_remind_dialog_layout, null, false);


        //对应内容
        tv_dialog_content = view_custom.findViewById(R.id.message);
        // Parsed as HTML, so markup in content renders as styling.
        tv_dialog_content.setText(Html.fromHtml(content));

        // Cancelable, so back or an outside tap closes it without either callback being invoked.
        alert.setCancelable(true);

        //取消按钮的点击事件
        view_custom.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDialogButtonClickListener != null) {
                    // Gets the static alert as read at tap time, which is the newest dialog if a
                    // later call rebuilt it for another context.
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
}
