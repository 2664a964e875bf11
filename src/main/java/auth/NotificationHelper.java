/*
 * Keeps the stored notification preference in line with the system permission and reports each
 * change to analytics. setNotificationEnabled writes AppPreferences and then logs the status.
 * checkNotificationPermission can only switch the preference off when the system check fails. Two
 * helpers target the system's per-app notification settings screen: one returns the intent, the
 * other starts it.
 */
package auth;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.sydenex.android.ccnamobileapp.ApplicationEx;
import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Helper for push notification functionality
 */
public final class NotificationHelper {

    public NotificationHelper(ApplicationEx application, AppPreferences appPreferences) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
        this.application = application;
        this.appPreferences = appPreferences;
    }

    public final void trackNotificationStatus(boolean isGranted) {
        // The user property is set on every call, then exactly one of two events is logged
        // depending on isGranted.
        PlusOneAnalyticsFactory.INSTANCE.getAnalytics().setUserProperty("notification_status", isGranted ? "Approved" : "Denied");
        if (isGranted)
            PlusOneAnalyticsFactory.INSTANCE.getAnalytics().logEventProperty("notifications_allowed", "notification_status", "Approved");
        else
            PlusOneAnalyticsFactory.INSTANCE.getAnalytics().logEventProperty("notifications_rejected", "notification_status", "Denied");
    }

    public final Intent createNotificationSettingsIntent() {
        Intent intent = new Intent();
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("android.provider.extra.APP_PACKAGE", application.getPackageName());
        intent.addFlags(805306368);
        return intent;
    }

    public final boolean isNotificationEnabled() {
        return appPreferences.isNotificationEnabled();
    }

    public final boolean arePermissionsGranted() {
        // From API 33 the POST_NOTIFICATIONS runtime permission decides (0 is
        // PackageManager.PERMISSION_GRANTED); below that the app-level notification switch is
        // read.
        return Build.VERSION.SDK_INT >= 33 ? androidx.core.content.ContextCompat.checkSelfPermission(application, "android.permission.POST_NOTIFICATIONS") == 0 : NotificationManagerCompat.from(application).areNotificationsEnabled();
    }

    public final void checkNotificationPermission() {
        if (!arePermissionsGranted()) {
            // A granted permission leaves the stored value as it is, so this never sets it to
            // true.
            setNotificationEnabled(false);
        }
    }

    public final void openNotificationSettings() {
        // Started from the application's base context rather than from an activity.
        Context context = application.getBaseContext();
        Intent intent = new Intent();
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("android.provider.extra.APP_PACKAGE", application.getPackageName());
        intent.addFlags(268435456);
        context.startActivity(intent);
    }

    public final void setNotificationEnabled(boolean enabled) {
        appPreferences.setNotificationEnabled(enabled);
        // Analytics are logged on every call, even when the stored value does not change.
        trackNotificationStatus(enabled);
    }

    public final ApplicationEx application;
    public final AppPreferences appPreferences;
}
