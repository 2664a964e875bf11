/*
 * Keeps the app's stored analytics consent in step with the consent manager taken from the
 * application. The constructor registers a callback so that consent the manager reports is written
 * to preferences. setConsent pushes a choice the other way, to the manager and to preferences,
 * then reports it to analytics. isConsentGranted reads only the stored preference.
 */
package com.sydenex.android.ccnamobileapp.core.analytics;

import com.sydenex.android.ccnamobileapp.ApplicationEx;

import auth.AppPreferences;

import app.notifications.ConsentManager;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Manage the analytics consent collected by Adobe
 *
 */

public final class UserConsent {
    public static final int $stable = 8;

    private final ApplicationEx applicationEx;

    private final ConsentManager adobeSdkInitializer;
    private final AppPreferences appPreferences;

    /**
     * The fields must be set before setupAdobeSdkCallback runs, because the callback is registered
     * on adobeSdkInitializer and writes through appPreferences.
     */
    public UserConsent(ApplicationEx applicationEx, AppPreferences appPreferences) {
        this.applicationEx = applicationEx;
        this.appPreferences = appPreferences;
        adobeSdkInitializer = this.applicationEx.getAdobeInitializer();
        setupAdobeSdkCallback();
    }

    /**
     * Sets the tracking_status user property and logs an event carrying the same value: true gives
     * event tracking_allowed with Approved, false gives tracking_rejected with Denied.
     */
    public final void reportTrackingStatus(boolean consent) {
        String linkType = consent ? "tracking_allowed" : "tracking_rejected";
        PlusOneAnalyticsFactory.INSTANCE.getAnalytics().setUserProperty("tracking_status", consent ? "Approved" : "Denied");
        PlusOneAnalyticsFactory.INSTANCE.getAnalytics().logEventProperty(linkType, "tracking_status", consent ? "Approved" : "Denied");
    }

    public final void setupAdobeSdkCallback() {
        class AdobeConsentCallback implements Function1<Boolean, Unit> {
            @Override
            public Unit invoke(Boolean o) {
                // The Boolean is unboxed for setAppConsent, so the manager must pass a non-null
                // value.
                setAppConsent(o);
                return Unit.INSTANCE;
            }

            public final void setAppConsent(boolean hasConsent) {
                appPreferences.setUserConsent(hasConsent);
            }
        }

        adobeSdkInitializer.observeConsent(new AdobeConsentCallback());
    }

    public final boolean isConsentGranted() {
        return appPreferences.isUserConsent();
    }

    public final void setConsent(boolean consent) {
        adobeSdkInitializer.applyConsent(consent);
        appPreferences.setUserConsent(consent);
        reportTrackingStatus(consent);
    }
}
