package com.urbanairship;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.urbanairship.push.PushManager;
import com.urbanairship.push.PushMessage;

/**
 * Stand-in for Airship's AirshipReceiver (shrunk to c_2): the app's subclass, declared in its
 * manifest for the SDK's broadcasts, hears of its channel (created, updated), of each push received
 * and of its notification posted, opened (from its body or a button) or dismissed. When a
 * notification is opened the SDK runs the push's deep-link action (the link is opened by intent);
 * when the app's hook returns false (it launched nothing) the SDK launches the app.
 */
public class c_2 extends BroadcastReceiver {
    public static final String EXTRA_BUTTON_ID = "com.urbanairship.push.EXTRA_NOTIFICATION_BUTTON_ID";

    /** A posted notification (NotificationInfo): its push and its id. */
    public static final class b {
        private final PushMessage message;
        private final int notificationId;

        b(PushMessage message, int notificationId) {
            this.message = message;
            this.notificationId = notificationId;
        }

        /** getMessage */
        public PushMessage a() {
            return message;
        }

        public int getNotificationId() {
            return notificationId;
        }
    }

    /** A notification's button the user tapped (ActionButtonInfo). */
    public static final class a {
        private final String buttonId;

        a(String buttonId) {
            this.buttonId = buttonId;
        }

        public String getButtonId() {
            return buttonId;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Autopilot.automaticTakeOff(context);
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        int notificationId = extras.getInt(PushManager.EXTRA_NOTIFICATION_ID, -1);
        PushMessage message = new PushMessage(extras);
        b info = new b(message, notificationId);
        switch (action) {
            case UAirship.ACTION_CHANNEL_UPDATED:
                String channelId = extras.getString(UAirship.EXTRA_CHANNEL_ID);
                if (extras.getBoolean(UAirship.EXTRA_CHANNEL_CREATED, false)) {
                    a(context, channelId);
                } else {
                    b(context, channelId);
                }
                break;
            case UAirship.ACTION_PUSH_RECEIVED:
                a(context, message, notificationId != -1);
                if (notificationId != -1) {
                    a(context, info);
                }
                break;
            case UAirship.ACTION_NOTIFICATION_OPENED:
                String buttonId = extras.getString(EXTRA_BUTTON_ID);
                boolean launched = buttonId != null ? a(context, info, new a(buttonId)) : c(context, info);
                String link = message.getDeepLink();
                if (!TextUtils.isEmpty(link)) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                            .setPackage(context.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else if (!launched) {
                    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                    if (launch != null) {
                        context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                }
                break;
            case UAirship.ACTION_NOTIFICATION_DISMISSED:
                b(context, info);
                break;
            default:
                break;
        }
    }

    /** A push arrived (onPushReceived); notificationPosted when it was shown. */
    protected void a(Context context, PushMessage message, boolean notificationPosted) {
    }

    /** Its notification was posted (onNotificationPosted). */
    protected void a(Context context, b notificationInfo) {
    }

    /** Its notification was dismissed (onNotificationDismissed). */
    protected void b(Context context, b notificationInfo) {
    }

    /** A button of its notification was tapped (onNotificationOpened); true when the app launched what it needs. */
    protected boolean a(Context context, b notificationInfo, a actionButtonInfo) {
        return false;
    }

    /** Its notification was tapped (onNotificationOpened); true when the app launched what it needs. */
    protected boolean c(Context context, b notificationInfo) {
        return false;
    }

    /** The install's channel was created (onChannelCreated). */
    protected void a(Context context, String channelId) {
    }

    /** The install's channel was updated (onChannelUpdated). */
    protected void b(Context context, String channelId) {
    }
}
