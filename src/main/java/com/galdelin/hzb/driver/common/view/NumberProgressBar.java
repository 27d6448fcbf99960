/*
 * Progress is an int held within 0..mMax by setProgress, which calls invalidate so onDraw
 * repaints. onMeasure takes the whole offered width and asks for the taller of the text line and
 * the bar, plus vertical padding. onDraw then places three pieces left to right on the vertical
 * centre: the reached rect, the percentage text with an mTextOffset gap on each side, and the
 * unreached rect up to the right padding.
 */
package com.galdelin.hzb.driver.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Horizontal progress bar with the percentage written at the head of the reached part, as the
 * upgrade dialog shows the download: reached bar, "42%", unreached bar.
 */
public class NumberProgressBar extends View {
    private static final int REACHED_COLOR = Color.parseColor("#9A1F2B");
    private static final int UNREACHED_COLOR = Color.parseColor("#CCCCCC");

    private int mMax = 100;
    private int mProgress = 0;
    private final Paint mReachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mBarHeight;
    private final float mTextOffset;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBarHeight = dp(2);
        mTextOffset = dp(3);
        mReachedPaint.setColor(REACHED_COLOR);
        mUnreachedPaint.setColor(UNREACHED_COLOR);
        mTextPaint.setColor(REACHED_COLOR);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                getResources().getDisplayMetrics()));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public int getMax() {
        return mMax;
    }

    public int getProgress() {
        return mProgress;
    }

    /** Values are clamped to 0..max. */
    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(progress, mMax));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // descent minus ascent is the full text line height, ascent being negative; resolveSize
        // lets an exact or at-most height spec from the parent override this wanted height.
        int wanted = (int) Math.max(mTextPaint.descent() - mTextPaint.ascent(), mBarHeight)
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer division truncates, so 1 of 3 shows 33%.
        String text = mProgress * 100 / mMax + "%";
        float textWidth = mTextPaint.measureText(text);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float centerY = getHeight() / 2f;
        // Only the width left after the text and both gaps is scaled by progress, so the text
        // never passes the right edge. With width 400, no padding, text 40 and offset 6, usable is
        // 348; at 50 of 100 the reached bar ends at 174, the text spans 180 to 220 and the
        // unreached bar runs from 226 to 400.
        float usable = right - left - textWidth - 2 * mTextOffset;
        float reachedEnd = left + usable * mProgress / mMax;
        // At progress 0 reachedEnd equals left, so no reached rect is drawn and the text starts
        // one offset in.
        if (reachedEnd > left) {
            canvas.drawRect(left, centerY - mBarHeight / 2, reachedEnd, centerY + mBarHeight / 2, mReachedPaint);
        }
        float textStart = reachedEnd + mTextOffset;
        // Moving the baseline by half of descent plus ascent centres the glyphs on centerY.
        canvas.drawText(text, textStart, centerY - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
        float unreachedStart = textStart + textWidth + mTextOffset;
        // At full progress unreachedStart works out to exactly right, so no unreached rect is
        // drawn.
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, centerY - mBarHeight / 2, right, centerY + mBarHeight / 2, mUnreachedPaint);
        }
    }
}
