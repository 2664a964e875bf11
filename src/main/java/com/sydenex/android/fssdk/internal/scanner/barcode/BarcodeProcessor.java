/*
 * Follows one detected barcode and mirrors each tracking event onto its own BarcodeGraphic. A new
 * item sets the graphic's id, each update passes the latest barcode, and a missed frame or the end
 * of tracking clears it with null.
 */
package com.sydenex.android.fssdk.internal.scanner.barcode;

import camera.CameraOverlay;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;

import graphic.BarcodeGraphic;

/**
 * Tracks a single barcode found by the multi-processor.
 */
public class BarcodeProcessor extends Tracker {

    public interface BarcodeResultListener {
    }

    public final BarcodeGraphic resultHandler;
    public final BarcodeResultListener listener;

    /**
     * The factory supplies a separate graphic for each tracker, and the listener is kept alongside
     * it.
     */
    public BarcodeProcessor(BarcodeResultListener resultListener, CameraOverlay visionListener, BarcodeGraphic graphicOverlay) {
        resultHandler = graphicOverlay;
        listener = resultListener;
    }

    @Override
    public void onDone() {
        resultHandler.updateItem(null);
    }

    @Override
    public void onMissing(Detector.Detections frame) {
        // After a missed frame, the graphic shows nothing until the next onUpdate supplies the
        // barcode again.
        resultHandler.updateItem(null);
    }

    @Override
    public void onUpdate(Detector.Detections frame, Object item) {
        deliverFrame(frame, (Barcode) item);
    }

    public void deliverFrame(Detector.Detections frame, Barcode item) {
        resultHandler.updateItem(item);
    }

    @Override
    public void onNewItem(int detectionType, Object item){
        // The int is the id the tracking framework assigns to this item, and it becomes the
        // graphic's id.
        deliverResult(detectionType, (Barcode) item);
    }

    public void deliverResult(int detectionType, Barcode item){
        resultHandler.setId(detectionType);
    }

}
