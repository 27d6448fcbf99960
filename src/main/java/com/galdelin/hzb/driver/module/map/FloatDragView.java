/*
 * Puts a single overlay view on screen through a lazily created shared instance, with all state
 * held in static fields. showFloatView adds the window and wires its touch and click handling;
 * hideFloatView removes it and clears the references so it can be shown again. Dragging moves the
 * window by a third of the finger's travel. On release, a small total move counts as a tap and
 * goes to OnFloatClickListener.onCancelClick. The plain click goes to OnClickListener. The isMove
 * flag lets the long-press runnable turn dragging off until the next tap.
 */
package com.galdelin.hzb.driver.module.map;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.galdelin.hzb.driver.R;
import com.moor.imkf.utils.LogUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 悬浮窗
 */

public class FloatDragView {
    /**
     * These fields are static, so the window, its params and both listeners are shared across
     * every caller of getInstance.
     */
    private static Context mContext;
    private static WindowManager mWindowManager;
    private static View mView;
    private static FloatDragView floatView;
    private static WindowManager.LayoutParams wmParams;
    private static OnClickListener mListener;
    private static OnFloatClickListener mOnFloatClickListener;

    private static boolean isShow = false;
    /**
     * isMove gates dragging in ACTION_MOVE. The runnable sets it false, and a tap on ACTION_UP
     * sets it back to true.
     */
    private boolean isMove = true;

    private Handler handler = new Handler();
    /**
     * When run, this stops dragging. Only if an OnFloatClickListener is set does it refresh the
     * layout and report onLongClick.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            LogUtils.i("长按了");
            isMove = false;
            if (mOnFloatClickListener != null) {
                mWindowManager.updateViewLayout(mView, wmParams);
                mOnFloatClickListener.onLongClick();
            }
        }
    };

    public static synchronized FloatDragView getInstance() {
        if (floatView == null) {
            floatView = new FloatDragView();
        }
        return floatView;
    }

    /**
     * mContext is replaced even when the view is already shown; the rest of the setup is skipped
     * in that case.
     */
    public void showFloatView(Context context) {
        mContext = context;
        if (isShow) {
            return;
        }
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mView = LayoutInflater.from(context).inflate(R.layout.layout_floating_window, null);
        wmParams = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        wmParams.gravity = Gravity.CENTER_VERTICAL;
        wmParams.format = PixelFormat.RGBA_8888;
        // The window starts with x equal to the display width in pixels. y=0 with CENTER_VERTICAL
        // places it at the vertical middle.
        wmParams.x = context.getResources().getDisplayMetrics().widthPixels;
        wmParams.y = 0;
        wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        mWindowManager.addView(mView, wmParams);

        mView.setOnTouchListener(new View.OnTouchListener() {
            float downX = 0;
            float downY = 0;
            int oddOffsetX = 0;
            int oddOffsetY = 0;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // getX and getY are relative to the view, not the screen. oddOffsetX/Y
                        // keep the window position at the moment of the press, for the tap check
                        // on release.
                        downX = motionEvent.getX();
                        downY = motionEvent.getY();
                        // 记录按下时悬浮窗的位置
                        oddOffsetX = wmParams.x;
                        oddOffsetY = wmParams.y;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (isMove) {
                            float moveX = motionEvent.getX();
                            float moveY = motionEvent.getY();
                            // 按手指拖动偏移量的三分之一移动
                            wmParams.x = (int) (wmParams.x + (moveX - downX) / 3);
                            wmParams.y = (int) (wmParams.y + (moveY - downY) / 3);
                            /**
                             * 悬浮窗跟随手指移动
                             */
                            int mTouchSlop = ViewConfiguration.get(mContext).getScaledTouchSlop();
                            // x and y change on every move, but the window is only redrawn once
                            // the finger is more than the system touch slop from the down point.
                            // Smaller changes are kept and show up at the next redraw.
                            if (Math.abs(moveX - downX) > mTouchSlop || Math.abs(moveY - downY) > mTouchSlop) {
                                isMove = true;
                                // 刷新移动后的位置
                                if (mView != null) {
                                    mWindowManager.updateViewLayout(mView, wmParams);
                                }
                            }

                        }

                        break;
                    case MotionEvent.ACTION_CANCEL:
                        LogUtils.w("取消");
                        break;
                    case MotionEvent.ACTION_UP:
                        // 位置变化较小时视为点击
                        int oddX = wmParams.x;
                        int oddY = wmParams.y;
                        // Example: the window was at x=300 on press and is at x=315 on release, so
                        // l is 15. If y also moved 20 or less, this counts as a tap.
                        int l = Math.abs(oddX - oddOffsetX);
                        int y = Math.abs(oddY - oddOffsetY);
                        // The press counts as a click only if both axes moved 20 px or less.
                        if (l <= 20 && y <= 20) {
                            isMove = true;

                            /**
                             * 点击时回调事件
                             */
                            if (mOnFloatClickListener != null) {
                                // 刷新移动后的位置
                                if (mView != null) {
                                    mWindowManager.updateViewLayout(mView, wmParams);
                                }
                                mOnFloatClickListener.onCancelClick(mView);
                            }
                        }
                        break;
                    default:
                        break;

                }
                // Returning false leaves the event unconsumed, so the view's normal click handling
                // still runs and the OnClickListener set below can fire.
                return false;
            }
        });
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setOnClickListener must be called before the view is tapped, since mListener is
                // used here without a null check.
                mListener.onClick(view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        isShow = true;
    }

    /**
     * Only removes the window if it is shown; the context, window manager and view are then released.
     */
    public void hideFloatView() {
        if (mWindowManager != null) {
            if (isShow) {
                mWindowManager.removeView(mView);
                isShow = false;
                mView = null;
                mContext = null;
                mWindowManager = null;
            }
        }
    }

    public void setOnClickListener(OnClickListener listener) {
        mListener = listener;
    }

    public void setOnFloatClickListener(OnFloatClickListener onFloatClickListener) {
        mOnFloatClickListener = onFloatClickListener;
    }

    public interface OnClickListener {

        void onClick(View view);
    }

    public interface OnFloatClickListener {

        void onLongClick();

        void onCancelClick(View view);
    }

}
