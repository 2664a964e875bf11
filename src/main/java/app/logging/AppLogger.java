/*
 * Routes log messages through one shared writer. Each static entry point delegates to instance,
 * which drops the message unless buildMode is DEBUG and logLevel admits its severity. A passing
 * message gets the date and the calling frame as a prefix, goes to android.util.Log under tag, is
 * appended to currentFile and is handed to listener. All state sits in static fields shared by
 * every writer object. Messages reach the file only after openFile succeeds, for example with
 * buildFileName() once directory is set; until then they reach only Log and listener.
 */
package app.logging;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.io.FilesKt;

public abstract class AppLogger {
  public static String directory;
  public static final SimpleDateFormat dateFormat;
  public static LogListener listener;
  public static boolean fileReady;
  public static String tag = "DefaultSampleApp";
  public static LogLevel logLevel = LogLevel.DEBUG;
  public static BuildMode buildMode = BuildMode.DEBUG;

  /**
   * Must be non-null whenever fileReady is true, because rotateIfLarge reads it without a check;
   * openFile assigns it before marking the file ready.
   */
  public static File currentFile;

  static {
    directory = null;
    dateFormat = new SimpleDateFormat("ddMMMyy_HH:mm:ss.SSS", Locale.US);
  }
  public static final FileLogWriter instance = new FileLogWriter();
  /**
   * INSTANCE and instance are the same object; Companion is a separate writer that reads the same
   * static state.
   */
  public static final FileLogWriter INSTANCE = instance;
  public static final Companion Companion = new Companion();

  /** The same writer under the names the callers use: AppLogger.Companion and FileLogWriter.Companion. */
  public static class Companion extends FileLogWriter.Companion {
  }

  public static final void logInfo(Object msg) {
    instance.logInfo(msg);
  }

  public static final void logError(Object msg) {
    instance.logError(msg);
  }

  public static final BuildMode getBuildMode() {
    return buildMode;
  }

  public static final File getCurrentFile() {
    return currentFile;
  }

  public static final String getDirectory() {
    return directory;
  }

  public static final LogListener getListener() {
    return listener;
  }

  public static final LogLevel getLogLevel() {
    return logLevel;
  }

  public static final SimpleDateFormat getDateFormat() {
    return dateFormat;
  }

  public static final String getTag() {
    return tag;
  }

  public static final boolean isFileReady() {
    return fileReady;
  }

  public static final void setCurrentFile(File file) {
    currentFile = file;
  }

  public static final void setFileReady(boolean ready) {
    fileReady = ready;
  }

  public static final void debug(Object msg) {
    instance.logDebug(msg);
  }

  public static final void error(Object msg) {
    instance.logError(msg);
  }

  public static final void info(Object msg) {
    instance.logInfo(msg);
  }

  public static final void log(Object msg) {
    instance.logDebug(msg);
  }

  public enum BuildMode {
    DEBUG,
    PRODUCTION
  }

  public enum LogLevel {
    DEBUG,
    INFO,
    ERROR,
    NO_LOGS
  }

  public static interface LogListener {
    void onLogged(String message);
  }

  public static class FileLogWriter {
    public static final FileLogWriter.Companion Companion = new AppLogger.Companion();

    public static class Companion extends FileLogWriter {
    }

    /**
     * Levels pass cumulatively: DEBUG admits all three methods, INFO drops only logDebug, ERROR
     * keeps only logError, and NO_LOGS or PRODUCTION drops everything.
     */
    public final void logDebug(Object msg) {
      if (buildMode == BuildMode.DEBUG) {
        if (logLevel == LogLevel.DEBUG) {
          String text = new Date() + " " + this.callerTag() + " " + msg;
          Log.d(tag, text);
          this.writeToFile(text);
          this.notifyListener(text);
        }
      }
    }

    /** logInfo under the name the Kotlin-style callers use (TurnByTurnNavigator). */
    public final void info(Object msg) {
      logInfo(msg);
    }

