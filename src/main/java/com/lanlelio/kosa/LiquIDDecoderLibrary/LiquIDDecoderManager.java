package com.lanlelio.kosa.LiquIDDecoderLibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.Image;
import android.media.ImageReader;
import android.os.AsyncTask;

import com.lanlelio.kosa.LiquIDDecoderLibrary.enums.DecodeStatus;
import com.lanlelio.kosa.LiquIDDecoderLibrary.enums.FailureReason;
import com.lanlelio.kosa.LiquIDDecoderLibrary.exceptions.InvalidAppKeyException;
import com.lanlelio.kosa.LiquIDDecoderLibrary.exceptions.InvalidFileException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.tensorflow.env.ImageUtils;

/**
 * The class responsible for managing the decoding process of the library. It will load the necessary recognition files, then provide a way to decode the image acquired from the camera.
 * Upon image decoding completion, a callback will be executed, telling the final result. 
 * Starting the decoding process with an instance of this class runs it in an AsyncTask.
 * Only one image is decoded at a time; frames that arrive while another one is being processed are rejected.
 * 
 * All apps have to have an API key to be able to use the library.
 *
 **/

public class LiquIDDecoderManager {
    /**
     * Every frame is written to this same file name. This only works because decodingInProgress
     * lets one decode run at a time.
     */
    private String fileName = "picture.jpeg";
    private String storagePath = "";
    private Context context;
    /**
     * Set on the thread that calls decodeImageAsync. It is cleared in onPostExecute, onCancelled
     * or resetInternalFlags, and while it is true new frames are rejected.
     */
    private boolean decodingInProgress;
    private int[] pixels = null;
    private byte[][] yuvPlanes;
    private String uploadUrl;
    private LiquIDDecoderSetUpListener setUpListener;

    /**
     * Counts accepted frames since the last log size check; see shouldRefreshLogSize.
     */
    private int frameCount;
    /**
     * Held in whole megabytes, truncated. It is only re-read after a frame whose task had
     * refreshLogSize set.
     */
    private long logSizeMb;
    private long logSizeLimit;
    private int framesBetweenChecks;
    private boolean reportStaticIcons;
    private boolean uploadLogs;

    /**
     * Creates an instance of the LiquIDDecoderManager, loads the files that are needed for the decoding process, such as the configuration and Cascade files and sets up the logger.
     *
     * @param context              The context that is currently active.
     * @param appKey               The API key for this app.
     * @param uploadUrl            The target URL for uploading the logs.
     * @param framesBetweenChecks  Frequency of decoded frames in order to verify the log folder size
     * @param logSizeLimit         The size limit for the log folder in megabytes, it is verified on a frame interval
     * @param appDebug             Controls if internal logs should be displayed/recorded or not
     * @param reportStaticIcons    If true, static icons will be recognized, if false, static icon results will be ignored
     * @param uploadLogs           If true, the logs will be uploaded after every decoding attempt.
     * @param setUpListener        The callback interface that will broadcast decoder set up failures
     * @throws InvalidAppKeyException if the app key is invalid
     */
    public LiquIDDecoderManager(Context context, String appKey, String uploadUrl, int framesBetweenChecks, int logSizeLimit, boolean appDebug, boolean reportStaticIcons, boolean uploadLogs, LiquIDDecoderSetUpListener setUpListener) throws InvalidAppKeyException {
        this.setUpListener = setUpListener;
        // Logging is set up before the key check so that the invalid key error below can be
        // written.
        enableLog(appDebug, context);

        // The key is checked before any decoder files are set up, so an invalid key leaves storage
        // untouched.
        if (!LiquIDDecoderNativeClass.validateAppKey(appKey)) {
            LogUtil.e("LiquIDDecoderManager : Could not be created due an invalid app key");
            throw new InvalidAppKeyException("Invalid app key");
        }

        // storagePath must be set before getLogFolderSizeMb below, which reads it.
        storagePath = DecoderFileHelper.getStoragePath(context);
        DecoderFileHelper.setUpDecoderFiles(context);
        yuvPlanes = new byte[3][];
        frameCount = 0;
        this.logSizeLimit = logSizeLimit;
        this.framesBetweenChecks = framesBetweenChecks;
        logSizeMb = getLogFolderSizeMb();
        this.context = context;
        this.uploadUrl = uploadUrl;
        this.reportStaticIcons = reportStaticIcons;
        this.uploadLogs = uploadLogs;
    }

