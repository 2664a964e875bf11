/*
 * Dims its children with a translucent layer that has a clear circle in the middle, so the content
 * shows only through that circle. The layer is cached in overlayBitmap. It is built on the first
 * draw at the current size and discarded after each layout or alpha change.
 */
package com.sydenex.android.ccnamobileapp.scanning.base.customviews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.di3.ColorIds;
import app.di3.DimenIds;

public class CircleOverlayView extends LinearLayout {

  public Bitmap overlayBitmap;
  /**
   * Opacity of the dimming layer, from 0 to 255; the default 153 is 153/255, or 60%.
   */
  public int alpha = 153;

  public CircleOverlayView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean isInEditMode() {
    return true;
  }

  @Override
  public void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    // Dropping the cache here makes the next draw rebuild it at the new size.
    overlayBitmap = null;
  }

  public final void createOverlayBitmap() {
    // Bitmap.createBitmap rejects a zero width or height, so this needs a laid-out, nonempty view.
    overlayBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
    Canvas bitmapCanvas = new Canvas(overlayBitmap);
    RectF overlayRect = new RectF(0f, 0f, getWidth(), getHeight());
    Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    overlayPaint.setColor(getResources().getColor(ColorIds.circle_overlay_color, null));
    // setColor also resets alpha, so alpha has to be applied after it.
    overlayPaint.setAlpha(alpha);
    bitmapCanvas.drawRect(overlayRect, overlayPaint); // draw semi-transparent layer
    overlayPaint.setColor(0x00000000); // set to fully transparent rather than color used in SRC mode
    overlayPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)); // cut transparent circle from overlay
    float radius = getResources().getDimensionPixelSize(DimenIds.scan_circle_radius);
    bitmapCanvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, overlayPaint);
  }

  @Override
  public void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);
    if (overlayBitmap == null) { // created lazily after layout because it needs the size of the layout
      createOverlayBitmap();
    }
    canvas.drawBitmap(overlayBitmap, 0f, 0f, null); // draw the bitmap over the rest of layout
  }

  public void setAlphaValue(int alpha) {
    this.alpha = alpha;
    // Clearing the cache and then invalidating makes the next draw use the new alpha.
    overlayBitmap = null;
    invalidate();
  }
}
