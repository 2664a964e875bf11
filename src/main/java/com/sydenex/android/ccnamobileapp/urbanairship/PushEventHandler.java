package com.sydenex.android.ccnamobileapp.urbanairship;

import android.content.Context;

import com.sydenex.android.ccnamobileapp.analytics.Analytics;
import com.sydenex.android.ccnamobileapp.config.TimeoutSettings;

/**
 * A data push (one without text) names an event by its "type": the programme data it changed, so
 * home loads its data again when it is next shown.
 */
final class PushEventHandler {
    private PushEventHandler() {
    }

    static void handlePushEvent(String pushEvent, Context context) {
        Analytics.getInstance().trackPushEvent("Push Event-" + pushEvent);
        new TimeoutSettings(context).setRefreshRequired(true);
    }
}
