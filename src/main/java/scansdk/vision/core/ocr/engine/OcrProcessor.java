/*
 * A process-wide single instance that fronts LiquidDecoder's shared instance for the dual
 * scanner's Sip & Scan mode. setListener registers a DecoderCallback that forwards icon detection,
 * decoded status, errors and the scanned result to the matching OcrListener methods. configure,
 * initialize and processFrame pass their arguments to the decoder's configure, startCamera and
 * processImage.
 */
package scansdk.vision.core.ocr.engine;

import android.app.Activity;
import android.media.ImageReader;

import com.lanlelio.kosa.LiquIDDecoderLibrary.d.a;

import platform.mobile.common.scanner.decoder.LiquidDecoder;

/**
 * The dual scanner's Sip &amp; Scan mode: the Sip &amp; Scan reader ({@link LiquidDecoder}) under the
 * names the dual scanner calls, its callbacks passed on to this listener.
 */
public final class OcrProcessor {
    public interface OcrListener {
        void onSipNScanIconDetected(boolean detected);

        void onCodeResult(String code);

        void onDecoderResult(a status, String detail);

        void onOcrError(int errorCode, String errorMessage);
    }

    private static final OcrProcessor INSTANCE = new OcrProcessor();

    private final LiquidDecoder decoder = LiquidDecoder.getInstance();

    private OcrProcessor() {
    }

    public static OcrProcessor getInstance() {
        return INSTANCE;
    }

    public void setListener(OcrListener listener) {
        decoder.setCallback(new LiquidDecoder.DecoderCallback() {
            @Override
            public void onIconDetected(boolean detected) {
                listener.onSipNScanIconDetected(detected);
            }

            @Override
            public void onScanDecoded(a status, String detail) {
                listener.onDecoderResult(status, detail);
            }

            @Override
            public void onScanError(int errorCode, String errorMessage) {
                listener.onOcrError(errorCode, errorMessage);
            }

            // The decoder's scan result arrives as onCodeResult under the OcrListener names.
            @Override
            public void onScanResult(String result) {
                listener.onCodeResult(result);
            }

            @Override
            public void onDecoderMessage(String message) {
            }

            @Override
            public void onDecoderStopped() {
            }
        });
    }

    public void configure(int maxFrames, long frameIntervalMs) {
        decoder.configure(maxFrames, frameIntervalMs);
    }

    /**
     * All four arguments reach startCamera, rotation included.
     */
    public void initialize(Activity activity, int width, int height, int rotation) {
        decoder.startCamera(activity, width, height, rotation);
    }

    public void processFrame(ImageReader frames) {
        decoder.processImage(frames);
    }
}