    /**
     * Create a bitmap from the current camera frame and decodes the Liquid ID from it.
     * Upon completion, a callback method is triggered, containing the decoding result.
     *
     * This async task is responsible for the main process of the library. It creates and saves a bitmap from the current frame on the device's storage and then tries to decode it.
     * This task also provides callbacks to inform other classes of the state of it's execution. Upon completion or cancelation of this task, a callback method is triggered.
     *
     * @param reader       The ImageReader containing the camera frames.
     * @param listener     The callback interface that will broadcast events from the decoding task execution.
     * @param skipDecoding If true, the image will be detected but will not be decoded
     */
    public void decodeImageAsync(ImageReader reader, LiquIDDecoderListener listener, boolean skipDecoding) {
        // The next queued frame is tried first, then the latest one. If both are null there is
        // nothing to decode and the frame counts as rejected.
        Image img = reader.acquireNextImage();
        if (img == null) {
            img = reader.acquireLatestImage();
            if (img == null) {
                LogUtil.d("LiquIDDecoderManager : Image decode stopped because no image could be acquired");
                listener.onDynamicSDKFrameRejected();
                return;
            }
        }
        
        // The rejected frame is closed so its ImageReader buffer is released. An unclosed Image
        // counts against the reader's maxImages limit.
        if (decodingInProgress) {
            img.close();
            LogUtil.d("LiquIDDecoderManager : Image decode stopped because another frame is being processed");
            listener.onDynamicSDKFrameRejected();
            return;
        }

        // The flag is set before the task starts, so a frame that arrives before doInBackground
        // runs is also rejected.
        decodingInProgress = true;
        // The check counter advances only for frames that get this far.
        boolean refreshLogSize = shouldRefreshLogSize();
        DecodeTask decodeTask = new DecodeTask(listener, refreshLogSize, skipDecoding, reportStaticIcons, uploadLogs, setUpListener);

        decodeTask.execute(img);
        LogUtil.i("LiquIDDecoderManager : Image decode async task started");
    }

    /**
     * Returns true on every framesBetweenChecks-th accepted frame; with 30 that is the 30th, 60th
     * and so on. A value of 0 or less never triggers a check.
     */
    private boolean shouldRefreshLogSize() {
        frameCount++;
        if (framesBetweenChecks > 0 && frameCount >= framesBetweenChecks) {
            frameCount = 0;
            LogUtil.i("PERFORMANCE current size  = " + logSizeMb);
            return true;
        }
        return false;
    }

    /**
     * Sums only plain files directly inside the log folder; subfolders are not counted.
     */
    private long getLogFolderSizeMb() {
        File folder = new File(storagePath + DecoderFileHelper.LOG_FOLDER);
        long length = 0;
        for (File file : folder.listFiles()) {
            if (file.isFile())
                length += file.length();
        }
        // Integer division truncates: 3,500,000 bytes gives 3, and anything under 1 MiB gives 0.
        length /= (1024 * 1024);
        LogUtil.i("LiquIDDecoderManager : Current log folder size: " + length);
        return length;
    }

    /**
     * Returns null when the conversion throws. The Image is closed on both paths, so the caller
     * must not use it afterwards.
     */
    private Bitmap imageToBitmap(Image img) {
        ImageFrame imageFrame = new ImageFrame(img.getWidth(), img.getHeight(), img.getWidth(), img.getHeight(), 90);
        int width = imageFrame.getWidth();
        int height = imageFrame.getHeight();
        // Reallocated on every frame to match this frame's size.
        pixels = new int[width * height];

        try {
            ImageUtils.a(img, yuvPlanes, pixels, width, height);

            if (img != null) {
                img.close();
            }
        } catch (Exception e) {
            if (img != null) {
                img.close();
            }

            return null;
        }
        // The pixels were already copied out, so the closed Image is not needed from here on.
        Bitmap sourceBitmap = imageFrame.createSourceBitmap();
        sourceBitmap.setPixels(pixels, 0, width, 0, 0, width, height);

        Bitmap outputBitmap = imageFrame.createOutputBitmap();
        Canvas canvas = new Canvas(outputBitmap);
        canvas.drawBitmap(sourceBitmap, imageFrame.getTransformMatrix(), null);

        return outputBitmap;
    }

