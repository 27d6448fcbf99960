/*
 * Animates a window's status bar color from one color to another over 300 ms. It interpolates each
 * ARGB channel separately and sets the bar color on every animation frame.
 */
package com.galdelin.hzb.driver.common.util;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.Window;

public class StatusBarGradientHelper {

    public static void animateStatusBarColor(Activity activity, int fromColor, int toColor) {
        Window window = activity.getWindow();
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), fromColor, toColor);
        colorAnimation.setDuration(300); // 动画持续时间
        colorAnimation.addUpdateListener(animator ->
                window.setStatusBarColor((Integer) animator.getAnimatedValue())
        );
        colorAnimation.start();
    }

}
