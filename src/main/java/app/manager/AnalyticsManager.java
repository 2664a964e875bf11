/*
 * Lazily creates one shared analytics object and accepts event reports, which it only writes to
 * the log with their category and event name; any error code and message passed in are not used.
 */
package app.manager;

import app.logging.AppLogger;

public class AnalyticsManager {
    public static AnalyticsManager instance;

    public AnalyticsManager() {
        AppLogger.info("AnalyticsManager constructor called");
    }

    public static AnalyticsManager getInstance() {
        AppLogger.info(new StringBuilder().append("getInstance called").append(" :: ").toString());
        if (instance == null) {
            AppLogger.info("New object created for AnalyticsManager");
            instance = new AnalyticsManager();
        }
        return instance;
    }

    /**
     * Forwards to trackEventWithError with a null error code and a null message.
     */
    public void trackEvent(String category, String event) {
        trackEventWithError(category, event, null, null);
    }

    public void trackEventWithError(String category, String event, Integer errorCode, String errorMessage) {
        AppLogger.info("No listener, ignoring " + category + "," + event);
    }
}
