/*
 * An image view that keeps a fixed width-to-height ratio: after the normal image-view measuring it
 * replaces either the height or the width with a value derived from the other. The ratio and the
 * dimension to adjust come from styled attributes, and setAspectRatio changes the ratio for later
 * measure passes.
 */
package com.sydenex.android.ccnamobileapp.freestyle.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.sydenex.android.ccnamobileapp.Styleables.SlideViewStyleable;

public class AspectRatioImageView extends AppCompatImageView {
    private double aspectRatio;
    private final int dimensionToAdjust;

    public AspectRatioImageView(Context context) {
        this(context, null);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Index 0 is the ratio, with a default of 1.0, so height equals width. Index 1 is the
        // dimension to adjust, with a default of 0, which derives the height from the width.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, SlideViewStyleable.AspectRatioImageView);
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
        // The measured size from super is the starting point; only one of its two dimensions is
        // replaced.
        super.onMeasure(measureSpecWidth, measureSpecHeight);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // Mode 0 with a width of 400 and a ratio of 2.0 gives a height of 200; any other mode
        // turns a height of 200 with the same ratio into a width of 400.
        if (this.dimensionToAdjust == 0) {
            height = computeHeight(width, this.aspectRatio);
        } else {
            width = computeWidth(height, this.aspectRatio);
        }
        setMeasuredDimension(width, height);
    }

    private int computeHeight(int width, double aspectRatio) {
        // A zero ratio yields 0 rather than a division by zero.
        return aspectRatio == 0.0d ? 0 : (int) Math.round(((double) width) / aspectRatio);
    }

    private int computeWidth(int height, double aspectRatio) {
        return (int) Math.round(((double) height) * aspectRatio);
    }
}
