/*
 * Covers push delivery and deep-link routing. deliver() sets the notification preference and
 * builds a messaging-event intent with a title, a body and a deep link. It confirms the manifest
 * resolves that intent to the app's messaging service, runs the service, and returns every
 * notification posted. The link tests create DeepLinkParserActivity and follow the activities it
 * starts: through HomeActivity to a detail screen when signed in, or to the splash when the intent
 * carries no data.
 */
package app.notifications

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.profile.ProfileTestSupport
import androidx.core.app.NotificationCompat
import auth.AppPreferences
import com.sydenex.android.ccnamobileapp.common.notifications.DeepLinkParserActivity
import com.sydenex.android.ccnamobileapp.common.notifications.PlusOneFirebaseMessagingService
import com.sydenex.android.ccnamobileapp.home.HomeActivity
import com.sydenex.android.ccnamobileapp.onboarding.SplashActivity
import com.sydenex.android.ccnamobileapp.promotion.view.PromotionActivity
import com.sydenex.android.ccnamobileapp.reward.view.RewardDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A push message delivered to the manifest's messaging service, and the links it carries. */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun deliver(notificationsOn: Boolean): List<android.app.Notification> {
        AppPreferences(app).setNotificationEnabled(notificationsOn)
        val push = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
            .putExtra("gcm.n.title", "A new cause").putExtra("gcm.n.body", "Give with +one")
            .putExtra("deep_link", "https://plusone.example/giveDetails{42}")
        // Resolving the action within the app's package shows the manifest declares a service for
        // it, and the assertion then pins which class.
        val service = app.packageManager.resolveService(push, 0)!!.serviceInfo.name
        assertEquals(PlusOneFirebaseMessagingService::class.java.name, service)
        // Creates the service and hands it the intent as a start command. Notifications are read
        // straight after, without idling the looper.
        Robolectric.buildService(PlusOneFirebaseMessagingService::class.java, push).create().startCommand(0, 1)
        return shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
    }

    @Test
    fun aPushShowsItsNotificationAndItsTapOpensTheCauseOnHome() {
        // single() fails if the message posted no notification or more than one.
        val shown = deliver(notificationsOn = true).single()
        assertEquals("A new cause", shown.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Give with +one", shown.extras.getString(NotificationCompat.EXTRA_TEXT))

        // The intent saved inside the notification's PendingIntent is the one a tap would send.
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(DeepLinkParserActivity::class.java.name, app.packageManager.resolveActivity(tap, 0)!!.activityInfo.name)
        Robolectric.buildActivity(DeepLinkParserActivity::class.java, tap).create()
        // nextStartedActivity takes the oldest activity start not yet consumed, here the one the
        // parser made.
        val home = shadowOf(app).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        // The web form giveDetails{42} comes back as the app's own give URI, with 42 moved into
        // the ID extra.
        assertEquals(Uri.parse("plusone://plusonedeeplink/give"), home.data)
        assertEquals("42", home.getStringExtra("ID"))
    }

    /** The reward and promotion forms need a signed-in app: home opens their detail screen once its delay has run. */
    @Test
    fun aSignedInRewardOrPromotionLinkOpensItsDetailFromHome() {
        ProfileTestSupport.signIn()
        // Each triple gives the link form, the screen it must open and the extra that carries the
        // id. The id 7 is used for both forms.
        for ((form, detail, extra) in listOf(
            Triple("rewardDetails", RewardDetailActivity::class.java, "CONTENT_ID"),
            Triple("promotionDetails", PromotionActivity::class.java, "PROMOTION_ID"),
        )) {
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://plusone.example/$form{7}"))
            Robolectric.buildActivity(DeepLinkParserActivity::class.java, link).create()
            val home = shadowOf(app).nextStartedActivity
            Robolectric.buildActivity(HomeActivity::class.java, home).create()
            // Advances fake time so Home's delayed start runs. Too short a delay would leave
            // nextStartedActivity null and fail at component!!.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val opened = shadowOf(app).nextStartedActivity
            assertEquals(detail.name, opened.component!!.className)
            assertEquals("7", opened.getStringExtra(extra))
        }
    }

    @Test
    fun noNotificationWhenNotificationsAreOff() {
        assertTrue(deliver(notificationsOn = false).isEmpty())
    }

    @Test
    fun aLinkWithoutDataOpensTheSplash() {
        // An explicit intent with neither data nor extras.
        Robolectric.buildActivity(DeepLinkParserActivity::class.java, Intent(app, DeepLinkParserActivity::class.java)).create()
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
