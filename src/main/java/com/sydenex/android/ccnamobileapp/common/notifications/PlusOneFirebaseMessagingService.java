/*
 * Firebase messaging service that drops incoming intents when the user has turned notifications
 * off. Otherwise it copies the deep link, title and body into the intent's extras, reports the
 * notification to analytics on a new thread, and passes the intent to the base service. New tokens
 * and received messages go to the PushNotifier first and then to the base class.
 */
package com.sydenex.android.ccnamobileapp.common.notifications;

import android.content.Intent;
import android.os.Bundle;

import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsFactory;
import com.google.firebase.messaging.RemoteMessage;

import auth.AppPreferences;

import app.notifications.BaseMessagingService;
import app.notifications.PushNotifier;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both public fields must be assigned before any callback runs. When one is null, its getter calls
 * Intrinsics.throwUninitializedPropertyAccessException with the field name and then returns null.
 */
public final class PlusOneFirebaseMessagingService extends BaseMessagingService {
    public AppPreferences appPreferences;
    public PushNotifier plusOneNotificationManager;

    public final PushNotifier getPlusOneNotificationManager() {
        PushNotifier pushNotifier = this.plusOneNotificationManager;
        if (pushNotifier != null) {
            return pushNotifier;
        }
        Intrinsics.throwUninitializedPropertyAccessException("plusOneNotificationManager");
        return null;
    }

    public final AppPreferences getAppPreferences() {
        AppPreferences appPreferences2 = this.appPreferences;
        if (appPreferences2 != null) {
            return appPreferences2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
        return null;
    }

    // Reports the notification's title and body to analytics.
    public static final void logNotificationAnalytics(RemoteMessage $message) {
        Intrinsics.checkNotNullParameter($message, "$message");
        String title = "";
        // Notification title, falling back to the empty string when the message has no
        // notification part or no title.
        String title2 = $message.getNotification() != null ? $message.getNotification().getTitle() : null;
        if (title2 == null) {
            title2 = title;
        }
        String body = $message.getNotification() != null ? $message.getNotification().getBody() : null;
        if (body != null) {
            title = body;
        }
        // Body first, title second, with both empty strings when missing.
        PlusOneAnalyticsFactory.INSTANCE.getAnalytics().logNotificationReceived(title, title2);
    }

    public final void logNotificationAsync(final RemoteMessage message) {
        new Thread(new Runnable() {
            @Override
            public final void run() {
                PlusOneFirebaseMessagingService.logNotificationAnalytics(message);
            }
        }).start();
    }

    @Override
    public void handleIntent(Intent intent) {
        // Returning early skips super.handleIntent, so a disabled user gets no notification and no
        // analytics event.
        if (!getAppPreferences().isNotificationEnabled()) {
            return;
        }
        Bundle bundle = null;
        // Built from the extras before they are changed, and used only to read the title and body.
        RemoteMessage message = new RemoteMessage(intent != null ? intent.getExtras() : null);
        if (intent != null) {
            if (intent.getExtras() != null) {
                bundle = intent.getExtras();
            }
            // Copies the deep_link extra to gcm.n.link_android. When there are no extras or no
            // deep_link, null is put under that key.
            intent.putExtra("gcm.n.link_android", bundle != null ? bundle.getString("deep_link") : null);
        }
        if (intent != null) {
            String title = message.getNotification() != null ? message.getNotification().getTitle() : null;
            // Stores the title and body under the same extra names that DeepLinkParserActivity
            // reads, with missing values written as empty strings.
            intent.putExtra("title", title == null ? "" : title);
            String body = message.getNotification() != null ? message.getNotification().getBody() : null;
            intent.putExtra("body", body != null ? body : "");
        }
        // A second RemoteMessage is built from the updated extras, so analytics sees the values
        // just added.
        logNotificationAsync(new RemoteMessage(intent != null ? intent.getExtras() : null));
        super.handleIntent(intent);
    }

    @Override
    public void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // The token reaches PushNotifier before the base class handles it. If
        // plusOneNotificationManager is unset, the getter throws here.
        getPlusOneNotificationManager().onNewToken(token);
        super.onNewToken(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // The message goes to PushNotifier first and then to the base class.
        getPlusOneNotificationManager().onMessageReceived(message);
        super.onMessageReceived(message);
    }
}
