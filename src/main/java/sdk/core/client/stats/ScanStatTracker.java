package sdk.core.client.stats;

import app.common.core.ocr.PincodePredictor;
import sdk.core.client.stats.model.ScanStats;

/** The dual scanner's view of the code scanner's last scan cost ({@link PincodePredictor#getScanStats}). */
public final class ScanStatTracker {
    private static final ScanStatTracker INSTANCE = new ScanStatTracker();

    private ScanStatTracker() {
    }

    public static ScanStatTracker getInstance() {
        return INSTANCE;
    }

    /** The last scan's figures, or null before any scan. */
    public ScanStats getLastStats() {
        app.common.core.ocr.stats.ScanStats stats = PincodePredictor.getInstance().getScanStats();
        return stats != null ? new ScanStats(stats) : null;
    }
}
