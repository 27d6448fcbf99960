/*
 * Shows a cancelable dialog that loads an image from a URL into an ImageView, with close and save
 * icons whose taps go to a static callback. The singleton from getInstance is only used to reach
 * the listener setter, since the dialog, views and callback are static. showConfirmDialog reuses
 * the AlertDialog while the Context reference is unchanged, shows it, and installs a freshly
 * inflated layout as the window content. The image is fetched through Glide after that layout is
 * created.
 */
package com.galdelin.hzb.driver.common.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.galdelin.hzb.driver.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AlertViewWeChatDialog {

    private static AlertViewWeChatDialog instance;

    public static Button dialog_confirmBtn, dialog_cancelBtn;
    public static ImageView tv_dialog_content;
    private static View view_custom;
    private static Context alertContext;

    public static AlertDialog.Builder builder;
    public static AlertDialog alert;
    public static OnDialogButtonClickListener mOnDialogButtonClickListener;

    public AlertViewWeChatDialog() { }

    public static AlertViewWeChatDialog getInstance() {
        if (instance == null) {
            instance = new AlertViewWeChatDialog();
        }
        return instance;
    }

    /**
     * The url is passed straight to Glide, so the image appears asynchronously after the dialog is
     * already on screen. A failed load leaves the view without the image.
     */
    public static void showConfirmDialog(Context ctx, String title, String url) {
        // The dialog is created once per context and reused for later calls from that context
        if (alert == null || alertContext != ctx) {
            builder = new AlertDialog.Builder(ctx);
            alert = builder.create();
            alertContext = ctx;
        }
        // Showing first matters because AlertDialog installs its default content on first show,
        // which would replace a custom view set earlier.
        if (!alert.isShowing())
            alert.show();

        view_custom = LayoutInflater.from(ctx).inflate(R.layout.view_we_chat_layout, null, false);

        tv_dialog_content = view_custom.findViewById(R.id.qrcode_iv);
        // Glide tied to ctx follows that Context's lifecycle. The image is center-cropped to the
        // view first, then its corners are rounded with a 15-pixel radius, so the rounding applies
        // to the cropped result.
        Glide.with(ctx)
                .load(url)
                .apply(new RequestOptions().centerCrop().transform(new RoundedCorners(15)))
                .into(tv_dialog_content);

        // Because the dialog is cancelable, the back key closes it without calling either
        // callback.
        alert.setCancelable(true);
        view_custom.findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon maps to the negative callback and the save icon to the positive
                // one. Neither dismisses the dialog on its own.
                if (mOnDialogButtonClickListener != null) {
                    mOnDialogButtonClickListener.onNegativeButtonClick(alert);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        view_custom.findViewById(R.id.save_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDialogButtonClickListener != null) {
                    mOnDialogButtonClickListener.onPositiveButtonClick(alert);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        Window window = alert.getWindow();
        window.setContentView(view_custom);
        // A transparent background means only the inflated layout is drawn, without the default
        // dialog panel.
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void setOnDialogButtonClickListener(OnDialogButtonClickListener onDialogButtonClickListener) {
        mOnDialogButtonClickListener = onDialogButtonClickListener;
    }

    public interface OnDialogButtonClickListener {
        void onPositiveButtonClick(AlertDialog dialog);
        void onNegativeButtonClick(AlertDialog dialog);
    }
}
