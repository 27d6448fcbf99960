/*
 * Shows a cancelable update-tip dialog with HTML message text and a selectable toggle row on
 * document_update_tip_dialog, reached through a lazily created singleton. showConfirmDialog reuses
 * or rebuilds the static AlertDialog, shows it, inflates a fresh layout and wires three handlers.
 * The toggle row flips isSelected and swaps the icon, while cancel and confirm pass the dialog
 * plus the current toggle state to the static listener. The toggle state lives on the instance but
 * the dialog and listener are static; they stay consistent because getInstance hands out a single
 * instance.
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

public class AlertDocumentDialog {

    private static AlertDocumentDialog instance;

    /**
     * 展示窗口中展示的图片
     */
    private ImageView chooseIcon;
    /**
     * Kept on the singleton and not reset on a later show, so it carries over; each show sets the
     * freshly inflated icon to match it.
     */
    private boolean isSelected = false;

    /**
     * Context the cached dialog was built with.
     */
    private static Context alertContext;

    public static OnDialogButtonClickListener mOnDialogButtonClickListener;

    /**
     * Both callbacks get isSelected as it stands at the moment of the tap, after any toggling the
     * user did.
     */
    public interface OnDialogButtonClickListener {

        void onPositiveButtonClick(AlertDialog dialog, boolean isSelected);

        void onNegativeButtonClick(AlertDialog dialog, boolean isSelected);
    }

    /**
     * Creates the instance on the first call and returns it afterwards, so isSelected is shared by
     * every caller; there is no locking.
     */
    public static AlertDocumentDialog getInstance() {
        if (instance == null) {
            instance = new AlertDocumentDialog();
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
            // Rebuilt whenever the context changes, so it stays bound to the caller's window.
            builder = new AlertDialog.Builder(context);
            alert = builder.create();
            alertContext = context;
        }
        //如果alertDialog已经开启，就不再开启，避免崩溃
        if (!alert.isShowing()) {
            alert.show();
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        //用自定义的布局填充控件以达到自己设定的样式
        view_custom = inflater.inflate(R.layout.document_update_tip_dialog, null, false);


        //对应内容
        tv_dialog_content = view_custom.findViewById(R.id.message);
        // content is parsed as HTML, so its markup renders as styling, and a literal < or & must
        // be escaped to show as text.
        tv_dialog_content.setText(Html.fromHtml(content));

        //提醒勾选图标
        chooseIcon = view_custom.findViewById(R.id.choose);
        chooseIcon.setImageResource(isSelected ? R.mipmap.remind_light_icon : R.mipmap.remind_icon);

        // Cancelable, so a back press or outside tap closes it without reaching either listener
        // callback.
        alert.setCancelable(true);

        //取消按钮的点击事件
        view_custom.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDialogButtonClickListener != null) {
                    mOnDialogButtonClickListener.onNegativeButtonClick(alert, isSelected);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        view_custom.findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDialogButtonClickListener != null) {
                    mOnDialogButtonClickListener.onPositiveButtonClick(alert, isSelected);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Each tap inverts the state and sets the matching icon together. For example, starting
        // from false, one tap gives true with remind_light_icon and a second tap gives false with
        // remind_icon.
        view_custom.findViewById(R.id.remind_btn_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSelected) {
                    // chooseIcon is the instance field, which points at the icon of the layout
                    // inflated by the latest show.
                    chooseIcon.setImageResource(R.mipmap.remind_icon);
                    isSelected = false;
                } else {
                    chooseIcon.setImageResource(R.mipmap.remind_light_icon);
                    isSelected = true;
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

    /**
     * Replaces the static listener for all callers, including a dialog already showing.
     */
    public void setOnDialogButtonClickListener(OnDialogButtonClickListener listener) {
        mOnDialogButtonClickListener = listener;
    }
}
