/*
 * Robolectric tests of push delivery through the Airship SDK as the app configures it. Each test
 * turns user notifications on, hands a push bundle to PushManager.deliver and idles the main
 * looper so the notification gets posted. The first test compares the posted notification with the
 * config options the SDK took off with: accent colour, channel, small icon and text. The second
 * test sends the notification's content intent, as a tap would. It then checks the text the
 * deep-link activity recorded, where the started intent resolves and which events reached
 * analytics.
 */
package com.sydenex.android.ccnamobileapp.urbanairship

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.sydenex.android.ccnamobileapp.R
import com.urbanairship.UAirship
import com.urbanairship.push.PushManager
import com.urbanairship.push.PushMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The oldest generation's Airship push: the SDK takes off with the autopilot its manifest names, and a push is shown as it configures. */
@RunWith(RobolectricTestRunner::class)
class AirshipPushTest {
    /**
     * Read on each access so it follows the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun aPushIsShownOnTheAutopilotsChannel() {
        UAirship.shared().isUserNotificationsEnabled = true
        PushManager.deliver(app, Bundle().apply { putString(PushMessage.EXTRA_ALERT, "Your reward is waiting") })
        // Runs the delivery work that was posted to the main looper; the assertions below depend
        // on the notification having been posted here.
        shadowOf(Looper.getMainLooper()).idle()

        val options = UAirship.shared().airshipConfigOptions
        // The accent colour in the SDK's options has to equal the app's primary colour resource.
        assertEquals(ContextCompat.getColor(app, R.color.colorPrimary), options.notificationAccentColor)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel named in the SDK options must already exist in the notification manager, and
        // its name must be the app's custom channel name.
        val channel = manager.getNotificationChannel(options.notificationChannel)
        assertEquals(app.getString(R.string.custom_channel_name), channel.name)
        // single() also requires that exactly one notification was posted.
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals(channel.id, posted.channelId)
        assertEquals(R.drawable.ic_notification, posted.smallIcon.resId)
        assertEquals("Your reward is waiting", shadowOf(posted).contentText)
    }

    @Test
    fun anOpenedPushIsTrackedAndItsLinkOpensThePushLinkScreen() {
        UAirship.shared().isUserNotificationsEnabled = true
        val link = "ccnadeeplink://ccnamobile/rewards?from=push"
        PushManager.deliver(app, Bundle().apply {
            putString(PushMessage.EXTRA_ALERT, "A new reward")
            // The actions extra is JSON that maps the "^d" action to the link. The test expects
            // that link to be the data of the activity started when the notification is opened.
            putString(PushMessage.EXTRA_ACTIONS, "{\"^d\": \"$link\"}")
        })
        shadowOf(Looper.getMainLooper()).idle()
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Sending the content intent stands in for the user tapping the notification.
        shadowOf(manager).allNotifications.single().contentIntent.send()
        shadowOf(Looper.getMainLooper()).idle()

        // lastPushText is a static on the deep-link activity that holds the alert of the push it
        // opened.
        assertEquals("A new reward", CCNAParseDeepLinkActivity.lastPushText)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(link, opened.dataString)
        // Resolving the started intent through the package manager checks that the manifest routes
        // this link to CCNAParseDeepLinkActivity.
        assertEquals(CCNAParseDeepLinkActivity::class.java.name, app.packageManager.resolveActivity(opened, 0)!!.activityInfo.name)
        // Reads the private events list of the FirebaseAnalytics instance by reflection. Each
        // event is a Bundle whose values other than _event_name are the labels collected below.
        val events = FirebaseAnalytics::class.java.getDeclaredField("events").apply { isAccessible = true }
            .get(FirebaseAnalytics.getInstance()) as List<*>
        val labels = events.map { (it as Bundle).keySet().filter { key -> key != "_event_name" }.map { key -> it.getString(key) } }.flatten()
        // containsAll ignores order and any other events, so only these three labels for this
        // alert have to be present.
        assertTrue(labels.containsAll(listOf("Push Received-A new reward", "Notification Posted-A new reward", "Notification Opened-A new reward")))
    }
}
