package com.sydenex.android.ccnamobileapp.login;

import android.os.Handler;
import android.os.Looper;

/**
 * The sign-in's watchdog: started when a sign-in request goes out, it runs its time-out action if
 * no answer came within the time; reset() stops it (an answer, a failure, a cancel).
 */
public final class ConnectionTimeoutHandler {
    /** How long a sign-in may take. */
    public static final long TIMEOUT_MILLIS = 30_000L;

    private static final Handler main = new Handler(Looper.getMainLooper());
    private static Runnable pending;

    private ConnectionTimeoutHandler() {
    }

    /** Runs onTimeout on the main thread after the time unless reset() comes first. */
    public static synchronized void start(final Runnable onTimeout) {
        reset();
        pending = new Runnable() {
            @Override
            public void run() {
                synchronized (ConnectionTimeoutHandler.class) {
                    if (pending != this) {
                        return;
                    }
                    pending = null;
                }
                onTimeout.run();
            }
        };
        main.postDelayed(pending, TIMEOUT_MILLIS);
    }

    public static synchronized void reset() {
        if (pending != null) {
            main.removeCallbacks(pending);
            pending = null;
        }
    }
}
