package com.sydenex.android.ccnamobileapp.urbanairship;

import com.sydenex.android.ccnamobileapp.urbanairship.push.PushNotificationManager;

/** The user's push notifications (urbanairship/push/PushNotificationManager) under the name the summer onboarding turns them on by. */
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
}
