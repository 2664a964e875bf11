package app.explore

import app.ui.freshUiDispatchers
import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.browser.customtabs.CustomTabsService
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.rememberNavController
import app.explore.view.ExploreScreen
import app.http.NetworkManager
import auth.AppPreferences
import auth.AuthManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.sydenex.android.ccnamobileapp.ApplicationEx
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.b2cauthentication.view.B2CAuthActivity
import com.sydenex.android.ccnamobileapp.explore.viewmodel.ExploreViewModel
import com.sydenex.android.ccnamobileapp.promotion.view.PromotionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import stub.b2c.LocalB2CApplication
import stubs.backend.StubBackend
import theme.AppTheme
import java.util.Locale
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelProvider
import com.sydenex.android.ccnamobileapp.home.HomeActivity
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The Explore feed and a promotion, on the stub backend, with their view models built as the Hilt graph builds them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class ExploreTest {
    private val app get() = RuntimeEnvironment.getApplication() as ApplicationEx
    private val prefs get() = AppPreferences(app)
    private lateinit var backend: StubBackend

    @Before
    fun setUp() {
        freshUiDispatchers()
        backend = StubBackend.startForApp()
        AuthManager.instance = null // a fresh application gets its own AuthManager, as at app start
        NetworkManager.getInstance().initExecutor(1) // and its own request queue, whatever an earlier test left running
        LocalB2CApplication.install(app)
        // a browser with Custom Tabs, as on a phone with Chrome
        val chrome = ComponentName("com.android.chrome", "org.chromium.chrome.browser.customtabs.CustomTabsConnectionService")
        shadowOf(app.packageManager).addServiceIfNotPresent(chrome)
        shadowOf(app.packageManager).addIntentFilterForService(chrome, IntentFilter(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION))
    }

    @After
    fun signOut() {
        if (app.isAuthenticated()) app.logout(false)
        idle(200)
    }

    private fun signIn() {
        val intent = Intent(app, B2CAuthActivity::class.java)
            .putExtra("CurrentAction", 1).putExtra("KeySourceScreen", "Explore").putExtra("KeySourceId", "Explore")
        val activity = Robolectric.buildActivity(B2CAuthActivity::class.java, intent).setup().get()
        until {
            ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }?.getButton(AlertDialog.BUTTON_POSITIVE)?.performClick()
            activity.isFinishing
        }
        assertTrue(app.isAuthenticated())
    }

    /** Home as the app opens it: Explore is its start tab. */
    private fun explore(): Activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Runs the main looper (the HTTP threads answer meanwhile) until [done]. */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            idle(50)
            Thread.sleep(10)
        }
    }

    /**
     * The screen's semantics after a measure and layout pass, as the Compose test rule's waitForIdle makes one:
     * Robolectric draws nothing, and Compose lays out nodes added by a recomposition (the feed's list) only when
     * its view is drawn, so without this the list stays unmeasured.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(activity: Activity, dialog: Boolean = false): List<SemanticsNode> {
        fun root(v: View): ViewRootForTest? =
            v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        val root = root((if (dialog) ShadowDialog.getLatestDialog().window!! else activity.window).decorView)!!
        root.measureAndLayoutForTest()
        return all(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun texts(activity: Activity) =
        nodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } ?: emptyList() }

    private fun waitForTexts(activity: Activity, vararg wanted: String): List<String> {
        until { texts(activity).containsAll(wanted.toList()) }
        return texts(activity).also { assertTrue("texts: $it", it.containsAll(wanted.toList())) }
    }

    /** Clicks the innermost clickable node that shows [label]. */
    private fun click(activity: Activity, label: String, dialog: Boolean = false) {
        fun shows(n: SemanticsNode): Boolean =
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true || n.children.any { shows(it) }
        nodes(activity, dialog).last { it.config.getOrNull(SemanticsActions.OnClick) != null && shows(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle(100)
    }

    @Test
    fun exploreFeedShowsTheStubsCards() {
        signIn()
        val activity = explore()
        // the promotion, content and brand cards of the stub's explore feed
        val texts = waitForTexts(activity, "Play now", "Read", "Classic taste", "Cola", "Take the quiz")
        assertTrue("texts: $texts", texts.any { it.startsWith("Hi, ") }) // greeted by the account's first name
        // the feed holds a promotion with a countdown, so analytics hear of an active promotion
        val properties = FirebaseAnalytics::class.java.getDeclaredField("userProperties").apply { isAccessible = true }
        assertEquals("Yes", (properties.get(FirebaseAnalytics.getInstance()) as Map<*, *>)["promotion_active"])
    }

    @Test
    @Config(qualifiers = "w411dp-h3600dp") // the whole feed on the screen
    fun aStoryCarouselOrFreestyleCardsButtonOpensItsPageInACustomTabAndTheFeedStays() {
        signIn()
        val feed = explore()
        waitForTexts(feed, "Read", "More stories", "Read on")
        click(feed, "Read")
        val page = shadowOf(app).nextStartedActivity
        assertEquals("com.android.chrome" to "https://127.0.0.1/stories/recycling", page.`package` to page.dataString)
        click(feed, "Read on")
        assertEquals("https://127.0.0.1/stories/cans", shadowOf(app).nextStartedActivity.dataString)
        click(feed, "See the flavours") // the Freestyle card
        assertEquals("https://127.0.0.1/freestyle/flavours", shadowOf(app).nextStartedActivity.dataString)
        waitForTexts(feed, "Read", "Play now")
    }

    @Test
    fun forYouAsksSignedOutUsersToSignInAndShowsSignedInUsersTheirFeed() {
        val signedOut = explore()
        waitForTexts(signedOut, "Play now")
        click(signedOut, "For You")
        waitForTexts(signedOut, "Give", "Sign up")
        click(signedOut, "Sign up")
        assertEquals(B2CAuthActivity::class.java.name, shadowOf(signedOut).nextStartedActivityForResult.intent.component!!.className)

        signIn()
        val signedIn = explore()
        waitForTexts(signedIn, "Play now")
        click(signedIn, "For You")
        val texts = waitForTexts(signedIn, "Give")
        assertFalse(texts.contains("Sign up"))
    }

    @Test
    fun aFailedFeedShowsTheErrorViewAndRetryLoadsIt() {
        signIn()
        System.setProperty("app.baseUrl", "http://127.0.0.1:1")
        val activity = explore()
        waitForTexts(activity, app.getString(R.string.error_title))
        System.setProperty("app.baseUrl", backend.baseUrl())
        click(activity, app.getString(R.string.error_button))
        waitForTexts(activity, "Play now", "Read")
    }

    @Test
    fun aPromotionsCountdownStopsWhenItsViewModelIsCleared() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val viewModel = ViewModelProvider(home.get())[ExploreViewModel::class.java]
        viewModel.refreshFeed() // the stub's feed holds a promotion with a day's countdown
        until { viewModel.countDownTextState.value != "00:00:00:00" }
        home.pause().stop().destroy() // the screen closes, and its view models are cleared
        val shown = viewModel.countDownTextState.value
        idle(3000)
        assertEquals(shown, viewModel.countDownTextState.value)
    }

    @Test
    fun thePromotionCardNudgesToTurnOnNotifications() {
        signIn()
        val activity = explore()
        val nudge = app.getString(R.string.explore_sign_in).uppercase(Locale.ROOT)
        waitForTexts(activity, "Play now", nudge)
        // without the notification permission it asks to turn them on in the settings
        click(activity, nudge)
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialogTexts = nodes(activity, dialog = true).flatMap { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } ?: emptyList() }
        assertTrue("dialog: $dialogTexts", dialogTexts.contains(app.getString(R.string.explore_notification_dialog_title)))
        click(activity, app.getString(R.string.kit_confirm).uppercase(Locale.ROOT), dialog = true)
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        // with the permission it turns the app's notifications on, and the nudge goes
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        click(activity, nudge)
        until { !texts(activity).contains(nudge) }
        assertFalse(texts(activity).contains(nudge))
        assertTrue(prefs.isNotificationEnabled())
    }

    @Test
    fun aPromotionOpenedFromItsCardIsPlayedToItsResultWhoseBackClosesIt() {
        signIn()
        // with the app's notifications on, the result page offers its Back (else its reminder button)
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        prefs.setNotificationEnabled(true)
        val feed = explore()
        waitForTexts(feed, "Play now")
        click(feed, "Play now")
        val intent = shadowOf(feed).nextStartedActivity
        assertEquals(PromotionActivity::class.java.name, intent.component!!.className)
        assertEquals("p-1", intent.getStringExtra("PROMOTION_ID"))
        val activity = Robolectric.buildActivity(PromotionActivity::class.java, intent).setup().get()
        waitForTexts(activity, "Happy Hour", "Every third play wins while prizes last.", "Free drink", "Play")
        click(activity, "Play")
        // the 3-2-1 countdown (its heading is hidden from accessibility), then the result of this account's
        // first play (every third play wins)
        waitForTexts(activity, "1")
        waitForTexts(activity, "Not this time", "Back")
        click(activity, "Back")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun signedOutAPromotionsCardSignsInFirstThenOpensThePromotion() {
        val feed = explore()
        waitForTexts(feed, "Play now")
        click(feed, "Play now")
        val signIn = shadowOf(feed).nextStartedActivityForResult
        assertEquals(B2CAuthActivity::class.java.name, signIn.intent.component!!.className)
        val b2c = Robolectric.buildActivity(B2CAuthActivity::class.java, signIn.intent).setup().get()
        until {
            ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }?.getButton(AlertDialog.BUTTON_POSITIVE)?.performClick()
            b2c.isFinishing
        }
        shadowOf(feed).receiveResult(signIn.intent, shadowOf(b2c).resultCode, shadowOf(b2c).resultIntent)
        idle(100)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(PromotionActivity::class.java.name, opened.component!!.className)
        assertEquals("p-1", opened.getStringExtra("PROMOTION_ID"))
    }

    @Test
    fun aPromotionThatFailsToLoadShowsTheErrorView() {
        signIn()
        System.setProperty("app.baseUrl", "http://127.0.0.1:1")
        val intent = Intent(app, PromotionActivity::class.java).putExtra("PROMOTION_ID", "p-1")
        val activity = Robolectric.buildActivity(PromotionActivity::class.java, intent).setup().get()
        waitForTexts(activity, app.getString(R.string.error_title), app.getString(R.string.error_button))
        System.setProperty("app.baseUrl", backend.baseUrl())
    }
}