    private void uploadLogFiles(LiquIDLogUploadListener listener) {
        DecoderFileHelper.uploadLogs(context, uploadUrl, listener);
    }

    /**
     * doInBackground and the detect callbacks run on a worker thread, while onPostExecute and
     * onCancelled run on the main thread.
     */
    private class DecodeTask extends AsyncTask<Image, Void, Result> {
        private LiquIDDecoderListener listener;
        private LiquIDLogUploadListener uploadListener;
        private LiquIDDecoderSetUpListener setUpListener;
        boolean reportStatic;
        boolean skipDecoding;
        boolean refreshLogSize;
        boolean uploadLogs;

        public DecodeTask(LiquIDDecoderListener listener, boolean refreshLogSize, boolean skipDecoding, boolean reportStatic, boolean uploadLogs, LiquIDDecoderSetUpListener setUpListener) {
            this.listener = listener;
            this.setUpListener = setUpListener;
            this.refreshLogSize = refreshLogSize;
            this.skipDecoding = skipDecoding;
            this.reportStatic = reportStatic;
            this.uploadLogs = uploadLogs;
        }

        @Override
        protected Result doInBackground(Image... images) {
			LogUtil.d("LiquIDDecoderManager : Decode async task background execution");
            Result result = new Result();
            // With no image, the upload step below still runs and a new Result is returned.
            if (images.length > 0) {
                LogUtil.d("LiquIDDecoderManager : Decode async task process first image");
                result = decodeImage(images[0]);
            }

            if (uploadLogs) {
                LogUtil.d("LiquIDDecoderManager : Decode async task upload logs");
                uploadLogFiles(uploadListener);
            }

            return result;
        }

        @Override
        protected void onPostExecute(Result result) {
			LogUtil.d("LiquIDDecoderManager : onPostExecute");
			LogUtil.d("LiquIDDecoderManager : code   : " + result.getCode());
			LogUtil.d("LiquIDDecoderManager : status : " + result.getStatus());
			if (result.getMessage() != null) {
				LogUtil.d("LiquIDDecoderManager : message: " + result.getMessage());
			}
			
            LogUtil.d("LiquIDDecoderManager : Decode async task after execution");

            // Order matters here. A static result wins over any code, and only a code above zero
            // counts as success; zero or negative goes to onDecodeFailed.
            if (reportStatic && result.isStatic()) {
				LogUtil.i("LiquIDDecoderManager : Static icon detected, calling static icon callback");
                listener.onStaticIconDetect();
            } else if (result.getCode() > 0) {
                LogUtil.i("LiquIDDecoderManager : Result parsed is valid, calling success callback");
                // The status is raised from DETECTED to DECODED only here, on the main thread.
                result.setStatus(DecodeStatus.DECODED);
                listener.onDecodeSuccess(result);
            } else {
				LogUtil.i("LiquIDDecoderManager : Result parsed is invalid, calling failed callback");
                listener.onDecodeFailed(result);
            }

            // Cleared after the callbacks, so a frame passed to decodeImageAsync from inside a
            // callback is still rejected.
            decodingInProgress = false;
        }

        @Override
        protected void onCancelled() {
            LogUtil.d("LiquIDDecoderManager : Decode async task cancelled callback");
            // Cleared before the null check, so the manager accepts frames again even without a
            // listener.
            decodingInProgress = false;
            if (listener != null) {
                Result result = new Result();
                result.setMessage("Decoding cancelled.");
                listener.onDecodeFailed(result);
            }
        }

