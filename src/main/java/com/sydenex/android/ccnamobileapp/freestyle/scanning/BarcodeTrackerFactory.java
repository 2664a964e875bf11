package com.sydenex.android.ccnamobileapp.freestyle.scanning;

import bg.MultiProcessor;
import bg.Tracker;

import com.sydenex.android.ccnamobileapp.freestyle.scanning.camera.GraphicOverlay;

import app.scan.overlay.BoundingBoxGraphic;

import cg.a_2;

/**
 * Gives every detected item its own tracker and graphic, while all trackers share one overlay and
 * one callback.
 */
public class BarcodeTrackerFactory implements MultiProcessor.Factory {
    public final GraphicOverlay overlay;
    public final BarcodeTracker.BarcodeCallback callback;

    public BarcodeTrackerFactory(BarcodeTracker.BarcodeCallback callback, GraphicOverlay overlay) {
        this.overlay = overlay;
        this.callback = callback;
    }

    @Override
    public Tracker create(Object o) {
        // The item is cast to a_2, so any other item type throws ClassCastException. createTracker
        // does not read the item.
        return createTracker((a_2) o);
    }

    /**
     * Creates a barcode tracker that shows the tracked item with a new {@link BoundingBoxGraphic}
     * on the overlay and reports it to the {@link BarcodeTracker.BarcodeCallback}.
     */
    public Tracker createTracker(a_2 item) {
        BoundingBoxGraphic boundingBoxGraphic = new BoundingBoxGraphic(overlay);
        return new BarcodeTracker(callback, overlay, boundingBoxGraphic);
    }
}
