package com.nordetor.coca_cola.static_liquid_print;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.ImageReader;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.nordetor.coca_cola.static_liquid_print.internal.prediction.engine.LiquidPrintEngine;
import com.nordetor.coca_cola.static_liquid_print.listener.OnStaticLiquidPrintManagerListener;
import com.nordetor.coca_cola.static_liquid_print.logging.SLPLog;
import com.nordetor.coca_cola.static_liquid_print.logging.SLPMsc;
import com.nordetor.coca_cola.static_liquid_print.sync.ModelSyncManager;
import com.nordetor.coca_cola.static_liquid_print.utility.LogHelper;

/**
 * This class provides methods to initialize the engine and to process camera frames and bitmaps for Static Liquid Print.
 * It must be initialized with a password before use.
 */
public class StaticLiquidPrintManager {

    private final String tag = "StaticLiquidPrintManager";
    private static StaticLiquidPrintManager instance;
    /**
     * Null until init succeeds. It is reset to null when init or setCameraParameters is rejected,
     * so every method that needs it checks it first.
     */
    private LiquidPrintEngine engine;

    /**
     * Private constructor; use {@link #getInstance()}.
     */
    private StaticLiquidPrintManager() {
        // Private constructor to prevent instantiation
    }

    /**
     * Returns the singleton instance of StaticLiquidPrintManager.
     * @return The singleton instance of StaticLiquidPrintManager.
     */
    public static StaticLiquidPrintManager getInstance() {
        if (instance == null) {
            instance = new StaticLiquidPrintManager();
        }
        return instance;
    }

    /**
     * Initializes the engine with a password.
     * @param key The password for Static Liquid Print.
     * @throws IllegalArgumentException if the password is null or empty, or if the engine rejects it.
     */
    public void init(String key) throws IllegalArgumentException {
        if (instance == null)
            throw new IllegalArgumentException("OCRManager is null");
        if(key == null || key.length() == 0)
            throw new IllegalArgumentException("Password cannot be null or empty.");

        try {
            engine = new LiquidPrintEngine(key);
            // Initializes the engine with the provided key
        } catch (IllegalArgumentException e) {
            // Leaves no engine in place after a rejected key, so later calls fail with "not
            // initialized" instead of using an earlier engine.
            engine = null;
            // Catches any IllegalArgumentException thrown by the engine
            throw new IllegalArgumentException(e.getMessage());
            // Re-throws the exception with the same message
        }
    }

    /**
     * Sets the camera preview size and the distance used for prediction.
     * @param context Application context.
     * @param previewWidth The width of the camera preview.
     * @param previewHeight The height of the camera preview.
     * @param distance The distance from the object to the camera.
     * @throws OutOfMemoryError Thrown if the engine runs out of memory while applying the parameters.
     * @throws IllegalArgumentException Thrown if parameters are outside the allowed range.
     */
    public void setCameraParameters(Context context, int previewWidth, int previewHeight, int distance) throws OutOfMemoryError, IllegalArgumentException {

        if (instance == null) {
            throw new IllegalArgumentException("OCRManager is null");
        } else if (engine == null) {
            // Useful to check if our engine is initialized
            throw new IllegalArgumentException("OCRManager is not initialized");
        }

        // Logs the offending sizes before throwing, so a zero or negative value shows up in the
        // logs.
        if (previewWidth <= 0 || previewHeight <= 0) {
            // Validate camera height and width
            LogHelper.logValue(tag, "previewHeight: " , previewHeight);
            LogHelper.logValue(tag, "previewWidth: " , previewWidth);
            throw new IllegalArgumentException("Preview width or height value passed is incorrect. Cannot be less than or equal to 0.");
        }
        if (context == null) {
            throw new IllegalArgumentException("Application context cannot be null");
        }

        // Validate previewHeight, previewWidth
        if (previewWidth <= 0 || previewHeight <= 0) {
            throw new IllegalArgumentException("Preview Height or Preview Width cannot be less than 1.");
        }

        try {
            // Distance is not range-checked here and is passed to the engine as given.
            engine.setCameraParameters(context, previewWidth, previewHeight, distance);
        } catch (IllegalArgumentException e) {
            // A rejected parameter set discards the engine, so init must be called again before
            // setting parameters, listeners or predicting.
            engine = null;
            throw new IllegalArgumentException(e.getMessage());
        }
    }

