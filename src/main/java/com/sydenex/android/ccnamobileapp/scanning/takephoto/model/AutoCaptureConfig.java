package com.sydenex.android.ccnamobileapp.scanning.takephoto.model;

/** The take-a-photo setting ({@link TakePhotoParam}) under the names the Sip &amp; Scan camera reads it by. */
public class AutoCaptureConfig extends TakePhotoParam {
    public static AutoCaptureConfig parse(String json) {
        return parse(json, AutoCaptureConfig.class);
    }

    public int getAttemptThreshold() {
        return getAttemptLimit();
    }
}
