package stubs.camera;

/**
 * What is in front of the stand-in camera's lens ({@link BackCamera#pointAt}): nothing, or a
 * package carrying one of the marks the scanners read: a printed code (the 14 characters under a
 * cap, read by the code scanner's OCR) or a Liquid ID mark (read by the Sip &amp; Scan decoder). The
 * stand-in camera has no pixels; its frames carry the scene instead.
 */
public final class Scene {
    public static final Scene NOTHING = new Scene(null, null);

    /** The printed code's characters, or null. */
    public final String printedCode;
    /** What the Liquid ID mark encodes, or null. */
    public final String liquidMark;

    private Scene(String printedCode, String liquidMark) {
        this.printedCode = printedCode;
        this.liquidMark = liquidMark;
    }

    public static Scene printedCode(String characters) {
        return new Scene(characters, null);
    }

    public static Scene liquidMark(String encoded) {
        return new Scene(null, encoded);
    }

    /** The scene's mark (what a still picture shows). */
    String mark() {
        if (printedCode != null) {
            return printedCode;
        }
        return liquidMark != null ? liquidMark : "";
    }
}
