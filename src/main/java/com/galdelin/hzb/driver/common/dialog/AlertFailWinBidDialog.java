/*
 * Shows a cancelable dialog with HTML message text on fail_win_bid_dialog through a lazily created
 * singleton. showConfirmDialog reuses or rebuilds the static AlertDialog, shows it, inflates a new
 * layout, fills the message and installs the layout as the window content. Only the cancel button
 * gets a click handler, which passes the dialog and the instance's isSelected flag to the static
 * listener.
 */
package com.galdelin.hzb.driver.common.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdelin.hzb.driver.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AlertFailWinBidDialog {

    private static AlertFailWinBidDialog instance;

    /**
     * 展示窗口中展示的图片
     */
    private ImageView chooseIcon;
    /**
     * Starts false and is passed to the negative callback on each cancel tap.
     */
    private boolean isSelected = false;

    /**
     * Static and shared by every caller; null means a cancel tap only reaches the tracking call.
     */
    public static OnDialogButtonClickListener mOnDialogButtonClickListener;

    public interface OnDialogButtonClickListener {

        void onPositiveButtonClick(AlertDialog dialog, boolean isSelected);

        void onNegativeButtonClick(AlertDialog dialog, boolean isSelected);
    }

    /**
     * Returns the same single instance after the first call, so isSelected is shared by all
     * callers; there is no locking.
     */
    public static AlertFailWinBidDialog getInstance() {
        if (instance == null) {
            instance = new AlertFailWinBidDialog();
        }
        return instance;
    }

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
     * 构建 alert 时使用的 context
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


    public void showConfirmDialog(Context context,
                                  String title,
                                  String content) {

        //已经创建，就不再创建
        if (alert == null || alertContext != context) {
            // Built again whenever the context changes; calls with the same context only re-inflate the layout.
            builder = new AlertDialog.Builder(context);
            alert = builder.create();
            alertContext = context;
        }
        //如果alertDialog已经开启，就不再开启，避免崩溃
        if (!alert.isShowing()) {
            // A repeat call while the dialog is open skips show(); the new layout still replaces
            // the visible content.
            alert.show();
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        //用自定义的布局填充控件以达到自己设定的样式
        view_custom = inflater.inflate(R.layout.fail_win_bid_dialog, null, false);


        //对应内容
        tv_dialog_content = view_custom.findViewById(R.id.message);
        // content is parsed as HTML, so its markup renders as styling.
        tv_dialog_content.setText(Html.fromHtml(content));

        // Cancelable, so back or an outside tap closes it without any callback.
        alert.setCancelable(true);

        //取消按钮的点击事件
        view_custom.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDialogButtonClickListener != null) {
                    // Reads the static alert at tap time, so after a rebuild for another context
                    // the listener receives the newer dialog.
                    mOnDialogButtonClickListener.onNegativeButtonClick(alert, isSelected);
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
