/* Stand-in for Firebase Cloud Messaging (firebase-messaging is not on Maven Central): only the members this app calls. */
package com.google.firebase.messaging;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

/**
 * Turns each delivered intent into a RemoteMessage. As FCM does for an app in the background, a
 * message with a notification part (gcm.n.title/body) is shown by the SDK itself: on the channel and
 * with the icon the manifest's meta-data name, a tap opening gcm.n.link_android (else the launcher).
 * Data messages go to onMessageReceived.
 */
public abstract class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handleIntent(intent);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void handleIntent(Intent intent) {
        RemoteMessage message = new RemoteMessage(intent == null ? null : intent.getExtras());
        if (message.getNotification() != null) {
            showNotification(intent.getExtras(), message.getNotification());
        } else {
            onMessageReceived(message);
        }
    }

    private void showNotification(Bundle extras, RemoteMessage.Notification notification) {
        Bundle meta;
        try {
            meta = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            meta = null;
        }
        if (meta == null) {
            meta = new Bundle();
        }
        String channel = meta.getString("com.google.firebase.messaging.default_notification_channel_id", "fcm_fallback_notification_channel");
        NotificationManager manager = getSystemService(NotificationManager.class);
        if (manager.getNotificationChannel(channel) == null) {
            manager.createNotificationChannel(new NotificationChannel(channel, "Misc", NotificationManager.IMPORTANCE_DEFAULT));
        }
        String link = extras.getString("gcm.n.link_android");
        Intent tap = link == null || link.isEmpty() ? getPackageManager().getLaunchIntentForPackage(getPackageName())
                : new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(getPackageName());
        tap.putExtras(extras).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channel)
                .setSmallIcon(meta.getInt("com.google.firebase.messaging.default_notification_icon", getApplicationInfo().icon))
                .setContentTitle(notification.getTitle())
                .setContentText(notification.getBody())
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(this, (int) System.currentTimeMillis(), tap, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT));
        NotificationManagerCompat.from(this).notify("FCM-Notification:" + System.currentTimeMillis(), 0, builder.build());
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
