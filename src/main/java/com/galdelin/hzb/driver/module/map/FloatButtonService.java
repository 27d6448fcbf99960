/*
 * Shows a draggable overlay button for as long as this service runs. onCreate inflates the layout,
 * adds it to the WindowManager as an overlay window, and attaches a touch listener that moves the
 * window with the finger. onDestroy takes the window off the screen again. onBind returns null, so
 * the service can only be started, not bound.
 */
package com.galdelin.hzb.driver.module.map;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.galdelin.hzb.driver.R;

public class FloatButtonService extends Service {

    private View floatButton;
    private WindowManager windowManager;
    private WindowManager.LayoutParams params;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // 初始化浮窗按钮
        floatButton = LayoutInflater.from(this).inflate(R.layout.layout_floating_window, null);

        // 初始化WindowManager.LayoutParams
        params = new WindowManager.LayoutParams();
        // Android O and later take TYPE_APPLICATION_OVERLAY for app overlay windows; older
        // releases fall back to TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // FLAG_NOT_FOCUSABLE keeps key input and focus with the windows underneath, so the
        // floating button does not block typing elsewhere.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.gravity = Gravity.CENTER;
        params.format = PixelFormat.RGBA_8888;
        // This replaces the CENTER gravity set above, so x and y count from the top-left corner:
        // the button starts at the left edge, 100 px down.
        params.gravity = Gravity.TOP | Gravity.LEFT;
        params.x = 0;
        params.y = 100;

        // 获取系统服务WindowManager
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(floatButton, params);

        // 实现按钮的拖动功能
        floatButton.setOnTouchListener(new View.OnTouchListener() {

            private float downX;
            private float downY;
            private float moveX;
            private float moveY;
            private int xOffset;
            private int yOffset;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = params.x;
                        downY = params.y;
                        // Stores the finger's screen position minus the window's position, so a
                        // move places the window relative to where the finger went down.
                        xOffset = (int) (event.getRawX() - downX);
                        yOffset = (int) (event.getRawY() - downY);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        moveX = event.getRawX();
                        moveY = event.getRawY();
                        // Example: with the window at x=0, a press at raw x=40 stores an offset of
                        // 40; when the finger reaches raw x=140, the window moves to x=100.
                        params.x = (int) (moveX - xOffset);
                        params.y = (int) (moveY - yOffset);
                        windowManager.updateViewLayout(view, params);
                        break;
                    default:
                        break;
                }
                // Returning true consumes every touch event, so the view's own click handling
                // never runs on this button.
                return true;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 销毁浮窗按钮
        if (floatButton != null) {
            windowManager.removeView(floatButton);
        }
    }


}
