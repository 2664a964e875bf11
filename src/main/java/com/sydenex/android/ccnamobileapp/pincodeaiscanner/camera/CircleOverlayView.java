/*
 * Draws a translucent dark layer over its child views, with a fully transparent circle cut out at
 * the centre. The layer is cached as a bitmap that is built lazily on the next draw. It is dropped
 * on every layout pass or alpha change, so the following draw rebuilds it at the current size and
 * alpha.
 */
package com.sydenex.android.ccnamobileapp.pincodeaiscanner.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.sydenex.android.ccnamobileapp.R;

public class CircleOverlayView extends LinearLayout {

    private Bitmap overlayBitmap;
    /**
     * 153 out of 255 gives the dark layer 60% opacity, and setAlphaValue replaces it.
     */
    private int overlayAlpha = 153; // alpha out of 255

    public CircleOverlayView(Context context) {
        super(context);
    }

    public CircleOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CircleOverlayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first so the overlay bitmap lands on top of them.
        super.dispatchDraw(canvas);
        if (overlayBitmap == null) {
            buildOverlay();
        }
        canvas.drawBitmap(overlayBitmap, 0, 0, null);
    }

    private void buildOverlay() {
        // The bitmap takes the current view size, so it is recreated rather than resized after a
        // layout change.
        overlayBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas tempCanvas = new Canvas(overlayBitmap);

        RectF rectFull = new RectF(0, 0, getWidth(), getHeight());

        Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(getResources().getColor(R.color.transparent_camera_color_background, null));
        fillPaint.setAlpha(overlayAlpha);
        tempCanvas.drawRect(rectFull, fillPaint);

        // SRC_OUT gives result alpha Sa·(1−Da), which is zero for a fully transparent source.
        // Every pixel the circle covers is therefore cleared, leaving a see-through hole.
        fillPaint.setColor(Color.TRANSPARENT);
        fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));

        // Centred in the view with the radius from overlay_circle_radius; for example, a 1080×1920
        // view puts the centre at (540, 960).
        tempCanvas.drawCircle(getWidth()/2.0f,
                getHeight()/2.0f,
                getResources().getDimensionPixelSize(R.dimen.overlay_circle_radius),
                fillPaint);
    }

    public void setAlphaValue(int alphaValue) {
        this.overlayAlpha = alphaValue;
        // Dropping the cached bitmap and invalidating makes the next dispatchDraw rebuild the
        // layer with the new alpha.
        overlayBitmap = null;
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Cleared on every layout pass, even when nothing changed, so the next draw rebuilds the
        // overlay to match the view's size.
        overlayBitmap = null;
    }

    @Override
    public boolean isInEditMode() {
        return true;
    }
}