    /**
     * Initializes the logger.
     * @param context Application context.
     *
     * @param tag Title string for logs, for example, app name.
     * @param type The type of log message to filter on.
     * @param isEnabled Control logs on and off.
     * @param listener Optional listener that receives tracked logs.
     * @throws IllegalArgumentException Throws an exception if context or tag is incorrect.
     */
    public static void initializeLogs(Context context, String tag, SLPLog.LogType type, boolean isEnabled, SLPLog.LogTrackingListener listener) {
        validateLogArguments(context, tag);
        // Logging always starts in DEBUG build mode, even when isEnabled is false. Only the MSC
        // logger depends on the flag.
        SLPLog.init(tag, SLPLog.BuildMode.DEBUG, type, isEnabled, context, true);
        // A null listener leaves any earlier tracking listener in place.
        if (listener != null)
            SLPLog.setLogTrackingListener(listener);
        if (isEnabled)
            SLPMsc.getInstance().initialize("MSC", "", isEnabled, true, context);
    }

    /**
     * Validates the arguments passed to initializeLogs.
     * @param context Application context.
     * @param tag Title string for logs, for example, app name.
     * @throws IllegalArgumentException Throws an exception if context or tag is incorrect.
     */
    private static void validateLogArguments(Context context, String tag) {
        if (context == null) {
            throw new IllegalArgumentException("Application Context cannot be null.");
        }

        if (TextUtils.isEmpty(tag)) {
            throw new IllegalArgumentException("Tag cannot be null or empty.");
        }
    }

    /**
     * Predicts if the image is static or dynamic.
     * @param context Application context.
     * @param image The image to process.
     * @throws IllegalArgumentException Thrown if the image sent is null or if the SDK is not initialized with parameters.
     */
    public void predictStaticOrDynamic(Context context, ImageReader image) {
        // The prediction begins before validation so that failWith can abort it. With no engine,
        // nothing is begun or aborted.
        if (engine != null)
            engine.beginPrediction();

        if (instance == null) {
            failWith("OCRManager is null");
        } else if (engine == null) {
            failWith("OCRManager is not initialized");
        } else if (context == null) {
            failWith("Application context cannot be null");
        } else if (image == null) {
            failWith("ImageReader sent is null");
        } else {
            engine.predictStaticOrDynamic(context, image);
            // The sync check runs only after the engine was called. A call that fails validation
            // never schedules a sync.
            scheduleModelSync(context);
        }
    }

    /**
     * Predicts if the bitmap is static or dynamic.
     *
     * @param context Application context.
     * @param bitmap The bitmap to process.
     * @throws IllegalArgumentException Thrown if the bitmap sent is null or if the SDK is not initialized with parameters.
     */
    public void predictStaticOrDynamic(Context context, Bitmap bitmap) {
        if (engine != null)
            engine.beginPrediction();

        if (instance == null) {
            failWith("OCRManager is null");
        } else if (engine == null) {
            // Useful to check if our engine is initialized
            failWith("OCRManager is not initialized");
        } else if (context == null) {
            failWith("Application context cannot be null");
        } else if (bitmap == null) {
            failWith("Bitmap sent is null");
        } else {
            engine.predictStaticOrDynamic(context, bitmap);
            scheduleModelSync(context);
        }
    }

    /**
     * Processes the image and locates encoded messages in it.
     * @param context Application context.
     * @param image The image to process.
     */
    public void predictEncodedCode(Context context, ImageReader image) {
        if (engine != null)
            engine.beginPrediction();

        if (instance == null) {
            failWith("OCRManager is null");
        } else if (engine == null) {
            // Useful to check if our engine is initialized
            failWith("OCRManager is not initialized");
        } else if (context == null) {
            failWith("Application context cannot be null");
        } else if (image == null) {
            failWith("ImageReader sent is null");
        } else {
            engine.predictEncodedCode(context, image);
            scheduleModelSync(context);
        }
    }

    /**
     * Processes the bitmap and locates encoded messages in it.
     *
     * @param context Application context.
     * @param bitmap The bitmap to process.
     */
    public void predictEncodedCode(Context context, Bitmap bitmap) {
        if (engine != null)
            engine.beginPrediction();

        if (instance == null) {
            failWith("OCRManager is null");
        } else if (engine == null) {
            failWith("OCRManager is not initialized");
        } else if (context == null) {
            failWith("Application context cannot be null");
        } else if (bitmap == null) {
            failWith("Bitmap sent is null");
        } else {
            engine.predictEncodedCode(context, bitmap);
            scheduleModelSync(context);
        }
    }

