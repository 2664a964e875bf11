/*
 * Draws a row of equal slots across the view's width, inside edgePadding margins on both sides.
 * Each slot is filled with progressPaint when its index is below progress, and with
 * backgroundPaint otherwise. onSizeChanged and setProgress both recompute segmentWidth from width
 * and segmentCount, so they may be called in either order: a setProgress call before layout stores
 * the count, and the later size change recomputes the width with it. onDraw reads only these
 * fields, and onMeasure fixes the height at 40 pixels.
 */
package com.sydenex.android.ccnamobileapp.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sydenex.android.ccnamobileapp.R;

public class CustomHorizontalProgress extends View {

    private Paint progressPaint;
    private Paint backgroundPaint;
    private float segmentWidth;
    /**
     * Field initializers run after the View super constructor, so getResources() is available
     * here; segmentGap, edgePadding and barBottom are pixel values fixed at construction.
     */
    private final float segmentGap = getResources().getDimension(R.dimen.progress_gap);
    private int width;
    private final float edgePadding = getResources().getDimension(R.dimen.padding_16dp);
    private final float barBottom = getResources().getDimension(R.dimen.padding_4dp);
    /**
     * Kept as a float so the width division happens in floating point; drawSegments truncates it
     * to an int for the loop count.
     */
    private float segmentCount = 2;
    private float progress = 0;
    private final Context context;

    public CustomHorizontalProgress(Context context) {
        super(context);
        this.context = context;
        progressPaint = new Paint();
        progressPaint.setColor(ContextCompat.getColor(getContext(), R.color.warning_color));
        backgroundPaint = new Paint();
        backgroundPaint.setColor(ContextCompat.getColor(getContext(), R.color.coke_progress_gray)); // bg gray
    }

    public CustomHorizontalProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        progressPaint = new Paint();
        progressPaint.setColor(ContextCompat.getColor(getContext(), R.color.warning_color));
        backgroundPaint = new Paint();
        backgroundPaint.setColor(ContextCompat.getColor(getContext(), R.color.coke_progress_gray)); // bg gray
    }

    public CustomHorizontalProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        progressPaint = new Paint();
        progressPaint.setColor(ContextCompat.getColor(getContext(), R.color.warning_color));
        backgroundPaint = new Paint();
        backgroundPaint.setColor(ContextCompat.getColor(getContext(), R.color.coke_progress_gray)); // bg gray
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        width = w;
        // Example: with w = 400, edgePadding = 20 and 2 segments, each slot is (400 - 40) / 2 =
        // 180 pixels wide.
        segmentWidth = (width - (edgePadding * 2)) / segmentCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawSegments(canvas, progressPaint, backgroundPaint);
    }

    private void drawSegments(Canvas canvas, Paint progressPaint, Paint backgroundPaint) {
        float offset = edgePadding;
        float offsetNext = offset + segmentWidth;

        // The test i < progress fills the first progress slots: progress 1 of 3 fills only slot 0,
        // a value of segmentCount or more fills all, and 0 or less fills none.
        for (int i = 0; i < (int) segmentCount; i++) {
            if (i < progress) { // Highlight this segment
                // Every bar spans from y = 1 down to barBottom, whatever the view's height.
                canvas.drawRect(offset, 1, offsetNext, barBottom, progressPaint);
            } else {
                canvas.drawRect(offset, 1, offsetNext, barBottom, backgroundPaint);
            }
            // The gap only shifts the start of the next segment; its end stays on the segment grid
            offset = offsetNext + segmentGap;
            // With 180-pixel slots, edgePadding 20 and a gap of 8, slot 0 covers 20 to 200 and
            // slot 1 covers 208 to 380, so every slot after the first is narrower by segmentGap.
            offsetNext += segmentWidth;
        }
    }

    /**
     * Sets the progress for this segmented progress bar
     */
    public void setProgress(int progressNumber, int numSegments) {
        // If numSegments is 0, segmentWidth becomes infinite under float division, but the loop
        // then runs zero times and draws nothing.
        progress = progressNumber;
        segmentCount = numSegments;
        segmentWidth = (width - (edgePadding * 2)) / segmentCount;
        // invalidate() schedules onDraw so the new count and progress are shown.
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width from super.onMeasure is kept and only the height is replaced.
        setMeasuredDimension(getMeasuredWidth(), 40);
    }
}
