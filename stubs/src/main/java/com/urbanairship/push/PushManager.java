package com.urbanairship.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.Autopilot;
import com.urbanairship.UAirship;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for Airship's push delivery (what its FCM service does with a push it gets): the SDK
 * takes off with the app's autopilot if it has not, a push with text is posted as a notification
 * while the user gets notifications (the configuration's icon, accent colour and channel; a tap
 * sends the app's Airship receiver the opened push, a swipe the dismissed one), and the receiver is
 * told of the push.
 */
public final class PushManager {
    public static final String EXTRA_NOTIFICATION_ID = "com.urbanairship.push.NOTIFICATION_ID";
    private static final AtomicInteger NOTIFICATION_IDS = new AtomicInteger(1000);

    private PushManager() {
    }

    /** A push arrives with these extras (see PushMessage). */
    public static void deliver(Context context, Bundle push) {
        Autopilot.automaticTakeOff(context);
        Context app = UAirship.getApplicationContext();
        PushMessage message = new PushMessage(push);
        Intent received = new Intent(UAirship.ACTION_PUSH_RECEIVED).putExtras(push);
        if (!TextUtils.isEmpty(message.h()) && UAirship.shared().isUserNotificationsEnabled()) {
            int id = NOTIFICATION_IDS.incrementAndGet();
            AirshipConfigOptions options = UAirship.shared().getAirshipConfigOptions();
            Notification notification = new NotificationCompat.Builder(app, options.notificationChannel != null ? options.notificationChannel : "default")
                    .setSmallIcon(options.notificationIcon != 0 ? options.notificationIcon : android.R.drawable.stat_notify_chat)
                    .setColor(options.notificationAccentColor)
                    .setContentTitle(app.getApplicationInfo().loadLabel(app.getPackageManager()))
                    .setContentText(message.h())
                    .setAutoCancel(true)
                    .setContentIntent(toReceiver(app, UAirship.ACTION_NOTIFICATION_OPENED, push, id))
                    .setDeleteIntent(toReceiver(app, UAirship.ACTION_NOTIFICATION_DISMISSED, push, id))
                    .build();
            ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, notification);
            received.putExtra(EXTRA_NOTIFICATION_ID, id);
        }
        app.sendBroadcast(received.setPackage(app.getPackageName()).addCategory(app.getPackageName()));
    }

    private static PendingIntent toReceiver(Context app, String action, Bundle push, int id) {
        Intent intent = new Intent(action).setPackage(app.getPackageName()).addCategory(app.getPackageName())
                .putExtras(push).putExtra(EXTRA_NOTIFICATION_ID, id);
        return PendingIntent.getBroadcast(app, id * 2 + (action.equals(UAirship.ACTION_NOTIFICATION_OPENED) ? 0 : 1), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
