package app.common.core.ocr.stats;

/**
 * What the code scanner's last scan cost: time spent finding the code in frames and reading it
 * (milliseconds), and how many times each ran. The dual scanner reads the same figures as OCR and
 * detect time, and the runs as code and Sip &amp; Scan counts.
 */
public class ScanStats {
    private final long detectionTime;
    private final long recognitionTime;
    private final int detectionRuns;
    private final int recognitionRuns;

    public ScanStats(long detectionTime, long recognitionTime, int detectionRuns, int recognitionRuns) {
        this.detectionTime = detectionTime;
        this.recognitionTime = recognitionTime;
        this.detectionRuns = detectionRuns;
        this.recognitionRuns = recognitionRuns;
    }

    public long getDetectionTime() {
        return detectionTime;
    }

    public long getRecognitionTime() {
        return recognitionTime;
    }

    public int getDetectionRuns() {
        return detectionRuns;
    }

    public int getRecognitionRuns() {
        return recognitionRuns;
    }

    public long getOcrTime() {
        return recognitionTime;
    }

    public long getDetectTime() {
        return detectionTime;
    }

    public int getPinCodeCount() {
        return recognitionRuns;
    }

    public int getSipCount() {
        return detectionRuns;
    }
}
