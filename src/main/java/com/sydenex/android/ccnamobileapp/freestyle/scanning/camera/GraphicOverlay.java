package com.sydenex.android.ccnamobileapp.freestyle.scanning.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * Graphics are kept in a HashSet, so a graphic added twice appears once and draw order is not
 * insertion order. Every read or write of graphics and camera info holds lock. Changes use
 * postInvalidate so they can come from any thread.
 */
public class GraphicOverlay<T extends GraphicOverlay.Graphic> extends View {
    public final Object lock = new Object();
    public final Set graphics;
    public int previewWidth;
    public int previewHeight;
    public float widthScaleFactor = 1.0f;
    public float heightScaleFactor = 1.0f;
    /**
     * A value of 1 mirrors x in translateX, and any other value leaves x as it is.
     */
    public int facing = 0;

    /**
     * Base class for a custom model graphis to be drawn on the embedded overlay. Subclass
     * this and implement {@link Graphic#draw} method to define the
     * graphics element. Add instances to the overlay using {@link GraphicOverlay#addGraphic}.
     */
    public abstract static class Graphic {
        public final GraphicOverlay overlay;

        public Graphic(GraphicOverlay overlay) {
            this.overlay = overlay;
        }

        /**
         * Draw the graphic on the supplied canvas.
         */
        public abstract void draw(Canvas canvas);

        /**
         * Adjusts a horizontal value of the supplied value from the preview scale to the view
         * scale.
         */
        public float scaleX(float horizontal) {
            return horizontal * overlay.widthScaleFactor;
        }

        /**
         * Adjusts a vertical value of the supplied value from the preview scale to the view
         * scale.
         */
        public float scaleY(float vertical) {
            return vertical * overlay.heightScaleFactor;
        }

        /**
         * Adjusts the x coordinate from the preview's coordinate system to the view coordinate
         * system.
         */
        public float translateX(float x) {
            // Facing 1 mirrors the x coordinate.
            if (overlay.facing == 1) {
                // Mirrored example: with a view width of 1080, a scaled x of 100 is drawn at 980.
                return overlay.getWidth() - scaleX(x);
            } else {
                return scaleX(x);
            }
        }

        /**
         * Adjusts the y coordinate from the preview's coordinate system to the view coordinate
         * system.
         */
        public float translateY(float y) {
            return scaleY(y);
        }

        public void invalidate() {
            overlay.postInvalidate();
        }
    }

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        graphics = new HashSet();
    }

    /** Removes all graphics from the overlay. */
    public void clearGraphics() {
        synchronized (lock) {
            graphics.clear();
        }
        postInvalidate();
    }

    /** Adds a graphic to the overlay. */
    public void addGraphic(Graphic graphic) {
        synchronized (lock) {
            graphics.add(graphic);
        }
        postInvalidate();
    }

    /** Removes a graphic from the overlay. */
    public void removeGraphic(Graphic graphic) {
        synchronized (lock) {
            graphics.remove(graphic);
        }
        postInvalidate();
    }

    /**
     * Returns a the list of {@link Graphic} tracked by the overlay. Modification of the
     * returned list does not change the state of the overlay.
     */
    public List<T> getGraphics() {
        synchronized (lock) {
            // Copying under the lock lets callers iterate without holding it and without seeing
            // concurrent changes.
            return new Vector(graphics);
        }
    }

    public float getWidthScaleFactor() {
        return widthScaleFactor;
    }

    public float getHeightScaleFactor() {
        return heightScaleFactor;
    }


    /**
     * Sets the preview size and the facing of the camera
     */
    public void setCameraInfo(int prevWidth, int prevHeight, int facing) {
        synchronized (lock) {
            this.previewWidth = prevWidth;
            this.previewHeight = prevHeight;
            this.facing = facing;
        }
        postInvalidate();
    }

    /**
     * Draws the overlay with its associated graphic objects.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        synchronized (lock) {
            // Scale factors are the view-to-preview ratios once a preview size is known.
            if ((previewWidth != 0) && (previewHeight != 0)) {
                widthScaleFactor = (float) canvas.getWidth() / (float) previewWidth;
                heightScaleFactor = (float) canvas.getHeight() / (float) previewHeight;
            }

            // Drawing holds the lock, so add, remove and clear from other threads wait until every
            // graphic has been drawn.
            for (Graphic graphic : (Set<Graphic>) graphics) {
                graphic.draw(canvas);
            }
        }
    }
}
