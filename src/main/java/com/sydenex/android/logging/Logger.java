package com.sydenex.android.logging;

import app.logging.AppLogger;

/** The app's log (app.logging.AppLogger) under the name the oldest generation's code imports. */
public final class Logger {
    private Logger() {
    }

    /** A line with its source, target and whether it is an error (kept in the line). */
    public static void log(String source, String target, String message, boolean isError) {
        String line = source + " -> " + target + ": " + message;
        if (isError) {
            AppLogger.error(line);
        } else {
            AppLogger.log(line);
        }
    }
}
