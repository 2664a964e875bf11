/*
 * Covers startup: the splash's consent dialog leading home, the offline redirect, the network
 * error screen, the kill switch, forced and optional updates, the unsupported-OS screen, and two
 * screens that forward links. Remote configuration values are written into the preferences that
 * remote targets; where a screen reads them at launch, AppRemoteConfig.fetchConfigAsync is called
 * first, and screens that check again on resume are driven with pause().resume(). idle advances
 * the main looper in 100 ms steps, and started activities are taken one at a time from the
 * application's queue. Before each test the view model factory is reset, and after it the remote
 * values are cleared and fetched again.
 */
package com.sydenex.android.ccnamobileapp.splash

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.FirebaseApp
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.base.NetworkErrorActivity
import com.sydenex.android.ccnamobileapp.common.notifications.DeepLinkParserActivity
import com.sydenex.android.ccnamobileapp.consent.controller.ConsentController
import com.sydenex.android.ccnamobileapp.dynamiclink.CCNADynamicLinkActivity
import com.sydenex.android.ccnamobileapp.splash.view.SplashActivity
import com.sydenex.android.ccnamobileapp.upgradeapp.view.ForceAppUpgradeActivity
import com.sydenex.android.ccnamobileapp.upgradeapp.view.KillSwitchActivity
import com.sydenex.android.ccnamobileapp.upgradeapp.view.MinOSRequirementActivity
import com.sydenex.android.ccnamobileapp.upgradeapp.view.OptionalAppUpgradeActivity
import com.sydenex.android.ccnamobileapp.urbanairship.activity.CCNAParseDeepLinkActivity
import config.AppRemoteConfig
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The earlier Kotlin generation's start: its splash, the app-state screens and the link screens. */
@RunWith(RobolectricTestRunner::class)
class EarlierStartTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs ms / 100 steps of 100 ms: the default 3000 gives 30 steps, idle(350) gives 3, and
     * anything under 100 runs none.
     */
    private fun idle(ms: Long = 3000) = repeat((ms / 100).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /** The remote configuration's "remote" values, as the Firebase stand-in fetches them. */
    private fun remote(vararg values: Pair<String, String>) {
        val prefs = FirebaseApp.getInstance().applicationContext.getSharedPreferences("firebase_remote_config", Context.MODE_PRIVATE)
        // clear() and the puts share one editor and commit() writes synchronously, so remote()
        // with no values leaves the file empty.
        prefs.edit().clear().apply { values.forEach { putString(it.first, it.second) } }.commit()
    }

    /**
     * The private static sInstance is set to null by reflection, so the next factory request
     * builds one for this test's Application.
     */
    @Before
    fun freshViewModelFactory() {
        // the view models' factory keeps the first Application it was given: one per process on a device, one per test here
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun clearRemote() {
        // The empty values are fetched again and given 300 ms of looper time, so the next test
        // does not start with this test's keys.
        remote()
        AppRemoteConfig.fetchConfigAsync(null)
        idle(300)
    }

    /**
     * Returns the controller so tests can pause and resume the screen; setup() is followed by 3000
     * ms of idling so launch work can finish.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent = Intent()): ActivityController<T> {
        intent.setClassName(app, type.name)
        assertEquals(type.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        return Robolectric.buildActivity(type, intent).setup().also { idle() }
    }

    /**
     * Read from the application, so intents started by any screen are seen; each call removes the
     * one it returns and gives null when none is left.
     */
    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /**
     * Only VISIBLE TextViews count here, but a parent's visibility is not checked, so a visible
     * TextView inside a GONE layout is still collected.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.visibility == View.VISIBLE) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A browser for the store and site links the screens open. */
    private fun browser() {
        // Registers an activity accepting https VIEW intents in the DEFAULT category, so the store
        // and site links the screens start resolve.
        val browser = ComponentName("browser", "browser.Browser")
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
    }

    @Test
    fun splashAsksForTheConsentThenOpensHome() {
        start(SplashActivity::class.java)
        idle()
        // The consent dialog must be showing once launch has settled; its positive button stores
        // "y" under "collect" and leads on to home.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle(300)
        val home = nextStarted()!!
        assertEquals(ConsentController.HOME_SCREEN, home.component!!.className)
        assertEquals("y", app.getSharedPreferences("adobe_consent", 0).getString("collect", null))
    }

    @Test
    fun offlineSplashOpensTheNetworkErrorScreen() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the splash go straight to the network error screen with
        // error type 10001.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        start(SplashActivity::class.java)
        val error = nextStarted()!!
        assertEquals(NetworkErrorActivity::class.java.name, error.component!!.className)
        assertEquals(10001, error.getIntExtra("NETWORK_ERROR_TYPE", 0))
    }

    @Test
    fun serverErrorScreenShowsItsTextsIgnoresBackAndClosesOnRefresh() {
        val screen = start(NetworkErrorActivity::class.java, Intent().putExtra("NETWORK_ERROR_TYPE", 10002)).get()
        val shown = texts(screen.window.decorView)
        assertTrue(shown.toString(), shown.contains(screen.getString(R.string.api_error_head_text)))
        assertTrue(shown.contains(screen.getString(R.string.api_error_splash)))
        // Back must leave the screen open; only the refresh text finishes it.
        screen.onBackPressed()
        assertFalse(screen.isFinishing)
        screen.findViewById<View>(R.id.network_error_text_refresh)!!.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun splashOfABlockedAppOpensTheKillSwitch() {
        remote("block_app" to "true")
        start(SplashActivity::class.java)
        idle()
        val blocked = nextStarted()!!
        assertEquals(KillSwitchActivity::class.java.name, blocked.component!!.className)
        assertTrue(blocked.getBooleanExtra("calledForFirstTime", false))
        // Tests the single CLEAR_TASK bit within the intent's flags.
        assertTrue(blocked.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun killSwitchHoldsUntilTheAppIsEnabledAgainThenLeavesForTheSplash() {
        remote("block_app" to "true")
        val controller = start(KillSwitchActivity::class.java, Intent().putExtra("calledForFirstTime", true))
        val screen = controller.get()
        // While the app is still blocked, neither back nor a resume closes the screen.
        screen.onBackPressed()
        controller.pause().resume()
        idle()
        assertFalse(screen.isFinishing)

        // With the block removed, the next resume must start the splash and finish this screen.
        remote()
        controller.pause().resume()
        idle()
        assertEquals(SplashActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun forcedUpdateShowsItsTextsAndItsButtonOpensTheStore() {
        // The key point carries spaces around it, yet texts compares whole strings, so the screen
        // must show it trimmed as "Faster scans".
        remote("forced_upgrade_android" to """{"versionCode":300090,"title":"Time to update","key_points":[" Faster scans "]}""")
        // The values are fetched before the screen starts, so its title and key points are read at
        // creation.
        AppRemoteConfig.fetchConfigAsync(null)
        idle(300)
        browser()
        val screen = start(ForceAppUpgradeActivity::class.java).get()
        val shown = texts(screen.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Time to update", "Faster scans", screen.getString(R.string.app_state_force_update_message))))
        assertFalse(screen.isFinishing)
        screen.findViewById<View>(R.id.action_button)!!.performClick()
        // The store address is built from the app's package name and must be opened through the
        // browser registered above.
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", nextStarted()!!.dataString)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun forcedUpdateLeavesForTheSplashOnceNoLongerForced() {
        remote("forced_upgrade_android" to """{"versionCode":300090}""")
        val controller = start(ForceAppUpgradeActivity::class.java)
        assertFalse(controller.get().isFinishing)
        remote()
        // Once the forced update entry is gone, resuming must send the screen back to the splash.
        controller.pause().resume()
        idle()
        assertEquals(SplashActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun unsupportedOsScreenIgnoresBackAndLeavesOnceTheOsIsSupported() {
        // A minimum of 99 puts the device below the required OS version.
        remote("min_os_settings_android" to """{"minOsVersion":99}""")
        val controller = start(MinOSRequirementActivity::class.java)
        val screen = controller.get()
        val shown = texts(screen.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf(screen.getString(R.string.app_state_os_not_supported_title), screen.getString(R.string.min_os_requirement_go_to_site))))
        screen.onBackPressed()
        assertFalse(screen.isFinishing)

        remote()
        controller.pause().resume()
        idle()
        assertEquals(SplashActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun optionalUpdateIsOfferedOnceAndBackSkipsIt() {
        remote("optional_upgrade_android" to """{"versionCode":300090}""")
        AppRemoteConfig.fetchConfigAsync(null)
        idle(300)
        val screen = start(OptionalAppUpgradeActivity::class.java).get()
        val shown = texts(screen.window.decorView)
        assertTrue(shown.toString(), shown.contains(screen.getString(R.string.app_state_optional_update_title)))
        // Showing the offer records its version code, as a Long, so the offer is not repeated for
        // that version.
        assertEquals(300090L, auth.AppPreferences(app).optionalUpgradeShownVersionCode)
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
        // Back finishes the screen without starting anything else.
        assertEquals(null, nextStarted())
    }

    @Test
    fun dynamicLinkScreenOpensItsLinkOrElseTheSplash() {
        val link = "ccnadeeplink://ccnamobile/rewards"
        // The deep link is encoded into the "link" parameter of the https address; the screen must
        // forward it decoded, as the data of the deep link parser.
        val view = Intent(Intent.ACTION_VIEW, Uri.parse("https://ccnamobile.page.link/?link=" + Uri.encode(link)))
        // Besides the explicit start, the manifest itself must route this https link to the
        // dynamic link screen.
        assertEquals(CCNADynamicLinkActivity::class.java.name, app.packageManager.resolveActivity(view, 0)!!.activityInfo.name)
        val linked = start(CCNADynamicLinkActivity::class.java, view)
        val opened = nextStarted()!!
        assertEquals(DeepLinkParserActivity::class.java.name, opened.component!!.className)
        assertEquals(link, opened.dataString)
        assertTrue(linked.get().isFinishing)

        // Started with no link at all, the screen falls back to the splash.
        start(CCNADynamicLinkActivity::class.java)
        assertEquals(SplashActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun pushLinkScreenOpensItsLinkOrElseTheSplash() {
        val link = "ccnadeeplink://ccnamobile/rewards"
        // The push link screen receives the deep link directly as its data and forwards it
        // unchanged.
        val linked = start(CCNAParseDeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        val opened = nextStarted()!!
        assertEquals(DeepLinkParserActivity::class.java.name, opened.component!!.className)
        assertEquals(link, opened.dataString)
        assertTrue(linked.get().isFinishing)

        // Without data, this screen also falls back to the splash.
        start(CCNAParseDeepLinkActivity::class.java)
        assertEquals(SplashActivity::class.java.name, nextStarted()!!.component!!.className)
    }
}
