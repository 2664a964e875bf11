package com.sydenex.android.ccnamobileapp.permissions;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.sydenex.android.ccnamobileapp.util.LocationUtils;

/** Whether the app holds the location permission, and may post notifications. */
public final class PermissionChecker {
    private PermissionChecker() {
    }

    public static boolean hasLocationPermission(Context context) {
        return LocationUtils.hasLocationPermission(context);
    }

    public static boolean hasNotificationPermission(Context context) {
        if (Build.VERSION.SDK_INT >= 33
                && ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
