package com.sydenex.android.ccnamobileapp.freestyle.barcodescanner.barcode;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;
import com.sydenex.android.ccnamobileapp.freestyle.barcodescanner.camera.GraphicOverlay;

/** Follows one detected code of the oldest scanner: its box is drawn while it is seen, and each sighting goes to the listener. */
public class BarcodeTracker extends Tracker<Barcode> {

    /** The scanner, told of each code seen (from the camera's thread). */
    public interface DetectionListener {
        void onDetected(Barcode barcode);
    }

    private final GraphicOverlay<BarcodeGraphic> overlay;
    private final BarcodeGraphic graphic;
    private final DetectionListener listener;

    BarcodeTracker(GraphicOverlay<BarcodeGraphic> overlay, BarcodeGraphic graphic, DetectionListener listener) {
        this.overlay = overlay;
        this.graphic = graphic;
        this.listener = listener;
    }

    @Override
    public void onUpdate(Detector.Detections<Barcode> detections, Barcode barcode) {
        overlay.add(graphic);
        graphic.updateItem(barcode);
        listener.onDetected(barcode);
    }

    @Override
    public void onMissing(Detector.Detections<Barcode> detections) {
        overlay.remove(graphic);
    }

    @Override
    public void onDone() {
        overlay.remove(graphic);
    }
}
