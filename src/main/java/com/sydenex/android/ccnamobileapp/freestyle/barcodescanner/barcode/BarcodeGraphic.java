/*
 * Draws the latest detected code's bounding box as a white 4-pixel outline, mapped from
 * camera-frame coordinates to the overlay with the base class's translateX and translateY. The
 * tracker hands in each sighting through updateItem.
 */
package com.sydenex.android.ccnamobileapp.freestyle.barcodescanner.barcode;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.android.gms.vision.barcode.Barcode;
import com.sydenex.android.ccnamobileapp.freestyle.barcodescanner.camera.GraphicOverlay;

/** A detected code's box on the oldest scanner's overlay. */
public class BarcodeGraphic extends GraphicOverlay.Graphic {
    private final Paint paint = new Paint();
    /**
     * Written on the camera's thread and read in draw, hence volatile; draw copies it once so the
     * whole box comes from one code.
     */
    private volatile Barcode barcode;

    BarcodeGraphic(GraphicOverlay overlay) {
        super(overlay);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
    }

    void updateItem(Barcode barcode) {
        this.barcode = barcode;
        clear();
    }

    @Override
    public void draw(Canvas canvas) {
        Barcode shown = barcode;
        // A missing code, or one without a box, draws nothing.
        Rect box = shown != null ? shown.getBoundingBox() : null;
        if (box != null) {
            canvas.drawRect(new RectF(translateX(box.left), translateY(box.top), translateX(box.right), translateY(box.bottom)), paint);
        }
    }
}
