package com.sydenex.android.ccnamobileapp.core.analytics;

/**
 * PlusOneAnalyticsFactory hands out a single PlusOneAnalyticsImpl for this interface.
 */
public interface PlusOneAnalytics {
    void logEventProperty(String eventName_, String property_, String value_);

    void logErrorEvent(String screenClass_, String eventLabel_, String placeHolder);

    void logSurveyInteraction(String surveyId, String surveyPageTitle, String surveyCurrentQuestion, String optionLabel);

    void logNotificationReceived(String notificationId, String notificationTitle);

    void setUserProperty(String property_, String value_);

    void logScreenViewEvent(String screenClass_, String eventLabel_, String placeHolder);

    void logAnalyticsModel(AnalyticsModel analyticsModel);

    void logContactUsSubmit(String title);

    /**
     * Default-argument bridges. Bit 2 of the mask nulls eventLabel_ and bit 4 nulls placeHolder;
     * screenClass_ has no default.
     */
    // The names the explore and promotion screens call these events under.

    /** A page view whose screen name carries a placeholder filled with the label. */
    default void trackPageView(String screenClass_, String eventLabel_, String placeHolder) {
        logScreenViewEvent(screenClass_, eventLabel_, placeHolder);
    }

    /** An error page whose screen name carries a placeholder filled with the label. */
    default void trackErrorPageView(String screenClass_, String eventLabel_, String placeHolder) {
        logErrorEvent(screenClass_, eventLabel_, placeHolder);
    }

    /** An error on the given screen, without label or placeholder. */
    default void logErrorEvent(String screenClass_) {
        logErrorEvent(screenClass_, null, null);
    }

    default void logScreenViewEvent(String screenClass_) {
        logScreenViewEvent(screenClass_, null, null);
    }

    default void trackScreenView(String screenClass_) {
        logScreenViewEvent(screenClass_, null, null);
    }

    /** A screen view whose name holds a placeholder that the label replaces. */
    default void trackScreen(String screenClass_, String eventLabel_, String placeHolder) {
        logScreenViewEvent(screenClass_, eventLabel_, placeHolder);
    }

    default void trackEvent(String screenClass_, String eventLabel_, String placeHolder) {
        logScreenViewEvent(screenClass_, eventLabel_, placeHolder);
    }

    /** A screen view under the given name only (the contact-us confirmation). */
    default void trackEvent(String screenClass_) {
        logScreenViewEvent(screenClass_, null, null);
    }

    default void trackEvent(AnalyticsModel analyticsModel) {
        logAnalyticsModel(analyticsModel);
    }

    default void trackPromotionResult(AnalyticsModel analyticsModel) {
        logAnalyticsModel(analyticsModel);
    }

    default void trackCtaClick(String label) {
        logCtaAction(label);
    }

    default void trackButtonClick(String label) {
        logCtaAction(label);
    }

    /** A tapped call to action, reported as an app interaction with its label. */
    default void logCtaAction(String label) {
        logEventProperty(PlusOneAnalyticsEvent.APP_INTERACTION, PlusOneAnalyticsEventProperties.COMPONENT_TITLE, label == null ? "" : label);
    }

    public static final class DefaultImpls {
        public static void logScreenViewEvent(PlusOneAnalytics plusOneAnalytics, String screenClass_, String eventLabel_, String placeHolder, int i, Object obj) {
            // A non-null last argument marks a super call, which these bridges reject.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: logScreenViewEvent");
            }
            // Mask 6 drops both, leaving only the screen name.
            if ((i & 2) != 0) {
                eventLabel_ = null;
            }
            if ((i & 4) != 0) {
                placeHolder = null;
            }
            plusOneAnalytics.logScreenViewEvent(screenClass_, eventLabel_, placeHolder);
        }

        public static void logErrorEvent(PlusOneAnalytics plusOneAnalytics, String screenClass_, String eventLabel_, String placeHolder, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loggErrorEvent");
            }
            if ((i & 2) != 0) {
                eventLabel_ = null;
            }
            if ((i & 4) != 0) {
                placeHolder = null;
            }
            plusOneAnalytics.logErrorEvent(screenClass_, eventLabel_, placeHolder);
        }

        /** trackEvent with its label and placeholder left to their defaults (mask 6), as the About screen's rows call it. */
        public static void trackEvent$default(PlusOneAnalytics plusOneAnalytics, String screenClass_, String eventLabel_, String placeHolder, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackEvent");
            }
            plusOneAnalytics.trackEvent(screenClass_, (i & 2) != 0 ? null : eventLabel_, (i & 4) != 0 ? null : placeHolder);
        }
    }
}
