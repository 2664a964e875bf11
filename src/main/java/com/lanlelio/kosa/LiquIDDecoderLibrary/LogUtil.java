/*
 * Provides a static, process-wide logger whose settings come from init and are shared by every
 * caller. Each of d, i and e checks the build mode and log level, prefixes the message with the
 * current date and the calling method's location, and may append it to a file before sending it to
 * logcat and to the tracking listener. e can also post a notification. File output reuses the
 * newest file in the log directory, or starts a timestamped one, and rolls over to a new file once
 * the current one grows past maxFileSizeKb.
 */
package com.lanlelio.kosa.LiquIDDecoderLibrary;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Logging Utility can be used to log Messages in several log levels
 * and different print and notification methods out of the box.
 * It can also handle a Listener Method which will be triggered on any incoming log message.
 */

@SuppressWarnings("unused")
public class LogUtil {

    //Logger Stuff
    public static String TAG = "";

    /**
     * Levels are not compared by order: d needs DEBUG, i accepts INFO or DEBUG, and e accepts
     * anything except NOLOGS, so DEBUG lets all three through.
     */
    public enum LogType {
        DEBUG,
        INFO,
        ERROR,
        NOLOGS
    }

    public interface LogTrackingListener {
        void onLogMessage(Object data);
    }

    /**
     * Counted in kilobytes because rotateLogFileIfNeeded divides the file length by 1024 before
     * comparing, so 8 * 1024 = 8192 KB.
     */
    static int maxFileSizeKb = 8 * 1024; // 8mb
    private static SimpleDateFormat fileNameFormat = new SimpleDateFormat("ddMMMyy_HH-mm-ss.SSS", Locale.getDefault());
    /**
     * Together with the PRODUCTION default for buildMode, every message is dropped until init is
     * called.
     */
    private static LogType logType = LogType.NOLOGS;
    private static Context appContext;
    private static boolean useAppCacheDir;
    private static String logDirectory;
    /**
     * Becomes true only after the append stream opens, and writeLogLine returns early while it is
     * false, so a failed open or closeFileLogging silently stops file output.
     */
    private static boolean fileLoggingOpen;
    private static LogTrackingListener trackingListener;
    private static File logFile;
    private static String logFilePath;
    private static FileOutputStream logStream;
    private static Thread loggingThread;


    private static BuildMode buildMode = BuildMode.PRODUCTION;
    private static boolean writeToFile = false;
    /*
    Notifications
     */
    private static Context notificationContext;
    private static Class notificationActivity;
    /**
     * A value of -1 means no notification was configured; e posts one only when this is
     * non-negative and both notification fields are set.
     */
    private static int notificationIcon = -1;

    public enum BuildMode {
        DEBUG,
        PRODUCTION;
    }

    /**
     * @param TAG       - TAG to display on the Log
     * @param buildMode - Define the build mode {@link BuildMode}
     * @param logType   - Type of the SetLog to Print {@link LogType}
     */
    public static void init(String TAG, BuildMode buildMode, LogType logType, boolean writeToFile) {
        LogUtil.TAG = TAG;
        LogUtil.buildMode = buildMode;
        LogUtil.logType = logType;
        LogUtil.writeToFile = writeToFile;
        // The log file is chosen and opened only when file writing is requested, so a later
        // writeLogLine with no open stream just returns.
        if (LogUtil.writeToFile) {
            selectLogFile();
        }
    }

    /**
     * The context and cache-dir choice must be stored before delegating, because
     * resolveLogDirectory, reached through selectLogFile, reads them.
     */
    public static void init(String string, BuildMode debug, LogType error, boolean b, Context context, boolean useAppDir) {
        useAppCacheDir = useAppDir;
        appContext = context;
        init(string, debug, error, b);
    }

    public static void setLogTrackingListener(LogTrackingListener trackingListener) {
        LogUtil.trackingListener = trackingListener;
    }

    public static LogType getSelectedLogType() {
        return logType;
    }

