package com.sydenex.android.ccnamobileapp.urbanairship;

import com.sydenex.android.ccnamobileapp.urbanairship.push.PushNotificationManager;

/** The user's push notifications (urbanairship/push/PushNotificationManager) under the names the summer onboarding and the permission settings turn them on and off by. */
public final class PushManager {
    private static final PushManager instance = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return instance;
    }

    public void enablePush() {
        PushNotificationManager.getInstance().enablePush();
    }

    /** enablePush under the name the permission settings call it. */
    public void enableNotifications() {
        enablePush();
    }

    public void disableNotifications() {
        PushNotificationManager.getInstance().disablePush();
    }
}
