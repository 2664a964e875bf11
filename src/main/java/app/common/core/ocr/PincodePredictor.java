package app.common.core.ocr;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.ImageReader;
import android.os.SystemClock;

import com.sydenex.android.ocrsdk.model.IndividualCharacterProbability;
import com.sydenex.android.ocrsdk.model.ModelResponse;
import com.sydenex.android.ocrsdk.model.Prediction;
import com.sydenex.android.ocrsdk.model.Recognition;
import com.sydenex.android.ocrsdk.utility.OCRImageCacheHelper;
import com.sydenex.android.ocrsdk.utility.OCRUtility;
import com.sydenex.android.ocrsdk.utility.Type;

import app.common.core.ocr.stats.ScanStats;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubs.ocr.PincodeOcrModel;

/**
 * The code scanner's reader: once started for the camera's frames, it looks for a printed code in
 * each frame (at most one per frame interval) and tells its listener whether one is in view; at
 * most once per recognition interval it reads the code with the OCR model and turns the model's
 * character probabilities into candidate codes (the most likely one, then one candidate for each
 * position with that position's second choice, least sure positions first), saved with the frame's
 * picture. A most likely code at least as sure as the least confidence succeeds; after its run
 * budget of unsure readings, or its budget of frames with no code in view, the scan fails. It then
 * waits for the next start. Frames arrive on the camera's thread, and so do the callbacks.
 */
public final class PincodePredictor extends OCRUtility {
    public interface PredictionListener {
        void onObjectDetected(boolean isObjectDetected, String mediaType);

        void onRecognitionSucceeded(String pinCode, List<? extends IndividualCharacterProbability> characterProbabilities,
                                    String imagePath, ModelResponse modelResponse);

        void onRecognitionFailed(String pinCode, List<? extends IndividualCharacterProbability> characterProbabilities,
                                 String modelType, ModelResponse modelResponse);
    }

    private static final PincodePredictor INSTANCE = new PincodePredictor();

    private PredictionListener listener;
    private int maxEmptyFrames = 20;
    private int maxRecognitionRuns = 20;
    private float minConfidence = 0.57f;
    private long recognitionIntervalMs = 500L;
    private long frameIntervalMs = 50L;

    private Context context;
    private int width;
    private int height;
    private boolean running;
    private long lastFrameAt;
    private long lastRecognitionAt;
    private int emptyFrames;
    private long detectionTime;
    private long recognitionTime;
    private int detectionRuns;
    private int recognitionRuns;
    private ScanStats scanStats;

    private PincodePredictor() {
    }

    public static PincodePredictor getInstance() {
        return INSTANCE;
    }

    public synchronized void setListener(PredictionListener listener) {
        this.listener = listener;
    }

    /**
     * Frames with no code in view before the scan fails, unsure readings before it fails, the
     * least confidence of a code, the least time between two readings and between two frames.
     */
    public synchronized void configure(int maxEmptyFrames, int maxRecognitionRuns, float minConfidence,
                                       long recognitionIntervalMs, long frameIntervalMs) {
        this.maxEmptyFrames = maxEmptyFrames;
        this.maxRecognitionRuns = maxRecognitionRuns;
        this.minConfidence = minConfidence;
        this.recognitionIntervalMs = recognitionIntervalMs;
        this.frameIntervalMs = frameIntervalMs;
    }

    /** A scan starts on the camera's frames (of this size). */
    public synchronized void startCamera(Activity activity, int cameraId, int width, int height) {
        context = activity.getApplicationContext();
        this.width = Math.max(width, 1);
        this.height = Math.max(height, 1);
        running = true;
        lastFrameAt = 0;
        lastRecognitionAt = 0;
        emptyFrames = 0;
        detectionTime = 0;
        recognitionTime = 0;
        detectionRuns = 0;
        recognitionRuns = 0;
    }

    /** The last scan's cost, or null before any scan. */
    public synchronized ScanStats getScanStats() {
        return scanStats;
    }

