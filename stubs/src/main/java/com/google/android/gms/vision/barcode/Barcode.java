package com.google.android.gms.vision.barcode;

import android.graphics.Rect;

/**
 * Stand-in for Google Play services' mobile vision Barcode (play-services-vision is not on Maven
 * Central): a code found in a frame, with its text and where it is.
 */
public class Barcode {
    public static final int QR_CODE = 256;

    public int format;
    public String rawValue;
    public String displayValue;
    public Rect boundingBox;

    public Rect getBoundingBox() {
        return boundingBox;
    }
}
