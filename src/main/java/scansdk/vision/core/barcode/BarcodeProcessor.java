/*
 * A process-wide single instance that fronts PincodePredictor's shared instance for the dual
 * scanner's code mode. setListener registers a PredictionListener that renames each callback onto
 * BarcodeListener: a successful recognition becomes onScanResult with its image path, a failed one
 * becomes onTextResult with its model type, and object detection passes straight through.
 * configure hands its five tuning values on in the same order, initialize starts the predictor's
 * camera, and decodeFrame feeds each ImageReader to the predictor, so results reach the
 * BarcodeListener only once setListener has been called.
 */
package scansdk.vision.core.barcode;

import android.app.Activity;
import android.media.ImageReader;

import com.sydenex.android.ocrsdk.model.IndividualCharacterProbability;
import com.sydenex.android.ocrsdk.model.ModelResponse;

import app.common.core.ocr.PincodePredictor;

import java.util.List;

/**
 * The dual scanner's code mode: the code scanner's reader ({@link PincodePredictor}) under the
 * names the dual scanner calls, its callbacks passed on to this listener (a confident reading as
 * the scan result, an unsure one as a text result).
 */
public final class BarcodeProcessor {
    public interface BarcodeListener {
        void onObjectDetected(boolean detected, String mediaType);

        void onScanResult(String pinCode, List<? extends IndividualCharacterProbability> characterProbabilities,
                          String imagePath, ModelResponse modelResponse);

        void onTextResult(String pinCode, List<? extends IndividualCharacterProbability> characterProbabilities,
                          String modelType, ModelResponse modelResponse);

        void onMediaSelected(String path);
    }

    /**
     * Created eagerly when the class loads; the private constructor keeps it the only instance.
     */
    private static final BarcodeProcessor INSTANCE = new BarcodeProcessor();

    /**
     * This is the same shared predictor that ScanStatTracker reads its last scan figures from, so
     * those figures describe frames decoded here.
     */
    private final PincodePredictor predictor = PincodePredictor.getInstance();

    private BarcodeProcessor() {
    }

    public static BarcodeProcessor getInstance() {
        return INSTANCE;
    }

    /**
     * Each call hands the predictor a new adapter that captures this listener.
     */
    public void setListener(BarcodeListener listener) {
        predictor.setListener(new PincodePredictor.PredictionListener() {
            @Override
            public void onObjectDetected(boolean isObjectDetected, String mediaType) {
                listener.onObjectDetected(isObjectDetected, mediaType);
            }

            @Override
            public void onRecognitionSucceeded(String pinCode, List<? extends IndividualCharacterProbability> characterProbabilities,
                                               String imagePath, ModelResponse modelResponse) {
                listener.onScanResult(pinCode, characterProbabilities, imagePath, modelResponse);
            }

            @Override
            public void onRecognitionFailed(String pinCode, List<? extends IndividualCharacterProbability> characterProbabilities,
                                            String modelType, ModelResponse modelResponse) {
                listener.onTextResult(pinCode, characterProbabilities, modelType, modelResponse);
            }
        });
    }

    public void configure(int maxEmptyFrames, int maxRecognitionRuns, float minConfidence, long recognitionIntervalMs,
                          long frameIntervalMs) {
        predictor.configure(maxEmptyFrames, maxRecognitionRuns, minConfidence, recognitionIntervalMs, frameIntervalMs);
    }

    public void initialize(Activity activity, int width, int height, int rotation) {
        predictor.startCamera(activity, 0, width, height);
    }

    public void decodeFrame(ImageReader frames) {
        predictor.processImage(frames);
    }
}