    public final void logInfo(Object msg) {
      if (buildMode == BuildMode.DEBUG) {
        if (logLevel == LogLevel.DEBUG || logLevel == LogLevel.INFO) {
          String text = new Date() + " " + this.callerTag() + " " + msg;
          Log.i(tag, text);
          this.writeToFile(text);
          this.notifyListener(text);
        }
      }
    }

    public final void logError(Object msg) {
      if (buildMode == BuildMode.DEBUG) {
        if (logLevel == LogLevel.DEBUG || logLevel == LogLevel.INFO || logLevel == LogLevel.ERROR) {
          Date date = new Date();
          String text;
          // A Throwable is rendered with its stack trace; any other object goes through string
          // concatenation, so null prints as null.
          if (msg instanceof Throwable) {
            text = this.formatThrowable(date + " " + this.callerTag(), (Throwable)msg);
          } else {
            text = date + " " + this.callerTag() + " " + msg;
          }

          Log.e(tag, text);
          this.writeToFile(text);
          this.notifyListener(text);
        }
      }
    }

    // Describes the code that called the logger
    public final String callerTag() {
      // Frame 5 is a fixed depth, so the frame it names moves up by one for each extra wrapper;
      // AppLogger.debug or FileLogWriter.info adds one compared with calling logDebug or logInfo
      // directly. Returns an empty string when the stack has 5 frames or fewer.
      StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
      return stackTrace.length > 5 ? '[' + stackTrace[5].getClassName() + '.' + stackTrace[5].getMethodName() + ':' + stackTrace[5].getLineNumber() + ']' : "";
    }

    public final String formatThrowable(String prefix, Throwable throwable) {
      String text = prefix + throwable + '\n' + Log.getStackTraceString(throwable);
      return text;
    }

    /**
     * currentFile is replaced before the check, so a failed createNewFile leaves it on the new
     * path with fileReady unchanged. On the first open fileReady is still false, so the two debug
     * lines reach Log and listener but not the file; during rotation they are written into the new
     * file.
     */
    public final void openFile(String fileName) {
      currentFile = new File(fileName);
      if (!currentFile.exists()) {
        try {
          this.logDebug("file created is " + currentFile.createNewFile());
          this.logDebug("file exists " + currentFile.exists());
        } catch (IOException e) {
          e.printStackTrace();
          return;
        }
      }

      fileReady = true;
    }

    public final String buildFileName() {
      StringBuilder builder = new StringBuilder();
      String dir = directory;
      // Yields <directory>/log<ddMMMyy_HH:mm:ss.SSS>.txt with US month names; a null directory
      // appears as the text null.
      return builder.append(dir).append("/log").append(dateFormat.format(new Date())).append(".txt").toString();
    }

    // Starts a new log file once the current one reaches 8 MB
    public final void rotateIfLarge() {
      if (currentFile.exists()) {
        // Integer KB, so rotation starts at exactly 8,388,608 bytes (8192 KB), while 8,388,607
        // bytes gives 8191 and keeps the file. The check runs before each append, so a file can
        // pass the limit by one message.
        long sizeKb = currentFile.length() / (long)1024;
        int limitKb = 8 * 1024;
        if (sizeKb >= (long)limitKb) {
          String fileName = this.buildFileName();
          openFile(fileName);
        }
      }
    }

    /**
     * The lock is this writer object; rotateIfLarge can re-enter here on the same thread through
     * openFile's logDebug.
     */
    public final synchronized void writeToFile(String message) {
      // Until a file is open, file output is silently skipped.
      if (!fileReady) {
        return;
      }

      this.rotateIfLarge();

      try {
        // Append failures are printed and swallowed, so Log and the listener still get the
        // message.
        FilesKt.appendText(currentFile, message + "\n", kotlin.text.Charsets.UTF_8);
      } catch (Exception e) {
        e.printStackTrace();
      }

    }

    /**
     * The listener runs on the logging thread after the file write and gets the same formatted
     * text as Log.
     */
    public final void notifyListener(String message) {
      if (listener != null) {
        listener.onLogged(message);
      }

    }
  }
}
