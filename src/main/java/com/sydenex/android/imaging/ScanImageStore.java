package com.sydenex.android.imaging;

import com.sydenex.android.imaging.model.ImageInfo;

import app.common.core.ocr.PincodePredictor;
import app.common.core.ocr.stats.ScanStats;

/** The code scanner's figures of its last scan (see {@link PincodePredictor#getScanStats}). */
public final class ScanImageStore {
    private static final ScanImageStore instance = new ScanImageStore();

    private ScanImageStore() {
    }

    public static ScanImageStore getInstance() {
        return instance;
    }

    /** The last scan's figures, or null before any scan ended. */
    public ImageInfo getLastImageInfo() {
        ScanStats stats = PincodePredictor.getInstance().getScanStats();
        return stats != null ? new ImageInfo(stats) : null;
    }
}