    /**
     * Prints a debug log for the given Object and notifies the TrackingListener.
     *
     * @param data
     */
    public static void d(Object data) {
        if (buildMode == BuildMode.DEBUG && logType == LogType.DEBUG) {
            // The Date string plus the caller location shows up in logcat, the file and the
            // listener alike, because the same msg is passed to all three.
            String msg = new Date().toString() + " " + getCallerLocation() + " " + data;
            if (writeToFile)
                writeLogLine(msg);
            Log.d(LogUtil.TAG, msg);
            notifyTrackingListener(msg);
        }
    }

    /**
     * Prints an info log for the given Object and notifies the TrackingListener.
     *
     * @param data
     */
    public static void i(Object data) {
        if (buildMode == BuildMode.DEBUG && (logType == LogType.INFO || logType == LogType.DEBUG)) {
            String msg = new Date().toString() + " " + getCallerLocation() + " " + data;
            if (writeToFile)
                writeLogLine(msg);
            Log.i(LogUtil.TAG, msg);
            notifyTrackingListener(msg);
        }
    }

    /**
     * Prints a Error for the given Object and notifies the TrackingListener.
     * If a notification was set with {@code setNotification(Context, Class, int)}, a notification will pop-up triggering
     * the Activity that was passed to that Method
     *
     * @param data
     */
    public static void e(Object data) {
        // Errors pass at every level but NOLOGS, yet like d and i they are still suppressed
        // outside DEBUG build mode.
        if (buildMode == BuildMode.DEBUG && logType != LogType.NOLOGS) {
            String msg;
            // A Throwable is rendered with its full stack trace instead of the caller location.
            if (data instanceof Throwable) {
                msg = formatWithStackTrace(new Date().toString() + " ", (Throwable) data);
            } else {
                msg = new Date().toString() + " " + getCallerLocation() + " " + data;
            }
            if (writeToFile)
                writeLogLine(msg);
            Log.e(LogUtil.TAG, msg);
            notifyTrackingListener(msg);
            if (notificationContext != null && notificationActivity != null && notificationIcon > -1) {
                showErrorNotification(msg);
            }
        }
    }

    /**
     * Notification Context, Target Class Activity, and Icon
     *
     * @param context
     * @param ActivityClass
     * @param iconResourceId
     */
    public static void setNotification(Context context, Class ActivityClass, int iconResourceId) {
        notificationContext = context;
        notificationActivity = ActivityClass;
        notificationIcon = iconResourceId;
    }

    private static void showErrorNotification(String exceptionMsg) {
        Notification.Builder builder = new Notification.Builder(notificationContext)
                .setSmallIcon(notificationIcon)
                .setContentTitle(TAG)
                .setContentText("Exception Occurred");

        Intent notificationIntent = new Intent(notificationContext, notificationActivity);
        notificationIntent.putExtra("exception", exceptionMsg);

        // Masking keeps the low 28 bits of the clock, so the ID is always a non-negative int of at
        // most 268435455. It serves as both the pending-intent request code and the notification
        // ID, so errors logged in different milliseconds get separate notifications.
        final int ID = (int) ((System.currentTimeMillis() & 0xfffffff));
        PendingIntent intent = PendingIntent.getActivity(notificationContext, ID, notificationIntent, 0);
        builder.setContentIntent(intent);
        builder.setAutoCancel(true);
        NotificationManager manager = (NotificationManager) notificationContext.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(ID, builder.build());
    }

    private static void notifyTrackingListener(String msg) {
        if (trackingListener != null && logType != LogType.NOLOGS) {
            trackingListener.onLogMessage(msg);
        }
    }

    public static boolean isWriteToFileSys() {
        return writeToFile;
    }

    private static String formatWithStackTrace(String msg, Throwable e) {
        return msg + e + "\n" + Log.getStackTraceString(e);
    }

    private static String getCallerLocation() {
        StackTraceElement[] stackTraces = Thread.currentThread().getStackTrace();
        if (stackTraces.length >= 4) {
            // Index 4 skips the stack-trace frames of the thread itself, this helper and the
            // logging method, aiming at the code that called d, i or e. This relies on how the
            // runtime orders those internal frames.
            StackTraceElement traceElement = stackTraces[4];
            return "[" + traceElement.getClassName() + "." + traceElement.getMethodName() + ":" + traceElement.getLineNumber() + "]";
        } else {
            return "";
        }
    }

