package com.sydenex.android.ccnamobileapp.freestyle.scanning;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Tracker;

import com.sydenex.android.ccnamobileapp.freestyle.scanning.camera.GraphicOverlay;

import app.scan.overlay.BoundingBoxGraphic;

import com.google.android.gms.vision.barcode.Barcode;

/** Tracking for a barcode. */
public class BarcodeTracker  extends Tracker {
  /**
   * Each tracker owns one graphic but shares the overlay with every other tracker, so removing
   * this graphic leaves the others drawn.
   */
  public final GraphicOverlay overlay;
  public final BoundingBoxGraphic processor;
  public final BarcodeTracker.BarcodeCallback callback;

  public interface BarcodeCallback {
    void onResult(Barcode boundingBox);
  }

  public BarcodeTracker(
          BarcodeTracker.BarcodeCallback callback, GraphicOverlay overlay, BoundingBoxGraphic processor) {
    this.overlay = overlay;
    this.processor = processor;
    this.callback = callback;
  }

  /** Removes the graphic from the overlay once tracking is done. */
  @Override
  public void onDone() {
    overlay.removeGraphic(processor);
  }

  /** Stop tracking the item instance within the item overlay. */
  @Override
  public void onMissing(Detector.Detections detectionResults) {
    // A later onUpdate adds the same graphic back, so the box reappears when the item is found
    // again.
    overlay.removeGraphic(processor);
  }

  /** Hands the tracking id of a newly detected item to its graphic. */
  @Override
  public void onNewItem(int id, Object item) {
    removeTrack(id, (Barcode) item);
  }

  @Override
  public void onUpdate(Detector.Detections detectionResults, Object detectedObject) {
    handleResult(detectionResults, (Barcode) detectedObject);
  }

  /**
   * Only records the tracking id on this tracker's graphic; nothing is taken off the overlay here.
   */
  public void removeTrack(int id, Barcode item) {
    processor.setItemId(id);
  }

  /**
   * Re-adding on every update keeps one entry, because the overlay stores graphics in a set. The
   * callback fires once per update, so it must tolerate frequent calls.
   */
  public void handleResult(Detector.Detections detectionResults, Barcode boundingBox) {
    overlay.addGraphic(processor);
    processor.setBox(boundingBox);
    callback.onResult(boundingBox);
  }
}
