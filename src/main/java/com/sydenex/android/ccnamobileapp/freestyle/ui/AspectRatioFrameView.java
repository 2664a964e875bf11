/*
 * A FrameLayout that keeps a fixed width-to-height ratio: after normal measuring it replaces one
 * dimension with a value computed from the other. The ratio and the dimension to adjust come from
 * styled attributes, and setAspectRatio can change the ratio later.
 */
package com.sydenex.android.ccnamobileapp.freestyle.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.sydenex.android.ccnamobileapp.Styleables.SlideViewStyleable;

public class AspectRatioFrameView extends FrameLayout {
    private double aspectRatio;
    private final int dimensionToAdjust;

    public AspectRatioFrameView(Context context) {
        this(context, null);
    }

    public AspectRatioFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Index 0 is the ratio, with a default of 1.0 (square). Index 1 chooses the dimension to
        // adjust, with a default of 0, which means the height is derived from the width.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, SlideViewStyleable.AspectRatioFrameView);
        aspectRatio = typedArray.getFloat(0, 1.0f);
        dimensionToAdjust = typedArray.getInt(1, 0);
        typedArray.recycle();
    }

    public double getAspectRatio() {
        return this.aspectRatio;
    }

    public int getDimensionToAdjust() {
        return this.dimensionToAdjust;
    }

    public void setAspectRatio(double aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    @Override
    protected void onMeasure(int measureSpecWidth, int measureSpecHeight) {
        // super measures first, so the dimension that is kept is the one the parent allowed.
        super.onMeasure(measureSpecWidth, measureSpecHeight);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // With mode 0, a width of 300 and a ratio of 1.5 give a height of 200. Any other mode
        // keeps the height, so a height of 200 gives a width of 300.
        if (this.dimensionToAdjust == 0) {
            height = computeHeight(width, this.aspectRatio);
        } else {
            width = computeWidth(height, this.aspectRatio);
        }
        setMeasuredDimension(width, height);
    }

    private int computeHeight(int width, double aspectRatio) {
        // A ratio of 0 gives a height of 0 instead of dividing by zero.
        return aspectRatio == 0.0d ? 0 : (int) Math.round(((double) width) / aspectRatio);
    }

    private int computeWidth(int height, double aspectRatio) {
        return (int) Math.round(((double) height) * aspectRatio);
    }
}
