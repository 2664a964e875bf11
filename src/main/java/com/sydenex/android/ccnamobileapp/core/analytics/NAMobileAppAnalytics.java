/*
 * Sends app events to Firebase Analytics through one process-wide instance, reached by
 * getInstance, getSharedInstance or Companion.getInstance. Each log method builds a Bundle with a
 * single string parameter and passes it, with a fixed event name, to logEvent. logEvent forwards
 * to the FirebaseAnalytics object fetched when the instance is created. logErrorEvent first cuts
 * the error text to FIREBASE_ANALYTICS_LIMIT characters. The two replace helpers fill the
 * [[DrinkName]] and [[LocationName]] markers in a label and never log anything.
 */
package com.sydenex.android.ccnamobileapp.core.analytics;

import android.os.Bundle;

import kotlin.text.StringsKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NAMobileAppAnalytics {
    private static final String ASSETS_TAG = "assets";
    private static final String ASSET_ID_TAG = "assetId";
    private static final String ASSET_SCREEN_NAME_TAG = "assetScreenName";
    private static final String AUTH_TYPE_TAG = "authType";
    private static final String AUTH_TYPE_VALUE = "auth";
    private static final String BUTTON_NAME_TAG = "buttonName";
    private static final String CONVERSION_TYPE_TAG = "conversionType";
    private static final String DEEP_LINK_TYPE_TAG = "deepLinkType";
    private static final String DEVICE_SCORE_TAG = "deviceScore";
    private static final String ERROR_TYPE_TAG = "errorType";
    private static final String EVENT_ASSET_INFO_TAG = "assetInfo";
    private static final String EVENT_VALUE_ASSET_SCREEN_OPEN = "assetScreenOpen";
    private static final String EVENT_VALUE_ASSET_TAP = "assetTap";
    private static final String EVENT_VALUE_BUTTON_TAP = "buttonTap";
    private static final String EVENT_VALUE_CONVERSION = "conversion";
    private static final String EVENT_VALUE_DEEPLINK_OPEN = "deepLinkOpen";
    private static final String EVENT_VALUE_ERROR = "Error";
    private static final String EVENT_VALUE_NOTIFICATION = "notification";
    private static final String EVENT_VALUE_PERMISSION = "permission";
    private static final String EVENT_VALUE_PINCODE = "pincode";
    private static final String EVENT_VALUE_SCREEN_OPEN = "screenOpen";
    private static final String EVENT_VALUE_SIPNSCAN = "sipnscan";
    private static final String EVENT_VALUE_SUCCESS = "success";
    private static final String EVENT_VALUE_SWIPE = "swipe";
    public static final String EXPERIENCES_ASSETS_TAG = "ExperienceAssets";
    /**
     * The most characters of error text that logErrorEvent passes on; a 101-character message
     * keeps its first 100.
     */
    private static final int FIREBASE_ANALYTICS_LIMIT = 100;
    public static final String HISTORY_ASSETS_TAG = "HistoryAssets";
    private static final String NOTIFICATION_EVENT_TAG = "notificationEvent";
    private static final String PERMISSION_TYPE_TAG = "permissionType";
    private static final String PINCODE_STATUS_TAG = "pincodeStatus";
    public static final String REWARDS_ASSETS_TAG = "RewardAssets";
    private static final String SCREEN_NAME_TAG = "screenName";
    private static final String SESSION_UUID_TAG = "SUUID";
    private static final String SUCCESS_TYPE_TAG = "successType";
    private static final String SWIPE_TYPE_TAG = "swipeType";
    private static final String UNAUTH_TYPE_VALUE = "unauth";
    private static final String VIDEO_ACTION_TAG = "videoAction";
    private static final String VIDEO_TAG = "video";
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Built during class initialisation, so the Firebase lookup in the field below runs the first
     * time this class is used.
     */
    private static NAMobileAppAnalytics INSTANCE = new NAMobileAppAnalytics();
    /**
     * Fetched once, and every log method here goes through it.
     */
    private FirebaseAnalytics firebaseAnalytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
    private AppInterActor appInterActor;

    /**
     * Static bridge that lets Companion.getInstance read the private INSTANCE field.
     */
    public static final NAMobileAppAnalytics access$getINSTANCE$cp() {
        return INSTANCE;
    }

    /**
     * Goes through the Companion, so every entry point returns the same INSTANCE.
     */
    public static final NAMobileAppAnalytics getInstance() {
        return Companion.getInstance();
    }

    /**
     * The same shared instance, under the name the Freestyle screens use.
     */
    public static final NAMobileAppAnalytics getSharedInstance() {
        return getInstance();
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker argument is ignored; it only picks this overload for the Companion field
         * initialiser.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
           this();
        }

        public final NAMobileAppAnalytics getInstance() {
            return NAMobileAppAnalytics.access$getINSTANCE$cp();
        }
    }

    /**
     * Replaces every case-sensitive [[DrinkName]] in the label; for example, "Tap [[DrinkName]]"
     * with "Cola" gives "Tap Cola". A null or empty drinkName returns the label unchanged.
     */
    public final String replaceDrinkName(String eventLabel_, String drinkName) {
        // A null label fails here, before any replacement.
        Intrinsics.checkNotNullParameter(eventLabel_, "eventLabel_");
        if (!(drinkName == null || drinkName.length() == 0)) {
            return StringsKt.replace(eventLabel_, "[[DrinkName]]", drinkName, false);
        }
        return eventLabel_;
    }

    /**
     * Same rule as replaceDrinkName, but for the [[LocationName]] marker.
     */
    public final String replaceLocationName(String eventLabel_, String locationName) {
        Intrinsics.checkNotNullParameter(eventLabel_, "eventLabel_");
        if (!(locationName == null || locationName.length() == 0)) {
            return StringsKt.replace(eventLabel_, "[[LocationName]]", locationName, false);
        }
        return eventLabel_;
    }

    /**
     * Unlike the methods below, this does not check for a null Firebase object before forwarding.
     */
    public final void logEvent(String eventName_, Bundle eventInfo_) {
        this.firebaseAnalytics.logEvent(eventName_, eventInfo_);
    }

    public final void logErrorEvent(String errorType) {
        // Starts as the raw text, so null, empty or short messages are sent exactly as given.
        String str = errorType;
        // Firebase limits the value length, so longer error texts are cut
        if (!(errorType == null || errorType.length() == 0) && errorType.length() > FIREBASE_ANALYTICS_LIMIT) {
            String strSubstring = errorType.substring(0, FIREBASE_ANALYTICS_LIMIT);
            Intrinsics.checkNotNullExpressionValue(strSubstring, "this as java.lang.String…ing(startIndex, endIndex)");
            str = strSubstring;
        }
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        // Returns without logging when the Firebase field is null; logScreenOpen and logButtonTap
        // open with the same guard.
        if (firebaseAnalytics == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(ERROR_TYPE_TAG, str);
        // The possibly shortened text goes under "errorType" in an event named "Error".
        logEvent(EVENT_VALUE_ERROR, bundle);
    }

    /**
     * Logs a "screenOpen" event whose only parameter is "screenName"; a null name is still sent.
     */
    public final void logScreenOpen(String screenName) {
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        if (firebaseAnalytics == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(SCREEN_NAME_TAG, screenName);
        logEvent(EVENT_VALUE_SCREEN_OPEN, bundle);
    }

    /**
     * Logs a "buttonTap" event whose only parameter is "buttonName".
     */
    public final void logButtonTap(String buttonName) {
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        if (firebaseAnalytics == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(BUTTON_NAME_TAG, buttonName);
        logEvent(EVENT_VALUE_BUTTON_TAP, bundle);
    }
}
