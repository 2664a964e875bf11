package com.google.android.gms.vision;

/**
 * Stand-in for Google Play services' mobile vision Frame (play-services-vision is not on Maven
 * Central): one picture from the camera. The stand-in camera has no pixels; a frame carries the
 * text of the QR code that is in front of the lens, if any, and where it sits in the picture.
 */
public class Frame {
    public final String code;
    public final android.graphics.Rect codeBounds;

    public Frame(String code, android.graphics.Rect codeBounds) {
        this.code = code;
        this.codeBounds = codeBounds;
    }
}