        /**
         * Runs on the worker thread, so onDetectSuccess, onDetectFailed and onDecoderSetUpFailed
         * are called off the main thread. Returns false both when nothing is detected and when the
         * decoder files are rejected, but only the first case calls onDetectFailed.
         */
        private boolean detectIcon(boolean refreshLogSize, LiquIDDecoderListener listener, String bitmapPath, String configPath, String cascadePath, String logFolderPath, Result result) {                LogUtil.d("LiquIDDecoderManager : Detection started");

            long startTime = System.nanoTime();
            boolean detected;
            try {
                // refreshLogSize goes to the native removeOldLogs parameter. decodeImage re-reads
                // the folder size after this call.
                detected = LiquIDDecoderNativeClass.Detect(bitmapPath, configPath, cascadePath, logFolderPath, refreshLogSize);
            } catch (InvalidFileException e) {
                LogUtil.i("LiquIDDecoderManager : " + e.getMessage());

                // The reason is picked by a case-insensitive substring of the message. "config" is
                // tested first, so a message naming both files maps to INVALID_CONFIG_FILE.
                if (e.getMessage().toLowerCase().contains("config")) {
                    result.setFailureReason(FailureReason.INVALID_CONFIG_FILE);
                } else if (e.getMessage().toLowerCase().contains("cascade")) {
                    result.setFailureReason(FailureReason.INVALID_CASCADE_FILE);
                } else {
                    result.setFailureReason(FailureReason.UNKNOWN);
                }

                result.setMessage(e.getMessage());
                setUpListener.onDecoderSetUpFailed(result.getFailureReason(), result.getMessage());

                return false;
            }
            long endTime = System.nanoTime();

            LogUtil.d("LiquIDDecoderManager : Detection finished, icon was " + (detected ? "" : "not ") + "detected");
            LogUtil.i("LiquIDDecoderManager : Detection time: " + formatDuration(startTime, endTime));

            if (detected) {
                LogUtil.d("LiquIDDecoderManager : Calling callback and continuing process");
                listener.onDetectSuccess(result);
                return true;
            } else {
                LogUtil.i("LiquIDDecoderManager : Calling callback and finishing process");
                listener.onDetectFailed(result);
                return false;
            }
        }

        /**
         * Each step stops early and returns the Result built so far: no image, no detection, or
         * skipDecoding set.
         */
        private Result decodeImage(Image img) {
			LogUtil.d("LiquIDDecoderManager : Image processing started");
            Result result = new Result();

            if (img == null) {
                LogUtil.i("LiquIDDecoderManager : Image processing stopped due empty image");
                return result;
            }

            Bitmap bitmap = imageToBitmap(img);
			LogUtil.d("LiquIDDecoderManager : Bitmap from image generated");
            // Overwrites the same file on every frame. The returned path is used even if writing
            // failed.
            String bitmapPath = saveBitmapAsJpeg(bitmap, storagePath, fileName);
			LogUtil.d("LiquIDDecoderManager : Bitmap saved to file");
            String configPath = storagePath + DecoderFileHelper.CONFIG_FILE;
            String cascadePath = storagePath + DecoderFileHelper.CASCADE_FILE;
            String logFolderPath = storagePath + DecoderFileHelper.LOG_FOLDER;
            
            if (!detectIcon(refreshLogSize, listener, bitmapPath, configPath, cascadePath, logFolderPath, result)) {
				LogUtil.d("LiquIDDecoderManager : Icon not detected");
                return result;
            }
            
			result.setStatus(DecodeStatus.DETECTED);

            // Re-read after Detect so the size reflects any logs removed during that call.
            if (refreshLogSize)
                logSizeMb = getLogFolderSizeMb();

            if (!skipDecoding) {
				LogUtil.d("LiquIDDecoderManager : Decoding started");
                long startTime = System.nanoTime();
                String stringResult = LiquIDDecoderNativeClass.Decode(bitmapPath, configPath, cascadePath);
                long endTime = System.nanoTime();
				LogUtil.d("LiquIDDecoderManager : Decoding finished with result: " + stringResult);
                // Nanoseconds to milliseconds, truncated: 2,700,000 ns gives 2.
                long elapsedTime = (endTime - startTime) / 1000000;
                LogUtil.i("LiquIDDecoderManager : Decoding time elapsed: " + elapsedTime + " miliseconds");
                if(stringResult != null) {
					// Only this exact string marks a static icon. Any other non-null text must
					// parse as an int to become the code.
					if("Static Icon Detected".equals(stringResult)) {
						result.setStatic(true);
						result.setMessage(stringResult);
					} else {
						try {
							int code = Integer.parseInt(stringResult);
							LogUtil.d("LiquIDDecoderManager : Result parsed to code: " + code);
							result.setCode(code);
						} catch (NumberFormatException e) {
							String message = "NumberFormatException when converting result \"" + stringResult + "\" to integer.";
							result.setMessage(message);
						}
					}
                } else {
					String message = "A null string was returned from decoding.";
                    result.setMessage(message);
                    result.setFailureReason(FailureReason.UNKNOWN);
                }
                LogUtil.i("LiquIDDecoderManager : Total time elapsed: " + elapsedTime + " miliseconds");
            }

            return result;
        }
    }

