package com.sydenex.android.ccnamobileapp.freestyle.barcodescanner.barcode;

import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;
import com.sydenex.android.ccnamobileapp.freestyle.barcodescanner.camera.GraphicOverlay;

/** Gives each code the oldest scanner's detector finds its own tracker and box, on one overlay and to one listener. */
public class BarcodeTrackerFactory implements MultiProcessor.Factory<Barcode> {
    private final BarcodeTracker.DetectionListener listener;
    private final GraphicOverlay<BarcodeGraphic> overlay;

    public BarcodeTrackerFactory(BarcodeTracker.DetectionListener listener, GraphicOverlay<BarcodeGraphic> overlay) {
        this.listener = listener;
        this.overlay = overlay;
    }

    @Override
    public Tracker<Barcode> create(Barcode barcode) {
        return new BarcodeTracker(overlay, new BarcodeGraphic(overlay), listener);
    }
}
