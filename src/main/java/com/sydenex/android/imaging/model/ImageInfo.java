package com.sydenex.android.imaging.model;

import app.common.core.ocr.stats.ScanStats;

/** What the code scanner's last scan cost, as the oldest code camera logs it: capture (finding the code) and processing (reading it), in milliseconds and in frames. */
public class ImageInfo extends ScanStats {
    public ImageInfo(ScanStats stats) {
        super(stats.getDetectionTime(), stats.getRecognitionTime(), stats.getDetectionRuns(), stats.getRecognitionRuns());
    }

    public long getCaptureTime() {
        return getDetectionTime();
    }

    public long getProcessTime() {
        return getRecognitionTime();
    }

    public int getCaptureFrames() {
        return getDetectionRuns();
    }

    public int getProcessFrames() {
        return getRecognitionRuns();
    }
}
