package com.sydenex.android.debug.log;

import app.logging.AppLogger;

/** The app's log (app.logging.AppLogger) under the name the oldest generation's screens import. */
public final class Logger {
    private Logger() {
    }

    public static void debug(String message) {
        AppLogger.debug(message);
    }

    public static void log(String message) {
        AppLogger.log(message);
    }
}
