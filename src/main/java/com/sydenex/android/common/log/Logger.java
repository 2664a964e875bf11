package com.sydenex.android.common.log;

import app.logging.AppLogger;

/** The app's log (app.logging.AppLogger) under the name the oldest generation's views import. */
public final class Logger {
    private Logger() {
    }

    public static void log(String message) {
        AppLogger.log(message);
    }
}
