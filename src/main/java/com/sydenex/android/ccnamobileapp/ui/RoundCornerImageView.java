/*
 * Clips an ImageView's drawing to a rounded rectangle that covers its full bounds. The clip path
 * is rebuilt on every draw so it follows the current size.
 */
package com.sydenex.android.ccnamobileapp.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.sydenex.android.ccnamobileapp.utils.DialogUtils;

@SuppressLint({"AppCompatCustomView"})
public class RoundCornerImageView extends ImageView {
    private final Context context;
    // Created once in initPath and reset on each draw, so every frame reuses one Path object.
    private Path clipPath;

    public RoundCornerImageView(Context context) {
        super(context);
        this.context = context;
        initPath();
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPath();
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initPath();
    }

    private void initPath() {
        clipPath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bounds come from getWidth() and getHeight() at draw time, so a resize needs no extra
        // bookkeeping.
        RectF rect = new RectF(0, 0, this.getWidth(), this.getHeight());
        clipPath.reset();
        clipPath.addRoundRect(rect, DialogUtils.dpToPx(context, 16),
                DialogUtils.dpToPx(context, 16), Path.Direction.CW);
        // The clip has to be set before super.onDraw because it only affects drawing done after
        // it; image pixels outside the rounded corners are then not drawn.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
