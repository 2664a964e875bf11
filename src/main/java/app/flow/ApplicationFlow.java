/*
 * Turns sender-to-receiver calls into lines of a text sequence-diagram notation and appends them
 * to a log file, starting a fresh timestamped file once the current one reaches a size limit. All
 * settings live in public static fields shared by every caller: flowType picks the line syntax,
 * enabled gates writing, currentFile is the write target and directoryPath the folder for new
 * files. addMessage forwards to the shared manager, whose recordEvent builds one line and passes
 * it to writeToFile, which rotates if needed and then appends. Nothing is recorded while flowType
 * is null, and currentFile must be set before the first write while enabled.
 */
package app.flow;

import app.logging.AppLogger;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.io.FilesKt;

/**
 * Application flow provides a simple way to log method calls to file.
 *
 * This can be done by calling ApplicationFlow.addMessage(LABEL,LABEL,MESSAGE,ASYNC)
 *
 * A new log file is started once the current one reaches the maximum size.
 *
 */
public abstract class ApplicationFlow {
    /*This is the (maximum) amount of data (in kB) to be output to file
        * before rotating to a new file. Defaults to 1024kB*/
    public static int maxFileSizeKb;
    /**
     * Null turns recording off entirely; otherwise selects which of the three line syntaxes
     * recordEvent emits.
     */
    public static FlowType flowType;
    public static String header;
    /**
     * Replaced by createFile on rotation; rotateIfNeeded reads it without a null check, so it must
     * be set before any enabled write.
     */
    public static File currentFile;
    public static String directoryPath;
    /**
     * Starts false, so lines are built and logged but nothing reaches the file until this is set.
     */
    public static boolean enabled;
    /**
     * Gives day, English month abbreviation, two-digit year and time to the millisecond; Locale.US
     * keeps month names the same on any device locale.
     */
    public static final SimpleDateFormat timestampFormat = new SimpleDateFormat("ddMMMyy_HH:mm:ss.SSS",
            Locale.US);
    public static final ApplicationFlowManager manager = new ApplicationFlowManager();
    /** The same manager under the names the callers use. */
    public static final ApplicationFlowManager instance = manager;
    public static final ApplicationFlowManager ApplicationFlowManager = manager;
    /**
     * A separate object of an empty subclass, not an alias of manager, so it does not share
     * manager's lock.
     */
    public static final Companion Companion = new Companion();

    public static class Companion extends ApplicationFlowManager {
    }

    static {
        // 1024 kB means rotation once the file holds at least 1,048,576 bytes.
        maxFileSizeKb = 1024;
    }

    public static FlowType getFlowType() {
        return flowType;
    }

    public static File getCurrentFile() {
        return currentFile;
    }

    public static String getDirectoryPath() {
        return directoryPath;
    }

    public static int getMaxFileSizeKb() {
        return maxFileSizeKb;
    }

    public static String getHeader() {
        return header;
    }

    public static SimpleDateFormat getTimestampFormat() {
        return timestampFormat;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setCurrentFile(File currentFile) {
        ApplicationFlow.currentFile = currentFile;
    }

    public static void addMessage(String source, String destination, String message, boolean async) {
        manager.recordEvent(source, destination, message, async);
    }

    public enum FlowType {
        MS_GENNY, UML, MSC_GEN
    }

    public static class ApplicationFlowManager
    {
        /**
         * Synchronized on the manager object so appends and rotation do not interleave. Rotation
         * runs first so the message lands in the new file; any write error is printed and dropped,
         * never thrown. Null or empty messages and a disabled flow write nothing.
         */
        public final synchronized void writeToFile(String message) {
            if (ApplicationFlow.isEnabled() && (message != null && !message.isEmpty())) {
                rotateIfNeeded();
                try {
                    FilesKt.appendText(currentFile, message + "\n", kotlin.text.Charsets.UTF_8);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        public final void recordEvent(String source,
                                 String destination, String message, boolean async) {
            if (null == ApplicationFlow.getFlowType()) return;

            AppLogger.Companion.logInfo("addMessage called with" +
                    "source = [" + source + "], destination = [" + destination + "], " +
                    "message = [" + message + "], async = [" + async + "]");

            StringBuilder builder = new StringBuilder(source);

            // The null check above is what lets this enum switch run without a
            // NullPointerException.
            switch (getFlowType()) {
                case MS_GENNY:
                    // For source A, destination B and message m this yields A=>B:m; when sync and
                    // A>>B:m; when async.
                    appendMsGennyLine(destination, message, async, builder);
                    break;
                case UML:
                    // Yields A->B:m or, when async, A-->B:m, with no trailing semicolon.
                    appendUmlLine(destination, message, async, builder);
                    break;
                case MSC_GEN:
                    // Yields A=>B[label="m"]; for a sync call.
                    appendMscGenLine(destination, message, async, builder);
                    break;
            }
            writeToFile(builder.toString());
        }

        public final void appendMsGennyLine(String destination, String message,
                                       boolean async, StringBuilder builder) {
            appendSyncArrow(async, builder);
            builder.append(destination).append(":").append(message).append(";");
        }


        public final void appendMscGenLine(String destination, String message,
                                      boolean async, StringBuilder builder) {
            appendSyncArrow(async, builder);
            builder.append(destination).append("[label=").append("\"").append(message).append("\"];");
        }

        public final void appendUmlLine(String destination, String message,
                                   boolean async, StringBuilder builder) {
            appendAsyncArrow(async, builder);
            builder.append(destination).append(":").append(message);
        }

        public final void appendSyncArrow(boolean async, StringBuilder builder) {
            if (!async) {
                builder.append("=>");
            } else {
                builder.append(">>");
            }
        }


        public final void appendAsyncArrow(boolean async, StringBuilder builder) {
            if (!async) {
                builder.append("->");
            } else {
                builder.append("-->");
            }
        }

        public final void rotateIfNeeded() {
            if (ApplicationFlow.getCurrentFile().exists()) {
                // Integer division floors to whole kilobytes: 1,048,575 bytes gives 1023 and
                // stays, 1,048,576 gives 1024 and rotates. A missing file is never rotated.
                if (ApplicationFlow.getCurrentFile().length() / 1024 >= ApplicationFlow.getMaxFileSizeKb()) {
                    String newFileName = newFileName();
                    createFile(newFileName);
                }
            }
        }

        public final String newFileName() {
            return ApplicationFlow.getDirectoryPath() + "/ApplicationFlow_"
                    + ApplicationFlow.getTimestampFormat().format(new Date()) + ".txt";
        }

        public final void createFile(String filename) {
            ApplicationFlow.setCurrentFile(new File(filename));
            boolean fileCreated = false;
            // If a file with this name already exists it is appended to as is, and fileCreated
            // stays false so no header is written.
            if (!currentFile.exists()) {
                try {
                    fileCreated = currentFile.createNewFile();
                    AppLogger.Companion.logDebug("file created is " + fileCreated);
                    AppLogger.Companion.logDebug("file exists " + currentFile.exists());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (fileCreated) {
                if (ApplicationFlow.getFlowType() == FlowType.MSC_GEN) {
                    AppLogger.Companion.logInfo("Adding top level items in ApplicationFlowManager");
                    // Re-enters the synchronized writeToFile on the same thread, which Java
                    // allows; the nested rotation check sees the empty new file and does nothing,
                    // so the header precedes the message that triggered rotation.
                    writeToFile(ApplicationFlow.getHeader() + ";");
                }
            }
        }
    }
}
