/*
 * Gives the multi-processor a new tracker for each newly detected barcode, each paired with its
 * own graphic built on one shared overlay.
 */
package com.sydenex.android.fssdk.internal.scanner.barcode;

import camera.CameraOverlay;

import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;

import graphic.BarcodeGraphic;

public class BarcodeProcessorFactory implements MultiProcessor.Factory
{

    public final BarcodeProcessor.BarcodeResultListener listener;
    /**
     * Shared by every graphic this factory creates; the capture activity passes null here.
     */
    private final CameraOverlay overlay;

    public BarcodeProcessorFactory(BarcodeProcessor.BarcodeResultListener resultListener, CameraOverlay visionListener)
    {
        listener = resultListener;
        overlay = visionListener;

    }
    @Override
    public Tracker create(Object detectableItem) {
        // Called once per new item; the cast requires the detector to produce Barcode objects.
        return createProcessor((Barcode) detectableItem);
    }

    public Tracker createProcessor(Barcode detectableItem) {
        BarcodeGraphic wrapper = new BarcodeGraphic(overlay);
        return new BarcodeProcessor(listener, overlay, wrapper);
    }
}
