package sdk.core.client.stats.model;

/** A scan's cost ({@link app.common.core.ocr.stats.ScanStats}) under the package the dual scanner imports it from. */
public class ScanStats extends app.common.core.ocr.stats.ScanStats {
    public ScanStats(app.common.core.ocr.stats.ScanStats stats) {
        super(stats.getDetectionTime(), stats.getRecognitionTime(), stats.getDetectionRuns(), stats.getRecognitionRuns());
    }
}
