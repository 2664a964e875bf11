package com.sydenex.android.ccnamobileapp.urbanairship.push

import com.urbanairship.UAirship

/**
 * Push notifications as the earlier screens turn them on and off: the Airship channel's user
 * notifications (the Airship stand-in keeps the setting). One manager for the app.
 */
class PushNotificationManager private constructor() {
    /** Whether the user gets push notifications. */
    val isPushEnabled: Boolean
        get() = UAirship.shared().isUserNotificationsEnabled

    fun enablePush() {
        UAirship.shared().isUserNotificationsEnabled = true
    }

    fun disablePush() {
        UAirship.shared().isUserNotificationsEnabled = false
    }

    companion object {
        private val instance = PushNotificationManager()

        /** The app's manager (never null; callers read it as nullable). */
        @JvmStatic
        fun getInstance(): PushNotificationManager? = instance
    }
}
