/*
 * Image view that clips its drawing to its own bounds with 16dp rounded corners, rebuilding the
 * clip path on every draw.
 */
package com.sydenex.android.ccnamobileapp.core.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.ui.DialogUtils;

@SuppressLint("AppCompatCustomView")
public class RoundCornerImageView extends ImageView {

    public Path clipPath;
    public final Context context;

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initClipPath();
    }

    public final void initClipPath() {
        clipPath = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        RectF rect = new RectF(0, 0, this.getWidth(), this.getHeight());
        // Start from an empty path so rectangles from earlier draws do not pile up
        clipPath.reset();
        // The 16dp radius is converted for both axes on each draw, so size changes need no extra
        // handling.
        clipPath.addRoundRect(rect, DialogUtils.dpToPx(context, 16), DialogUtils.dpToPx(context, 16), Path.Direction.CW);
        // Clipping before super.onDraw confines the image to the rounded shape.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
