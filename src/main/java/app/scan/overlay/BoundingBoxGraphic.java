/*
 * Outlines a detected barcode on a GraphicOverlay, using one of three stroke colors that rotate
 * with each new instance. setBox stores the latest barcode and asks for a redraw, and draw maps
 * the barcode's bounding box into overlay coordinates before stroking it.
 */
package app.scan.overlay;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.sydenex.android.ccnamobileapp.freestyle.scanning.camera.GraphicOverlay;

import com.google.android.gms.vision.barcode.Barcode;

public class BoundingBoxGraphic extends GraphicOverlay.Graphic {
    /**
     * Three colors that successive instances cycle through.
     */
    public static final int[] COLORS = new int[]{-16776961, -16711681, -16711936};
    /**
     * Shared by all instances. Starting from 0, the first graphic gets index 1, the second gets 2,
     * the third gets 0, and so on.
     */
    public static int colorIndex = 0;
    public final Paint boxPaint;
    /**
     * Marked volatile, so a barcode set on one thread is visible to draw on another.
     */
    public volatile Barcode box;

    public int itemId;

    public final Paint labelPaint;

    public BoundingBoxGraphic(GraphicOverlay overlay) {
        super(overlay);

        // Each new graphic advances to the next color before taking it.
        colorIndex = (colorIndex + 1) % COLORS.length;
        int selectedColor = COLORS[colorIndex];

        boxPaint = new Paint();
        boxPaint.setColor(selectedColor);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(4.0f);

        labelPaint = new Paint();
        labelPaint.setColor(selectedColor);
        labelPaint.setTextSize(36.0f);
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setBox(Barcode box) {
        this.box = box;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        // The field is read once, so the null check and the drawing use the same barcode even if
        // setBox runs in between.
        Barcode bb = this.box;

        if (bb == null) {
            return;
        }

        RectF rect = new RectF(bb.getBoundingBox());
        // Each edge is passed through the overlay's translation separately, so the rectangle lands
        // in view coordinates.
        rect.left = translateX(rect.left);
        rect.top = translateY(rect.top);
        rect.right = translateX(rect.right);
        rect.bottom = translateY(rect.bottom);
        canvas.drawRect(rect, boxPaint);
    }
}
