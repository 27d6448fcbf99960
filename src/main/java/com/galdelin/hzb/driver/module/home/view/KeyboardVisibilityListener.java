/*
 * Detects whether the soft keyboard is showing from the gap between the root view height and the
 * window's visible frame on each global layout pass. Only changes of that state are reported to
 * the callback given at construction.
 */
package com.galdelin.hzb.driver.module.home.view;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 键盘是否显示的监听器
 */
public class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View rootView;
    private final OnKeyboardVisibilityListener onKeyboardVisibilityListener;

    /**
     * 键盘是否显示的标志位
     */
    private boolean isKeyboardVisible = false;

    public KeyboardVisibilityListener(View rootView, OnKeyboardVisibilityListener onKeyboardVisibilityListener) {
        this.rootView = rootView;
        this.onKeyboardVisibilityListener = onKeyboardVisibilityListener;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        // 返回能见区域的尺寸
        rootView.getWindowVisibleDisplayFrame(r);
        // 获取真实的 root 布局
        View rootBootomView = rootView.getRootView();
        int screenHeight = rootBootomView.getHeight();
        int heightDiff = screenHeight - (r.bottom - r.top);
        // The keyboard counts as shown when the hidden part exceeds 15% of the root height. For
        // example, a root of 2000 px and a visible frame from top 0 to bottom 1200 give a
        // difference of 800, which is above the 300 threshold, so the result is true.
        boolean isVisible = heightDiff > screenHeight * 0.15;

        // The callback fires only on a change, so repeated layout passes with the same state stay
        // silent.
        if (isVisible != isKeyboardVisible) {
            isKeyboardVisible = isVisible;
            onKeyboardVisibilityListener.onVisibilityChanged(isVisible);
        }
    }

    /**
     * 键盘是否显示的监听接口
     */
    public interface OnKeyboardVisibilityListener {
        void onVisibilityChanged(boolean isVisible);
    }
}
