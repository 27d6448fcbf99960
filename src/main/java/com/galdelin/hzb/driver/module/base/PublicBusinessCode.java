/*
 * Places a draggable robot button near the right edge of the screen, two-thirds of the way down.
 * It plays an animated GIF in the button with Glide and sets what a click does. floatButton opens
 * the robot web page on click. floatButtonPreview adds a right margin, uses a different GIF and
 * only shows a login prompt. Both methods record the click with Sensors analytics after the
 * action.
 */
package com.galdelin.hzb.driver.module.base;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.robot.DraggingFloatButton;
import com.galdelin.hzb.driver.common.robot.RobotWebActivity;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class PublicBusinessCode {
    // 机器人悬浮按钮
    public static void floatButton(final Activity mActivity, DraggingFloatButton floatButton) {
        // The cast requires the button's parent to be a RelativeLayout; with any other parent this
        // throws ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) floatButton.getLayoutParams();
        DisplayMetrics metrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;

        int nTopHeight = height / 3;
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // Worked example: a 1920-pixel-high display gives nTopHeight 640 and topMargin 1280, so
        // the button's top sits two-thirds of the way down.
        layoutParams.topMargin = height - nTopHeight;
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        floatButton.setLayoutParams(layoutParams);
        Glide.with(mActivity).asGif().load(R.mipmap.robot2).into(floatButton);

        floatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MMKVManager.get().decodeString("user_name");
                MMKVManager.get().decodeString("user_mobile");
                RobotWebActivity.runActivity(mActivity);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    // 机器人tv预览
    public static void floatButtonPreview(final Activity mActivity, DraggingFloatButton floatButton) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) floatButton.getLayoutParams();
        DisplayMetrics metrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        int width = metrics.widthPixels;

        int nTopHeight = height / 3;
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams.topMargin = height - nTopHeight;
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // A 1080-pixel-wide display gives a right margin of 54 pixels, a twentieth of the width.
        layoutParams.rightMargin = width / 20;

        floatButton.setLayoutParams(layoutParams);
        Glide.with(mActivity).asGif().load(R.mipmap.robot).into(floatButton);

        floatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preview does not open the robot page; it only asks the user to log in.
                ToastUtil.showShortToast(mActivity, "请登录后操作!");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