    /**
     * Callback interface containing methods that will be triggered with the decoding task's events, providing the result of the task.
     */
    public interface LiquIDDecoderListener {
        /**
         * Method that will trigger or broadcast the decoding result on completion, returning the final decoded value.
         *
         * @param result Contains the final code of the decoded icon, only if returned with a value higher than 0
         */
        void onDecodeSuccess(Result result);

        /**
         * Method that will trigger or broadcast when the detection process found an icon. The detect method is executed before the decode method.
         */
        void onDetectSuccess(Result result);

        /**
         * Method that will trigger or broadcast the detection process on completion if the result is negative. The detect method is executed before the decode method.
         */
        void onDetectFailed(Result result);

        /**
         * Method that will trigger or broadcast when the decoding produced no valid code or the decoding task was cancelled.
         */
        void onDecodeFailed(Result result);

        /**
         * Method that will trigger or broadcast when the current camera frame was rejected by the SDK and will not be decoded.
         */
        void onDynamicSDKFrameRejected();

        /**
         * Method that will trigger or broadcast when a Static Icon Detection occurs with the decoding task.
         */
        void onStaticIconDetect();
    }

    public interface LiquIDLogUploadListener {

        /**
         * Called when logs were processed successfully
         */
        void onSuccess();

        /**
         * Called when an error occurred during log processing
         *
         * @param exception Exception, in case any errors occurred during execution
         */
        void onFailed(Exception exception);
    }

    /**
     * Callback interface from the decoder SetUp action.
     */
    public interface LiquIDDecoderSetUpListener {
        /**
         * Method which returns the decoder files failures.
         *
         * @param reason  decoder error reason
         * @param message exception detail
         */
        void onDecoderSetUpFailed(FailureReason reason, String message);
    }

    /**
     * Clears the in-progress flag directly. A running task keeps going and clears the flag again
     * when it finishes.
     */
    public void resetInternalFlags() {
        this.decodingInProgress = false;
    }

    /**
     * Writes at JPEG quality 100. Exceptions are printed and swallowed and the stream is always
     * closed, so the path is returned whether or not the file was written.
     */
    private String saveBitmapAsJpeg(Bitmap bitmap, String rootFilePath, String fileName) {
        FileOutputStream fOutputStream = null;
        File file = new File(rootFilePath, fileName);
        try {
            fOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOutputStream);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fOutputStream != null) {
                    fOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return file.getAbsolutePath();
    }

    private String formatDuration(long startTime, long endTime)
    {
        // Truncating division: 1,999,999 ns formats as "1 milliseconds".
        long elapsedTime = (endTime - startTime) / 1000000;
        return elapsedTime + " milliseconds";
    }

    /**
     * @param enabled - enable logs
     * @param context - app context
     */
    public static void enableLog(boolean enabled, Context context) {
        // This line is logged with the previous settings, since init only runs on the next line.
        LogUtil.i("LiquIDDecoderManager : Enable logs: " + enabled);
        // LogUtil state is static, so it is shared by every manager. Build mode is always DEBUG,
        // so enabled alone decides output; it also switches file writing and use of the app cache
        // directory.
        LogUtil.init("LiquIDDecoderManager", LogUtil.BuildMode.DEBUG, enabled ? LogUtil.LogType.DEBUG : LogUtil.LogType.NOLOGS, enabled, context, enabled);
    }
}