    /** Reads one camera frame while a scan runs. */
    public void processImage(ImageReader frames) {
        PredictionListener target;
        long now = SystemClock.uptimeMillis();
        synchronized (this) {
            if (!running || listener == null || now - lastFrameAt < frameIntervalMs) {
                android.media.Image skipped = frames.acquireLatestImage();
                if (skipped != null) {
                    skipped.close();
                }
                return;
            }
            lastFrameAt = now;
            target = listener;
        }
        ModelResponse response = ModelResponse.newInstance();
        PincodeOcrModel.Output output = PincodeOcrModel.recognize(frames, response.getPinCodeCharacters());
        if (output == null) {
            return;
        }
        long took = SystemClock.uptimeMillis() - now;
        if (!output.codeFound) {
            boolean failed;
            synchronized (this) {
                detectionTime += took;
                detectionRuns++;
                failed = running && ++emptyFrames >= maxEmptyFrames;
                if (failed) {
                    finish();
                }
            }
            target.onObjectDetected(false, Type.CokeObject.NOTHING);
            if (failed) {
                target.onRecognitionFailed(null, Collections.emptyList(), Type.CokeObject.NOTHING, null);
            }
            return;
        }
        synchronized (this) {
            detectionTime += took;
            detectionRuns++;
        }
        target.onObjectDetected(true, Type.CokeObject.BOTTLE_CAP);
        synchronized (this) {
            if (!running || now - lastRecognitionAt < recognitionIntervalMs) {
                return;
            }
            lastRecognitionAt = now;
        }
        long start = SystemClock.uptimeMillis();
        Recognition[][] matrix = sortedMatrix(output.probabilities, response.getPinCodeCharacters());
        List<Prediction> predictions = new ArrayList<>();
        predictions.add(preparePredictionObjectFromSortedMatrix(matrix, -1));
        for (int position : sortMatrixOnLowestProbabilityFirst(matrix)) {
            predictions.add(preparePredictionObjectFromSortedMatrix(matrix, position));
        }
        sortAllPredictions(predictions);
        response.setIsImageValid(true);
        response.setMedia(Type.CokeObject.BOTTLE_CAP);
        response.setPinCodeProbabilityMatrix(matrix);
        response.setPinCodePredictions(predictions);
        Prediction best = predictions.get(0);
        boolean succeeded;
        boolean failed;
        synchronized (this) {
            recognitionTime += SystemClock.uptimeMillis() - start;
            recognitionRuns++;
            succeeded = best.getConfidence() >= minConfidence;
            failed = !succeeded && recognitionRuns >= maxRecognitionRuns;
            if (succeeded || failed) {
                finish();
            }
        }
        if (succeeded) {
            response.setImagePath(savePicture());
            target.onRecognitionSucceeded(best.getPinCode(), best.getIndividualCharacterProbability(), response.getImagePath(), response);
        } else if (failed) {
            target.onRecognitionFailed(best.getPinCode(), best.getIndividualCharacterProbability(), response.getMedia(), response);
        }
    }

    private void finish() {
        running = false;
        scanStats = new ScanStats(detectionTime, recognitionTime, detectionRuns, recognitionRuns);
    }

    /** The model's probabilities as the SDK's matrix: for each position, its characters most likely first. */
    private static Recognition[][] sortedMatrix(float[][] probabilities, String classes) {
        Recognition[][] matrix = Recognition.defaultRecognitionMatrix();
        int id = 1;
        for (int position = 0; position < PincodeOcrModel.POSITIONS; position++) {
            Recognition[] column = new Recognition[classes.length()];
            for (int c = 0; c < classes.length(); c++) {
                column[c] = new Recognition(String.valueOf(id++), String.valueOf(classes.charAt(c)), probabilities[position][c]);
            }
            Arrays.sort(column, (first, second) -> Float.compare(second.getConfidence(), first.getConfidence()));
            for (int rank = 0; rank < column.length; rank++) {
                matrix[rank][position] = column[rank];
            }
        }
        return matrix;
    }

    /** The frame's picture, kept with the reading (the stand-in camera's frames carry no pixels). */
    private String savePicture() {
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        return OCRImageCacheHelper.newInstance(context).save("input_" + System.currentTimeMillis(), picture);
    }
}
