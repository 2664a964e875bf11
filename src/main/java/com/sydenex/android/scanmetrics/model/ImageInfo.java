package com.sydenex.android.scanmetrics.model;

import app.common.core.ocr.stats.ScanStats;

/** The code scanner's last scan as the oldest dual scanner logs it: its first (finding the code) and second (reading it) passes, in milliseconds and attempts. */
public class ImageInfo extends com.sydenex.android.imaging.model.ImageInfo {
    public ImageInfo(ScanStats stats) {
        super(stats);
    }

    public long getFirstScanTime() {
        return getCaptureTime();
    }

    public long getSecondScanTime() {
        return getProcessTime();
    }

    public int getFirstScanAttempts() {
        return getCaptureFrames();
    }

    public int getSecondScanAttempts() {
        return getProcessFrames();
    }
}
