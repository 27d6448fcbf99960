/*
 * Shows a non-cancelable two-button confirmation dialog on contract_dialog_layout through a lazily
 * created singleton, with the dialog, its context, the views and the listener all held in static
 * fields. showConfirmDialog builds or reuses the AlertDialog and shows it. It then inflates a
 * fresh layout, fills the message and installs that layout as the window content, so the visible
 * views always come from the latest call. Cancel and confirm hand the dialog to whatever listener
 * is stored at tap time; the handlers call no dismiss, so closing is left to that listener.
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

public class AlertContractDialog {

    private static AlertContractDialog instance;

    /**
     * Static, so one listener serves every caller, and a later setOnDialogButtonClickListener
     * replaces it for a dialog already on screen. When it is null, a tap only reaches the tracking
     * call.
     */
    public static OnDialogButtonClickListener mOnDialogButtonClickListener;

    public interface OnDialogButtonClickListener {

        void onPositiveButtonClick(AlertDialog dialog);

        void onNegativeButtonClick(AlertDialog dialog);
    }

    /**
     * Creates the instance on the first call and returns the same object afterwards; there is no
     * locking around the null check.
     */
    public static AlertContractDialog getInstance() {
        if (instance == null) {
            instance = new AlertContractDialog();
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
            // The dialog is built while alert is null or when a different context is passed, so it
            // stays bound to the latest context. Later calls with the same context only inflate the
            // layout and swap it in.
            // title is not used.
            builder = new AlertDialog.Builder(context);
            alert = builder.create();
            alertContext = context;
        }
        //如果alertDialog已经开启，就不再开启，避免崩溃
        if (!alert.isShowing()) {
            // Checked so a second call while the dialog is open does not show it again. show()
            // runs before the content view is set, so the layout installed further down replaces
            // the window content of the dialog already on screen.
            alert.show();
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        //用自定义的布局填充控件以达到自己设定的样式
        view_custom = inflater.inflate(R.layout.contract_dialog_layout, null, false);


        //对应内容
        tv_dialog_content = view_custom.findViewById(R.id.message);
        tv_dialog_content.setText(content);

        // With cancel disabled, back presses and outside taps leave it open; it closes only when
        // code such as the listener dismisses it.
        alert.setCancelable(false);

        //取消按钮的点击事件
        view_custom.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDialogButtonClickListener != null) {
                    // Reads the static alert when tapped, so after a rebuild for another context
                    // the listener gets the newer dialog.
                    mOnDialogButtonClickListener.onNegativeButtonClick(alert);
                }
                // Tracking runs after the listener returns, and also when no listener is set.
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
