/*
 * Prepares Airship on startup: a(UAirship) creates a notification channel on API 26 and later.
 * a(Context) builds AirshipConfigOptions from the configuration strings, a flag, a sender id, the
 * notification icon, the primary color and the same channel id.
 */
package com.sydenex.android.ccnamobileapp.urbanairship;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.sydenex.android.ccnamobileapp.R;
import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.Autopilot;
import com.urbanairship.UAirship;

public class CCNAAutoPilot extends Autopilot {

    /**
     * Shared by both methods, so the channel created in a(UAirship) and the id handed to the
     * config builder always match; changing it here changes both.
     */
    static final String customChannelID = "customChannel";

    @Override
    public void a(UAirship airship) {
        // NotificationChannel exists only from API 26 (VERSION_CODES.O), so older devices skip
        // channel creation.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Context context = UAirship.getApplicationContext();
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The channel uses IMPORTANCE_DEFAULT, and its user-visible name comes from
            // R.string.custom_channel_name.
            NotificationChannel channel = new NotificationChannel(customChannelID, context.getString(R.string.custom_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
    }

    @Override
    public AirshipConfigOptions a(Context context) {
        return new AirshipConfigOptions.a()
                .d("YOUR_PRODUCTION_APP_KEY")
                .e("YOUR_PRODUCTION_APP_SECRET")
                .b("YOUR_DEVELOPMENT_APP_KEY")
                .c("YOUR_DEVELOPMENT_APP_SECRET")
                .a(true)
                .m("YOUR_FCM_SENDER_ID")
                .a(R.drawable.ic_notification)
                .b(ContextCompat.getColor(context, R.color.colorPrimary))
                .a(customChannelID).a();
    }
}
