package com.urbanairship;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.urbanairship.analytics.Analytics;

import java.util.UUID;

/**
 * Stand-in for the Airship SDK's entry point (urbanairship-core is not on a registry this project
 * can use). It keeps what the app tells Airship: the screens it reports ({@link #h()}, the SDK's
 * analytics under its shrunk name), whether the user gets push notifications, and, once taken off
 * (by the app's autopilot, see {@link Autopilot#automaticTakeOff}), the app's configuration and its
 * channel: a channel id made on the first take-off of an install (kept in the shared preferences
 * file "airship"), of which the app's Airship receiver is told.
 */
public final class UAirship {
    /** The broadcast actions the SDK sends the app's Airship receiver (its category is the app's package). */
    public static final String ACTION_CHANNEL_UPDATED = "com.urbanairship.push.CHANNEL_UPDATED";
    public static final String ACTION_PUSH_RECEIVED = "com.urbanairship.push.RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "com.urbanairship.push.OPENED";
    public static final String ACTION_NOTIFICATION_DISMISSED = "com.urbanairship.push.DISMISSED";
    public static final String EXTRA_CHANNEL_ID = "com.urbanairship.push.EXTRA_CHANNEL_ID";
    public static final String EXTRA_CHANNEL_CREATED = "com.urbanairship.push.EXTRA_CHANNEL_CREATE_REQUEST";

    private static final UAirship SHARED = new UAirship();
    private static volatile Context applicationContext;

    private final Analytics analytics = new Analytics();
    private volatile boolean userNotificationsEnabled;
    private volatile AirshipConfigOptions options;
    private volatile String channelId;

    private UAirship() {
    }

    public static UAirship shared() {
        return SHARED;
    }

    /** The app's context, once taken off. */
    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static boolean isFlying() {
        return SHARED.options != null;
    }

    /** Whether the SDK took off in this application (a new process's application takes off again). */
    static boolean isFlyingIn(Context context) {
        return isFlying() && applicationContext == context.getApplicationContext();
    }

    /** Sets the SDK up with the app's configuration; the first take-off of an install creates its channel. */
    public static synchronized void takeOff(Context context, AirshipConfigOptions options) {
        if (isFlyingIn(context)) {
            return;
        }
        applicationContext = context.getApplicationContext();
        SHARED.options = options;
        SharedPreferences store = applicationContext.getSharedPreferences("airship", Context.MODE_PRIVATE);
        String channel = store.getString("channelId", null);
        boolean created = channel == null;
        if (created) {
            channel = UUID.randomUUID().toString();
            store.edit().putString("channelId", channel).apply();
        }
        SHARED.channelId = channel;
        if (created) {
            sendToApp(new Intent(ACTION_CHANNEL_UPDATED).putExtra(EXTRA_CHANNEL_ID, channel).putExtra(EXTRA_CHANNEL_CREATED, true));
        }
    }

    /** Broadcasts an SDK event to the app's Airship receiver. */
    static void sendToApp(Intent intent) {
        Context context = applicationContext;
        context.sendBroadcast(intent.setPackage(context.getPackageName()).addCategory(context.getPackageName()));
    }

    public AirshipConfigOptions getAirshipConfigOptions() {
        return options;
    }

    /** The install's channel id, once taken off. */
    public String getChannelId() {
        return channelId;
    }

    /** Whether the channel shows the user push notifications (the SDK's push manager setting). */
    public boolean isUserNotificationsEnabled() {
        return userNotificationsEnabled;
    }

    public void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
    }

    /** The SDK's analytics (getAnalytics). */
    public Analytics h() {
        return analytics;
    }
}
