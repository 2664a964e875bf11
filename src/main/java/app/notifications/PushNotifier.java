/*
 * Fetches the Firebase Messaging token on construction and shows a fixed local notification for
 * each incoming message while notifications are enabled in AppPreferences. The constructor rejects
 * null arguments, stores them and calls start, which registers handleTokenResult as the token
 * completion listener. onMessageReceived checks only the preference. showTestNotification then
 * builds an intent for DeepLinkParserActivity, wraps it in an immutable PendingIntent and posts it
 * on the channel named by a string resource.
 */
package app.notifications;

import tasks.Task;

import android.app.PendingIntent;
import android.content.Intent;

import com.sydenex.android.ccnamobileapp.ApplicationEx;
import com.sydenex.android.ccnamobileapp.common.notifications.DeepLinkParserActivity;

import auth.AppPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.R;

/**
 * Handles Firebase messaging callbacks and shows a test notification for incoming
 * messages when notifications are enabled in the app preferences.
 */
public final class PushNotifier {
    public final ApplicationEx application;

    public final AppPreferences appPreferences;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final int $stable;

    static {
        $stable = 8;
    }

    public PushNotifier(
            ApplicationEx applicationEx,
            AppPreferences appPreferences
    ) {
        Intrinsics.checkNotNullParameter(applicationEx, "applicationEx");
        Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
        this.application = applicationEx;
        this.appPreferences = appPreferences;
        // Called last, after both fields are assigned, so the token request goes out as soon as
        // the object exists.
        start();
    }


    public final void observeToken() {
        com.google.firebase.messaging.ktx.MessagingKt.getMessaging(com.google.firebase.ktx.Firebase.INSTANCE).getToken().addOnCompleteListener(
                task -> handleTokenResult(task)
        );
    }


    public final void start() {
        observeToken();
    }

    public static final void handleTokenResult(Task task) {
        Intrinsics.checkNotNullParameter(task, "task");
        // The result is read only after the task succeeds; a failed task returns here.
        if (!task.isSuccessful()) {
            return;
        }
        String token = (String) task.getResult();
    }

    /**
     * Shows a test notification that opens DeepLinkParserActivity.
     */
    public final void showTestNotification() {
        Intent intent = new Intent(application, DeepLinkParserActivity.class);
        // NEW_TASK lets the activity start from the application context, which is not an activity;
        // CLEAR_TASK removes any activities already in that task before it starts.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        PendingIntent pendingIntent = PendingIntent.getActivity(
                application,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
        );

        androidx.core.app.NotificationCompat.Builder notificationBuilder = new androidx.core.app.NotificationCompat.Builder(application, application.getResources().getString(R.string.notification_channel_id))
                .setSmallIcon(R.drawable.notification_icon)
                .setContentTitle("+one")
                .setContentText("Test Notification Message")
                .setPriority(0)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);

        androidx.core.app.NotificationManagerCompat notificationManager = androidx.core.app.NotificationManagerCompat.from(application);

        // Without the POST_NOTIFICATIONS grant nothing is posted and no error is raised.
        if (androidx.core.content.ContextCompat.checkSelfPermission(application, "android.permission.POST_NOTIFICATIONS") == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            // The id is the current time cut to an int, so a call made a millisecond after another
            // gets a different id and posts a separate notification rather than replacing the
            // earlier one.
            notificationManager.notify((int) System.currentTimeMillis(), notificationBuilder.build()); // unique ID
        }
    }

    public final void onMessageReceived(com.google.firebase.messaging.RemoteMessage remoteMessage) {
        Intrinsics.checkNotNullParameter(remoteMessage, "message");
        if (appPreferences.isNotificationEnabled()) {
            showTestNotification();
        }
    }

    public final void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "newToken");
    }
}
