/*
 * An image view that handles its own touches to act as a draggable button. ACTION_DOWN records the
 * finger's raw screen position and the current translation. Each ACTION_MOVE past the touch slop
 * moves the view by translation, clamped to the parent. ACTION_UP after a drag animates the view
 * horizontally to the nearer side. Touches that never become a drag go to the base class, so
 * clicks and presses behave as usual. Only translation changes, never the layout position.
 */
package com.galdelin.hzb.driver.common.robot;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The floating service-robot button. It can be dragged anywhere inside its parent; a touch that
 * moves less than the touch slop is a normal click (PublicBusinessCode opens the robot page on
 * click). After a drag the button settles against the nearer side edge.
 */
public class DraggingFloatButton extends AppCompatImageView {
    /**
     * Distance in pixels a finger may move before the touch counts as a drag, scaled for screen
     * density.
     */
    private final int mTouchSlop;
    private float mDownRawX;
    private float mDownRawY;
    /**
     * Translation at ACTION_DOWN; each move adds the finger's total offset to it, so small steps
     * never add up into drift.
     */
    private float mStartTranslationX;
    private float mStartTranslationY;
    /**
     * True from the first move past the slop until UP or CANCEL.
     */
    private boolean mDragging;

    public DraggingFloatButton(Context context) {
        this(context, null);
    }

    public DraggingFloatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownRawX = event.getRawX();
                mDownRawY = event.getRawY();
                mStartTranslationX = getTranslationX();
                mStartTranslationY = getTranslationY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw coordinates are screen based, so they don't shift while the view itself
                // moves.
                float dx = event.getRawX() - mDownRawX;
                float dy = event.getRawY() - mDownRawY;
                // Straight-line distance, e.g. dx 6 and dy 8 give 10, which starts a drag only if
                // the slop is under 10.
                if (!mDragging && Math.hypot(dx, dy) > mTouchSlop) {
                    mDragging = true;
                    // Once dragging, the press must not turn into a click.
                    setPressed(false);
                    cancelLongPress();
                }
                if (mDragging) {
                    moveTo(mStartTranslationX + dx, mStartTranslationY + dy);
                    // Consumed, so the base class sees no moves while dragging.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A drag's UP is consumed so no click fires; a tap's UP falls through to the base
                // class.
                if (mDragging) {
                    settleToEdge();
                    mDragging = false;
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    /** Moves the button by translation, kept inside the parent's bounds. */
    private void moveTo(float translationX, float translationY) {
        View parent = (View) getParent();
        if (parent != null) {
            // Keeps the view inside the parent, from -left (flush left) to parentWidth - right
            // (flush right); e.g. left 100, right 200 and parent 1080 allow -100 to 880.
            translationX = clamp(translationX, -getLeft(), parent.getWidth() - getRight());
            translationY = clamp(translationY, -getTop(), parent.getHeight() - getBottom());
        }
        setTranslationX(translationX);
        setTranslationY(translationY);
    }

    private void settleToEdge() {
        View parent = (View) getParent();
        if (parent == null) {
            return;
        }
        // On-screen centre, e.g. left 100, translation 300 and width 100 give 450; in a 1080
        // parent that is left of 540, so the target is -100.
        float centerX = getLeft() + getTranslationX() + getWidth() / 2f;
        float targetX = centerX < parent.getWidth() / 2f ? -getLeft() : parent.getWidth() - getRight();
        // Only x animates; the vertical position stays where the drag left it.
        animate().translationX(targetX).setDuration(200).start();
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }
}