    /**
     * Runs object detection and then decodes the encoded message.
     *
     * @param context Application context.
     * @param bitmap The bitmap to process.
     */
    public void predictObjectThenEncodedCode(Context context, Bitmap bitmap) {
        if (engine != null)
            engine.beginPrediction();

        if (instance == null) {
            failWith("OCRManager is null");
        } else if (engine == null) {
            failWith("OCRManager is not initialized");
        } else if (context == null) {
            failWith("Application context cannot be null");
        } else if (bitmap == null) {
            failWith("Bitmap sent is null");
        } else {
            engine.predictObjectThenEncodedCode(context, bitmap);
            scheduleModelSync(context);
        }
    }

    /**
     * Runs object detection and then decodes the encoded message.
     *
     * @param context Application context.
     * @param image The image to process.
     */
    public void predictObjectThenEncodedCode(Context context, ImageReader image) {
        if (engine != null)
            engine.beginPrediction();

        if (instance == null) {
            failWith("OCRManager is null");
        } else if (engine == null) {
            failWith("OCRManager is not initialized");
        } else if (context == null) {
            failWith("Application context cannot be null");
        } else if (image == null) {
            failWith("ImageReader sent is null");
        } else {
            engine.predictObjectThenEncodedCode(context, image);
            scheduleModelSync(context);
        }
    }

    /**
     * Aborts the current prediction and throws an IllegalArgumentException.
     *
     * @param message Error message to generate.
     */
    private void failWith(String message) {
        // Pairs with the beginPrediction at the top of each predict method. Every validation
        // failure ends the prediction it started before the exception propagates.
        if (engine != null)
            engine.abortPrediction();
        throw new IllegalArgumentException(message);
    }

    /**
     * Schedules model synchronization if necessary.
     *
     * @param context The context to use for synchronization and preferences.
     */
    private static void scheduleModelSync(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

        // A missing key reads as 0, so the first check after install requests a sync.
        long lastCheckTime = sharedPreferences.getLong("slp_sdk_last_model_checked_time", 0L);
        // The threshold is 24 * 60 * 1000 = 1,440,000 ms. The stored time is only read here, so
        // this method by itself does not move it forward.
        if ((System.currentTimeMillis() - lastCheckTime) > 24L * 60L * 1000L) {
            // Turns on automatic sync for the SDK authority on the sync account, then asks for an
            // immediate sync.
            ContentResolver.setSyncAutomatically(ModelSyncManager.getSyncAccount(context),
                    context.getString(ResourceIds.Strings.slpsdk_content_authority),
                    true);

            ModelSyncManager.getInstance(context).requestSync(context);
        }
    }

    /**
     * Sets a listener that receives the prediction results.
     *
     * @param onStaticLiquidPrintManagerListener The listener to set.
     */
    public void setOnStaticLiquidPrintManagerListener(OnStaticLiquidPrintManagerListener onStaticLiquidPrintManagerListener) {
        if (instance == null)
            throw new IllegalArgumentException("OCRManager is null");
        else if (engine == null)
            throw new IllegalArgumentException("OCRManager is not initialized");
        else if (onStaticLiquidPrintManagerListener == null)
            throw new IllegalArgumentException("Listener cannot be null.");

        // The listener is held by the current engine. After a failed init or setCameraParameters
        // and a new init, it has to be set again.
        engine.setListener(onStaticLiquidPrintManagerListener);
    }

    /**
     * Returns if the engine is currently computing an image.
     *
     * @return True if the engine is currently computing an image, otherwise false.
     */
    public boolean isComputing() {
        // Reports false instead of throwing when no engine exists, so it can be polled before
        // init.
        return !(engine == null) && engine.isComputing();
    }

    /**
     * Stops any ongoing image processing of the engine.
     */
    public void stopComputing() {
        // Does nothing when no engine exists, unlike close, which throws.
        if (engine != null)
            engine.stopComputing();
    }

    /**
     * Releases resources used by the engine.
     */
    public void close() {
        if (instance == null)
            throw new IllegalArgumentException("OCRManager is null");
        else if (engine == null)
            throw new IllegalArgumentException("OCRManager is not initialized");

        // Throws unless init has succeeded. The engine reference is left assigned after closing.
        engine.close();
    }
}
