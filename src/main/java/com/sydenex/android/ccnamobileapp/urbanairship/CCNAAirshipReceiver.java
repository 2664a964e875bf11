/*
 * Overrides callbacks of c_2 to record push activity with Analytics, naming each event with a
 * fixed prefix plus the message text from h(). A message with empty h() text is routed to
 * PushEventHandler by the "type" value read from k(). An opened notification whose l() action map
 * holds a deep-link key has its text stored in CCNAParseDeepLinkActivity.lastPushText, which that
 * activity appends to its own events. Both token callbacks save a non-empty token in
 * UserPreferences and pass it to sendPushEvent, which calls the API client only when o() is
 * non-null and the network is up.
 */
package com.sydenex.android.ccnamobileapp.urbanairship;

import android.content.Context;
import android.text.TextUtils;

import com.sydenex.android.ccnamobileapp.ApplicationEx;
import com.sydenex.android.ccnamobileapp.analytics.Analytics;
import com.sydenex.android.ccnamobileapp.common.UserPreferences;
import com.sydenex.android.api.callback.ApiCallback;
import com.sydenex.android.logging.Logger;
import com.sydenex.android.network.NetworkUtils;
import com.urbanairship.actions.h;
import com.urbanairship.c_2;
import com.urbanairship.push.PushMessage;

import java.util.Map;

public class CCNAAirshipReceiver extends c_2 {
    @Override
    protected void a(Context context, PushMessage message, boolean internal) {
        // The text is read and the Received event logged before super.a runs; a null text is
        // logged as "Push Received-null" through string concatenation.
        String pushText = message.h(); // Push Notification content
        Analytics.getInstance().trackPushEvent("Push Received-" + pushText);
        super.a(context, message, internal);
        // Only messages without text are treated as event pushes, so a message with text never
        // reaches PushEventHandler here, and an empty "type" value is ignored.
        if (TextUtils.isEmpty(message.h())) {
            String pushEvent = message.k().getString("type");
            if (!TextUtils.isEmpty(pushEvent)) {
                PushEventHandler.handlePushEvent(pushEvent, context);
            }
        }
    }

    @Override
    protected void a(Context context, c_2.b notificationInfo) {
        super.a(context, notificationInfo);
        String pushText = notificationInfo.a().h(); // Push Notification content
        Analytics.getInstance().trackPushEvent("Notification Posted-" + pushText);
    }

    @Override
    protected void b(Context context, c_2.b notificationInfo) {
        String pushText = notificationInfo.a().h(); // Push Notification content
        Analytics.getInstance().trackPushEvent("Notification Dismissed-" + pushText);
        super.b(context, notificationInfo);
    }

    @Override
    protected boolean a(Context context, c_2.b notificationInfo, c_2.a actionButtonInfo) {
        String pushText = notificationInfo.a().h(); // Push Notification content
        Analytics.getInstance().trackPushEvent("Notification Opened-" + pushText);
        return super.a(context, notificationInfo, actionButtonInfo);
    }

    @Override
    protected boolean c(Context context, c_2.b notificationInfo) {
        PushMessage message = notificationInfo.a();
        String pushText = message.h(); // Push Notification content
        Analytics.getInstance().trackPushEvent("Notification Opened-" + pushText);
        Map<String, h> actions = message.l();
        // Either key counts as a deep link, and the text is stored before returning true; any
        // other action set returns false after the Opened event is still recorded.
        if (actions.containsKey("deep_link_action") || actions.containsKey("^d")) {
            CCNAParseDeepLinkActivity.lastPushText = pushText;
            return true;
        }
        return false;
    }

    @Override
    protected void a(Context context, String registrationToken) {
        super.a(context, registrationToken);
        // An empty token is not saved, so the stored one remains; sendPushEvent is still called
        // and makes its own emptiness check.
        if (!TextUtils.isEmpty(registrationToken)) {
            UserPreferences userPrefs = new UserPreferences(context);
            userPrefs.setPushToken(registrationToken);
        }
        sendPushEvent(registrationToken, context);
    }

    @Override
    protected void b(Context context, String registrationToken) {
        // Same handling as the other token callback: save a non-empty token, then send it.
        super.b(context, registrationToken);
        if (!TextUtils.isEmpty(registrationToken)) {
            UserPreferences userPrefs = new UserPreferences(context);
            userPrefs.setPushToken(registrationToken);
        }
        sendPushEvent(registrationToken, context);
    }

    /**
     * Both callers pass the registration token as pushEvent. It is sent, together with the token
     * from q() and the "uuid" field of o(), only when o() is non-null, the network is available
     * and the value is non-empty. A log line is written only for the null case, so offline or
     * empty calls return silently.
     */
    public static void sendPushEvent(String pushEvent, Context context) {
        boolean isNetworkAvailable = NetworkUtils.isNetworkAvailable(context);
        // The code treats a non-null result of o() as a logged-in user and reads it again below
        // for the uuid.
        Boolean isUserLoggedIn = com.jalnoza.android.a.o() != null;
        if (isUserLoggedIn) {
            if (isNetworkAvailable) {
                String token = com.jalnoza.android.a.q();
                String uuid = com.jalnoza.android.a.o().optString("uuid");
                if (!TextUtils.isEmpty(pushEvent)) {  // Update Push token whenever new registration token is generated
                    ApplicationEx.instance.getApiClient().updatePushToken(token, uuid, "YOUR_API_SECRET", pushEvent,
                            "YOUR_DEVELOPMENT_APP_KEY", "android", new NoOpCallback());
                }
            }
        } else {
            Logger.log("App", "App", "User not logged in so ignoring this event. It would go with Auth", false);
        }
    }

    /**
     * Every callback is empty, so the request's outcome is neither reported nor retried.
     */
    private static class NoOpCallback implements ApiCallback {
        @Override
        public void onRequestStarted(int serviceRequest) {
        }

        @Override
        public void onError(int requestCode, String errorMessage) {
        }

        @Override
        public void onSuccess(String successMessage) {
        }

        @Override
        public void onFinished() {
        }
    }
}
