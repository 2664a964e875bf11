package com.sydenex.android.logging.util;

import app.logging.AppLogger;

/**
 * The earlier screens' log lines, written to the app's log (app.logging.AppLogger) under each
 * name they call: debug and d at debug level, info and log at info level, warning and error at
 * error level.
 */
public class Logger {
    protected Logger() {
    }

    public static void debug(String message) {
        AppLogger.debug(message);
    }

    public static void d(String message) {
        AppLogger.debug(message);
    }

    public static void info(String message) {
        AppLogger.info(message);
    }

    public static void log(String message) {
        AppLogger.log(message);
    }

    public static void warning(String message) {
        AppLogger.error(message);
    }

    public static void error(String message) {
        AppLogger.error(message);
    }
}
