package com.sydenex.android.ccnamobileapp.freestyle.scanning;

import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;

import com.sydenex.android.ccnamobileapp.freestyle.scanning.camera.GraphicOverlay;

import app.scan.overlay.BoundingBoxGraphic;

import com.google.android.gms.vision.barcode.Barcode;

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
        return createTracker((Barcode) o);
    }

    /**
     * Creates a barcode tracker that shows the tracked item with a new {@link BoundingBoxGraphic}
     * on the overlay and reports it to the {@link BarcodeTracker.BarcodeCallback}.
     */
    public Tracker createTracker(Barcode item) {
        BoundingBoxGraphic boundingBoxGraphic = new BoundingBoxGraphic(overlay);
        return new BarcodeTracker(callback, overlay, boundingBoxGraphic);
    }
}
