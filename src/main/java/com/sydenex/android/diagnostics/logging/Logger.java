package com.sydenex.android.diagnostics.logging;

import app.logging.AppLogger;

/** The app's log (app.logging.AppLogger) under the name the oldest generation's screens import. */
public final class Logger {
    private Logger() {
    }

    public static void debug(String message) {
        AppLogger.debug(message);
    }

    public static void error(String message) {
        AppLogger.error(message);
    }

    /** A failure (its stack trace). */
    public static void error(Throwable failure) {
        AppLogger.error(failure);
    }
}
