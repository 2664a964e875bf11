package com.google.android.gms.vision;

/**
 * Stand-in for Google Play services' mobile vision Tracker (play-services-vision is not on Maven
 * Central): follows one detected item across frames.
 */
public class Tracker<T> {
    public void onNewItem(int id, T item) {
    }

    public void onUpdate(Detector.Detections<T> detections, T item) {
    }

    public void onMissing(Detector.Detections<T> detections) {
    }

    public void onDone() {
    }
}