    private static void resolveLogDirectory() {
        // Uses a TAG-named folder under the app's external cache when asked and available, and
        // otherwise falls back to the shared external storage root.
        if (useAppCacheDir && appContext != null && appContext.getExternalCacheDir() != null) {
            logDirectory = appContext.getExternalCacheDir().getAbsolutePath() + "/" + TAG;
        } else logDirectory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + TAG;
    }

    private static void selectLogFile() {
        resolveLogDirectory();
        File logDir = new File(logDirectory);
        if (!logDir.exists()) {
            logDir.mkdirs();
        }
        File logFile = null;
        File[] listFiles = logDir.listFiles();
        if (listFiles != null) {
            for (File file : listFiles) {
                if (file.isFile()) {
                    // Using >= means that among files with equal modification times the last one
                    // listed wins, so logging resumes in the newest existing file across restarts.
                    if (logFile == null || file.lastModified() >= logFile.lastModified()) {
                        logFile = file;
                    }
                }
            }
        }
        String filePath = buildLogFileName();
        if (logFile != null) {
            filePath = logDirectory + "/" + logFile.getName();
        }
        openLogFile(filePath);
    }

    private static void openLogFile(String path) {
        logFilePath = path;
        logFile = new File(logFilePath);
        if (!logFile.exists()) {
            try {
                // createNewFile runs as the argument before d is called, so when d reaches
                // writeLogLine the file already exists and the rotation check does not reselect.
                // During a rotation these two lines still go to the previous stream, because
                // openLogStream has not run yet.
                d("file created is " + logFile.createNewFile());
                d("file exists " + logFile.exists());
            } catch (IOException e) {
                e("Error while createNewFile()");
                e(e);
            }
        }
        openLogStream();
    }

    private static void openLogStream() {
        // Cleared first so that a failed open leaves file writes disabled, not pointing at a stale
        // stream.
        fileLoggingOpen = false;
        try {
            // Opened in append mode, so resuming an existing file keeps its earlier lines.
            logStream = new FileOutputStream(logFile, true);
            fileLoggingOpen = true;
        } catch (FileNotFoundException e) {
            e("File Not found in disk :: " + logFilePath);
            e(e);
        }
    }

    public static void closeFileLogging() {
        if (logStream != null) {
            try {
                logStream.close();
            } catch (IOException e) {
                e("Error while closing fileOutputStream");
                e(e);
            }
        }
        // Once closed, file output stays off until init runs again, because writeLogLine checks
        // this flag before any rotation could reopen a file.
        fileLoggingOpen = false;
    }

    private static void rotateLogFileIfNeeded() {
        // A log file that was deleted or never chosen triggers a fresh selection. Otherwise the
        // size in KB decides: 8,400,000 bytes / 1024 = 8203 KB, which is at least 8192, so a new
        // timestamped file is opened.
        if (logFile == null || !logFile.exists()) {
            selectLogFile();
        } else {
            long length = logFile.length() / 1024;
            if (length >= maxFileSizeKb) {
                openLogFile(buildLogFileName());
            }
        }
    }

    static String buildLogFileName() {
        return logDirectory + "/dynamic_log" + fileNameFormat.format(new Date()) + ".txt";
    }

    /**
     * Synchronize the logging actions, so that the writes in a single file do not overlap
     * when called asynchronously from different threads.
     *
     * @param output
     */
    private static synchronized void writeLogLine(String output) {
        // Both the class-level lock and this early return come before rotation, so concurrent
        // threads never interleave partial lines in one file.
        if (!fileLoggingOpen) {
            return;
        }
        rotateLogFileIfNeeded();

        Thread curThread = Thread.currentThread();
        if (curThread != loggingThread) {
            loggingThread = curThread;
        }

        try {
            // Each message is written with the platform default charset, followed by a newline,
            // and flushed at once so the line is on disk even if the process dies.
            byte[] bytes = output.getBytes();
            logStream.write(bytes);
            bytes = "\n".getBytes();
            logStream.write(bytes);
            logStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static BuildMode getBuildMode() {
        return buildMode;
    }
}
