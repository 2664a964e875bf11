/*
 * Implements PlusOneAnalytics on Firebase Analytics: most methods check their input, build a
 * Bundle and end in logFirebaseEvent, while setUserProperty sets a user property instead. Survey,
 * notification and contact-us events go through logInteractionWithDefaults$default, which fills
 * unset fields with "not_set" and calls logInteraction to write all eight interaction keys. Screen
 * views are also passed to WebAnalytics.trackScreen, and AnalyticsModel events are sent from a
 * newly started thread.
 */
package com.sydenex.android.ccnamobileapp.core.analytics;

import android.os.Bundle;

import kotlin.text.StringsKt;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Collection;
import java.util.List;

import com.google.firebase.ktx.Firebase;

import com.google.firebase.analytics.ktx.AnalyticsKt;

import app.notifications.WebAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class PlusOneAnalyticsImpl implements PlusOneAnalytics {
    public static final int $stable = 8;
    /**
     * The factory keeps a single instance, so this Firebase handle is fetched once for the shared
     * tracker.
     */
    private final FirebaseAnalytics firebaseAnalytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);

    @Override
    public void logEventProperty(String eventName, String property, String value) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(value, "value");
        // Any empty argument drops the event rather than logging a blank parameter; a null
        // argument has already failed above.
        if (eventName.length() <= 0 || property.length() <= 0 || value.length() <= 0) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(property, value);
        logFirebaseEvent(eventName, bundle);
    }

    @Override
    public void logErrorEvent(String screenName, String eventLabel_, String placeHolder) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        // An empty screen name logs nothing.
        if (screenName.length() <= 0) {
            return;
        }
        Bundle bundle = new Bundle();
        // The placeholder is replaced only when both label and placeholder are non-empty. For
        // example, screen "promo_{id}" with placeholder "{id}" and label "42" is sent as
        // "promo_42"; otherwise the name goes out unchanged.
        if (!(eventLabel_ == null || eventLabel_.length() == 0) && !(placeHolder == null || placeHolder.length() == 0)) {
            bundle.putString(PlusOneAnalyticsEventProperties.SCREEN_NAME, StringsKt.replace(screenName, placeHolder, eventLabel_, false));
            logFirebaseEvent(PlusOneAnalyticsEvent.ERROR_ALERT, bundle);
        } else {
            bundle.putString(PlusOneAnalyticsEventProperties.SCREEN_NAME, screenName);
            logFirebaseEvent(PlusOneAnalyticsEvent.ERROR_ALERT, bundle);
        }
    }

    // Each bit of the mask replaces the matching one of the first seven arguments by the default value
    public static void logInteractionWithDefaults$default(PlusOneAnalyticsImpl plusOneAnalyticsImpl, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, int i, Object obj) {
        // Bits 1 to 64 map in order to componentTitle through brandName; contentType and eventName
        // are never defaulted. For example, mask 97 = 1 + 32 + 64 fills componentTitle,
        // subCardTitle and brandName.
        if ((i & 1) != 0) {
            str = PlusOneAnalyticsDefaultValue.NO_SET;
        }
        if ((i & 2) != 0) {
            str2 = PlusOneAnalyticsDefaultValue.NO_SET;
        }
        String str10 = str2;
        if ((i & 4) != 0) {
            str3 = PlusOneAnalyticsDefaultValue.NO_SET;
        }
        String str11 = str3;
        if ((i & 8) != 0) {
            str4 = PlusOneAnalyticsDefaultValue.NO_SET;
        }
        String str12 = str4;
        if ((i & 16) != 0) {
            str5 = PlusOneAnalyticsDefaultValue.NO_SET;
        }
        String str13 = str5;
        if ((i & 32) != 0) {
            str6 = PlusOneAnalyticsDefaultValue.NO_SET;
        }
        String str14 = str6;
        if ((i & 64) != 0) {
            str7 = PlusOneAnalyticsDefaultValue.NO_SET;
        }
        // The nine values reach logInteraction in parameter order, which matches the bundle key
        // order there.
        plusOneAnalyticsImpl.logInteraction(str, str10, str11, str12, str13, str14, str7, str8, str9);
    }

    @Override
    public void logSurveyInteraction(String surveyId, String surveyPageTitle, String surveyCurrentQuestion, String optionLabel) {
        Intrinsics.checkNotNullParameter(surveyId, "surveyId");
        Intrinsics.checkNotNullParameter(surveyPageTitle, "surveyPageTitle");
        Intrinsics.checkNotNullParameter(surveyCurrentQuestion, "surveyCurrentQuestion");
        Intrinsics.checkNotNullParameter(optionLabel, "optionLabel");
        // Mask 97 defaults exactly the three null arguments. The event therefore carries "not_set"
        // for component title, sub-card title and brand, content type "survey", and the survey
        // fields as content id, title, detail and text.
        logInteractionWithDefaults$default(this, null, surveyId, surveyPageTitle, surveyCurrentQuestion, optionLabel, null, null, "survey", "survey_interaction", 97, null);
    }

    @Override
    public void logNotificationReceived(String notificationId, String notificationTitle) {
        // Mask 105 = 1 + 8 + 32 + 64 defaults the four nulls: component title, content detail,
        // sub-card title and brand. Content id, text and type are all "notification", and a null
        // title is sent as an empty string.
        logInteractionWithDefaults$default(this, null, PlusOneAnalyticsInterActionType.NOTIFICATION, notificationTitle == null ? "" : notificationTitle, null, PlusOneAnalyticsInterActionType.NOTIFICATION, null, null, PlusOneAnalyticsInterActionType.NOTIFICATION, PlusOneAnalyticsEvent.NOTIFICATION_RECEIVED, 105, null);
    }

    @Override
    public void setUserProperty(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        // An empty key is skipped, but an empty value is still set.
        if (key.length() <= 0) {
            return;
        }
        this.firebaseAnalytics.setUserProperty(key, value);
    }

    @Override
    public void logScreenViewEvent(String screenName, String eventLabel_, String placeHolder) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        if (screenName.length() <= 0) {
            return;
        }
        Bundle bundle = new Bundle();
        if (!(eventLabel_ == null || eventLabel_.length() == 0) && !(placeHolder == null || placeHolder.length() == 0)) {
            // Same placeholder rule as logErrorEvent; the resulting name goes both to Firebase and
            // to WebAnalytics, so both record the same string.
            screenName = StringsKt.replace(screenName, placeHolder, eventLabel_, false);
        }
        bundle.putString(PlusOneAnalyticsEventProperties.SCREEN_NAME, screenName);
        logFirebaseEvent("screen_view", bundle);
        WebAnalytics.INSTANCE.trackScreen(screenName);
    }

    @Override
    public void logAnalyticsModel(AnalyticsModel analyticsModel) {
        // A null model is ignored; otherwise each call starts its own thread, which builds and
        // logs the bundle off the caller's thread.
        if (analyticsModel != null) {
            new Thread(() -> {
                sendAnalyticsModel(analyticsModel, this);
            }).start();
        }
    }

    /**
     * Copies each Param into the bundle under its key, so a repeated key keeps the last value. It
     * then logs only if the list and the event name are both non-empty; for example, name "promo"
     * with [k=v] logs "promo" with k="v", while an empty list logs nothing.
     */
    public static final void sendAnalyticsModel(AnalyticsModel it, PlusOneAnalyticsImpl this$0) {
        Intrinsics.checkNotNullParameter(it, "$it");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Bundle bundle = new Bundle();
        List<Param> params = it.getParams();
        if (params != null) {
            for (Param param : params) {
                bundle.putString(param.getKey(), param.getValue());
            }
        }
        Collection params2 = it.getParams();
        if (!(params2 == null || params2.isEmpty())) {
            CharSequence eventName = it.getEventName();
            if (!(eventName == null || eventName.length() == 0)) {
                this$0.logFirebaseEvent(it.getEventName(), bundle);
            }
        }
    }

    @Override
    public void logContactUsSubmit(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        // Uses mask 105 as logNotificationReceived does: content id and type are "contact_us", the
        // title comes from the caller, and content text is "send_feedback".
        logInteractionWithDefaults$default(this, null, PlusOneAnalyticsInterActionType.CONTACT_US, title, null, "send_feedback", null, null, PlusOneAnalyticsInterActionType.CONTACT_US, PlusOneAnalyticsEvent.CONTACT_US_SUBMIT, 105, null);
    }

    /**
     * Every event this class logs passes through here on its way to Firebase.
     */
    public final void logFirebaseEvent(String eventName, Bundle properties) {
        this.firebaseAnalytics.logEvent(eventName, properties);
    }

    /**
     * All eight keys are written even when a value is "not_set", so each interaction event has the
     * same parameter set.
     */
    public final void logInteraction(String componentTitle, String contentId, String contentTitle, String contentDetail, String contentText, String subCardTitle, String brandName, String contentType, String eventName) {
        Bundle bundle = new Bundle();
        bundle.putString(PlusOneAnalyticsEventProperties.COMPONENT_TITLE, componentTitle);
        bundle.putString(PlusOneAnalyticsEventProperties.CONTENT_ID, contentId);
        bundle.putString(PlusOneAnalyticsEventProperties.CONTENT_TITLE, contentTitle);
        bundle.putString(PlusOneAnalyticsEventProperties.CONTENT_DETAIL, contentDetail);
        bundle.putString(PlusOneAnalyticsEventProperties.CONTENT_TEXT, contentText);
        bundle.putString(PlusOneAnalyticsEventProperties.SUB_CONTENT_TITLE, subCardTitle);
        bundle.putString(PlusOneAnalyticsEventProperties.BRAND_NAME, brandName);
        bundle.putString(PlusOneAnalyticsEventProperties.CONTENT_TYPE, contentType);
        logFirebaseEvent(eventName, bundle);
    }
}
