package scansdk.vision.core.logging.util;

/** The app's log lines ({@link com.sydenex.android.logging.util.Logger}) under the package this caller imports them from. */
public class Logger extends com.sydenex.android.logging.util.Logger {
    protected Logger() {
    }
}
