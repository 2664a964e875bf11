/*
 * Starts each later screen by intent with the extras it reads, against the stub backend, and
 * checks what it shows or which activity it starts next. setUp gives every test the same start:
 * fresh UI dispatchers, frames paced by the clock, a new backend, no leftover AuthManager, the
 * local sign-in app and a Custom Tabs service. tearDown points the base URL back at the backend
 * and signs out. Compose screens are read through their semantics trees, across the activity and
 * any showing dialog. Waits poll the main looper against a 20 s wall clock while the backend's
 * threads answer.
 */
package com.sydenex.android.ccnamobileapp.nx

import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.browser.customtabs.CustomTabsService
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.http.NetworkManager
import app.ui.freshUiDispatchers
import auth.AppPreferences
import auth.AuthManager
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import com.sydenex.android.ccnamobileapp.ApplicationEx
import com.sydenex.android.ccnamobileapp.b2cauthentication.view.B2CAuthActivity
import com.sydenex.android.ccnamobileapp.base.viewModel.ContentImage
import com.sydenex.android.ccnamobileapp.base.viewModel.Tag
import com.sydenex.android.ccnamobileapp.cokestore.view.CokeStoreDetailActivity
import com.sydenex.android.ccnamobileapp.content.view.GenericContentDetailActivity
import com.sydenex.android.ccnamobileapp.explore.models.StoreContent
import com.sydenex.android.ccnamobileapp.explore.models.StoryCard
import com.sydenex.android.ccnamobileapp.home.HomeActivity
import com.sydenex.android.ccnamobileapp.offer.view.OfferDetailActivity
import com.sydenex.android.ccnamobileapp.onboarding.view.OnboardingActivity
import com.sydenex.android.ccnamobileapp.reward.view.AMCPrizeDetailActivity
import com.sydenex.android.ccnamobileapp.splash.view.WelcomeActivity
import com.sydenex.android.ccnamobileapp.ui.webview.FullScreenWebViewActivity
import com.sydenex.android.youtubeplayer.sdk.view.YouTubeVideoPlayerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import stub.b2c.LocalB2CApplication
import stubs.backend.StubBackend
import java.time.Duration
import java.time.LocalDate

/** The later screens, each started from its manifest entry by intent, on the stub backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class LaterScreensTest {
    /**
     * A getter, so each use reads the current test's application. The cast gives access to
     * isAuthenticated and logout.
     */
    private val app get() = RuntimeEnvironment.getApplication() as ApplicationEx
    private lateinit var backend: StubBackend

    @Before
    fun setUp() {
        freshUiDispatchers()
        // With the choreographer paused, frames come only as the looper's clock moves, one every
        // 16 ms of it.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        backend = StubBackend.startForApp()
        // Clears any AuthManager a previous test left behind, before the sign-in app is installed
        // for this one.
        AuthManager.instance = null
        NetworkManager.getInstance().initExecutor(1)
        LocalB2CApplication.install(app)
        // a browser with Custom Tabs, as on a phone with Chrome (the sign-in asks for one)
        val chrome = ComponentName("com.android.chrome", "org.chromium.chrome.browser.customtabs.CustomTabsConnectionService")
        shadowOf(app.packageManager).addServiceIfNotPresent(chrome)
        shadowOf(app.packageManager).addIntentFilterForService(chrome, IntentFilter(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION))
    }

    @After
    fun tearDown() {
        // The failure tests point app.baseUrl at a dead address. This puts it back even when such
        // a test stops before restoring it.
        System.setProperty("app.baseUrl", backend.baseUrl())
        // Logs out only when signed in, so tests that never sign in skip the logout. 200 ms of
        // looper time follow either way.
        if (app.isAuthenticated()) app.logout(false)
        idle(200)
    }

    /**
     * Advances the main looper in 50 ms steps, ms / 50 of them but at least one: idle(200) runs
     * four steps, and idle(30) still runs one.
     */
    private fun idle(ms: Long) = repeat((ms / 50).toInt().coerceAtLeast(1)) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    /**
     * Polls done for up to 20 s of wall time. Each round gives the looper 100 ms and sleeps 10 ms
     * so other threads can answer. It returns the last check, so a timeout gives false rather than
     * throwing.
     */
    private fun until(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) { idle(100); Thread.sleep(10) }
        return done()
    }

    /**
     * Walks the view tree depth-first, collecting every view that is a Compose root for tests,
     * including roots nested under another.
     */
    private fun roots(v: View): List<ViewRootForTest> = (if (v is ViewRootForTest) listOf(v) else emptyList()) +
        (if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())

    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(activity: Activity): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        val windows = listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
        return windows.flatMap { roots(it) }.onEach { it.measureAndLayoutForTest() }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** The texts shown, and the descriptions of the parts that read as one (the top bars' titles). */
    private fun texts(activity: Activity) = nodes(activity).flatMap { n ->
        listOfNotNull(n.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }) +
            (n.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())
    }

    private fun waitForTexts(activity: Activity, vararg wanted: String) {
        until { texts(activity).containsAll(wanted.toList()) }
        // containsAll ignores order and repeats. When it fails, the message lists every text
        // found.
        assertTrue("${texts(activity)}", texts(activity).containsAll(wanted.toList()))
    }

    private fun click(activity: Activity, label: String) {
        fun shows(n: SemanticsNode): Boolean = n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true ||
            n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true || n.children.any { shows(it) }
        // Takes the last clickable node that shows the label, either itself or through any
        // descendant. Because nodes lists parents before children and the activity before dialogs,
        // the innermost match, or a dialog's match, wins. No match throws.
        nodes(activity).last { it.config.getOrNull(SemanticsActions.OnClick) != null && shows(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        idle(200)
    }

    private fun signIn() {
        val intent = Intent(app, B2CAuthActivity::class.java)
            .putExtra("CurrentAction", 1).putExtra("KeySourceScreen", "Rewards").putExtra("KeySourceId", "Rewards")
        // Starts the sign-in screen with the extras it reads and drives it until it finishes,
        // pressing the positive button of whatever alert dialog is showing in each round.
        val activity = Robolectric.buildActivity(B2CAuthActivity::class.java, intent).setup().get()
        until {
            ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }?.getButton(AlertDialog.BUTTON_POSITIVE)?.performClick()
            activity.isFinishing
        }
        // The wait's result isn't checked, so this assertion is what fails if sign-in didn't
        // complete.
        assertTrue(app.isAuthenticated())
    }

    /**
     * setup takes the activity through create, start and resume. By default the intent carries no
     * extras.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(app, type)): T = Robolectric.buildActivity(type, intent).setup().get()

    @Test
    fun theWelcomeScreenSendsAFirstLaunchToTheOnboardingAfterItsSplash() {
        val welcome = start(WelcomeActivity::class.java)
        // the splash runs (3 s), then hands on: a first launch goes to the onboarding pages
        assertTrue(until { shadowOf(welcome).peekNextStartedActivity() != null })
        // nextStartedActivity removes the intent it returns, while peekNextStartedActivity above
        // only looks at it.
        val next = shadowOf(welcome).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, next.component!!.className)
        assertEquals("", next.getStringExtra("DEEPLINK_VALUE"))
        assertTrue(welcome.isFinishing)
        // The first launch records the splash as seen. The next test sets the same flag itself to
        // act as a returning launch.
        assertTrue(AppPreferences(app).hasSeenSplash())
        // The onboarding is started from the welcome screen's own intent, so it gets the extras
        // the welcome screen sent.
        waitForTexts(start(OnboardingActivity::class.java, next), "Welcome", "Skip", "Next")
    }

    @Test
    fun theWelcomeScreenSendsAReturningLaunchHome() {
        AppPreferences(app).setSplashSeen(true)
        val welcome = start(WelcomeActivity::class.java)
        assertTrue(until { shadowOf(welcome).peekNextStartedActivity() != null })
        val next = shadowOf(welcome).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        // Masking with both flags checks that each one is set, whatever other flags the intent
        // has.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        assertTrue(welcome.isFinishing)
    }

    @Test
    fun anOfferShowsItsCode() {
        // Signs in first, then loads offer o-100. The wait fails if any of the texts is still
        // missing after 20 s.
        signIn()
        val offer = start(OfferDetailActivity::class.java, Intent(app, OfferDetailActivity::class.java).putExtra("CONTENT_ID", "o-100"))
        waitForTexts(offer, "Offer", "Two for one", "Your code", "TWO4ONE-77", "One per visit, while the offer lasts.")
    }

    @Test
    fun aContentPageShowsItsFeedAndItsVideoOpensThePlayer() {
        signIn()
        val page = start(GenericContentDetailActivity::class.java, Intent(app, GenericContentDetailActivity::class.java).putExtra("CONTENT_ID", "c-100"))
        waitForTexts(page, "Summer stories", "Made for summer", "• Peach", "New", "Try it", "More to read", "Behind the bottle", "Pictures are for illustration.")
        // The click opens the player activity with the video id and autoplay on. The default here
        // is false, so a missing IsAutoPlay extra fails the check.
        click(page, "Play video")
        val video = shadowOf(page).nextStartedActivity
        assertEquals(YouTubeVideoPlayerActivity::class.java.name, video.component!!.className)
        assertEquals("summer-video-1", video.getStringExtra("VideoID"))
        assertTrue(video.getBooleanExtra("IsAutoPlay", false))
    }

    @Test
    fun aStoreStoryShowsItsPagesInTurnAndCloses() {
        val story = StoryCard(null, listOf(
            StoreContent(null, ContentImage(false, "", "", "", ""), "Made in town since 1921.", "Our store", "Visit", "The corner store", Tag("New")),
            StoreContent(null, null, null, "Open late", "Hours", "Fridays until midnight", null),
        ), "s-1")
        // as Android hands it on: parcelled and read back
        val parcel = Parcel.obtain().apply { writeParcelable(story, 0); setDataPosition(0) }
        // The screen gets the copy read back from the parcel, so every field it shows must survive
        // StoryCard's write and read.
        val intent = Intent(app, CokeStoreDetailActivity::class.java).putExtra("StoreCardData", parcel.readParcelable<StoryCard>(StoryCard::class.java.classLoader))
        val activity = start(CokeStoreDetailActivity::class.java, intent)
        waitForTexts(activity, "New", "Visit", "The corner store", "Our store", "Made in town since 1921.")
        // Clicking the first page's title brings up the second page, and Close then finishes the
        // activity.
        click(activity, "The corner store")
        waitForTexts(activity, "Hours", "Fridays until midnight", "Open late")
        click(activity, "Close")
        assertTrue(activity.isFinishing)
    }

    /**
     * Counts exact matches only, so a text shown twice counts 2.
     */
    private fun Activity.count(text: String) = texts(this).count { it == text }

    /**
     * LocalDate prints as year-month-day, so this matches a voucher redeemed on the current day in
     * the default zone.
     */
    private val redeemedToday get() = "Redeemed on ${LocalDate.now()}"

    // The stub keeps redemptions for the test account while the process lives: each of the two tests below
    // redeems one of the prize's two vouchers, whichever runs first.
    @Test
    fun anAmcPrizeMarksAVoucherRedeemedAndKeepsIt() {
        signIn()
        val intent = Intent(app, AMCPrizeDetailActivity::class.java).putExtra("CONTENT_ID", "p-100")
        val prize = start(AMCPrizeDetailActivity::class.java, intent)
        waitForTexts(prize, "Your AMC prize", "AMC movie ticket", "AMC-4471-XY", "AMC large popcorn", "AMC-POP-2209", "Mark as redeemed")
        // Counts are taken before the click, so the checks hold whether the stub already has one
        // voucher redeemed or none.
        val buttons = prize.count("Mark as redeemed")
        val redeemed = prize.count(redeemedToday)
        click(prize, "Mark as redeemed")
        assertTrue(until { prize.count(redeemedToday) == redeemed + 1 })
        assertEquals(buttons - 1, prize.count("Mark as redeemed"))
        // opened again, the prize still shows the voucher redeemed
        val again = start(AMCPrizeDetailActivity::class.java, intent)
        assertTrue(until { again.count(redeemedToday) == redeemed + 1 })
    }

    @Test
    fun aFailedMarkAsRedeemedAsksAgainAndItsRetryRedeemsTheSameVoucher() {
        signIn()
        val prize = start(AMCPrizeDetailActivity::class.java, Intent(app, AMCPrizeDetailActivity::class.java).putExtra("CONTENT_ID", "p-100"))
        waitForTexts(prize, "AMC large popcorn", "Mark as redeemed")
        val buttons = prize.count("Mark as redeemed")
        val redeemed = prize.count(redeemedToday)
        // Set after the prize has loaded, so only the redeem call fails.
        System.setProperty("app.baseUrl", "http://127.0.0.1:9") // nothing listens there
        click(prize, "Mark as redeemed")
        waitForTexts(prize, "The voucher could not be marked as redeemed.", "Try again")
        // The backend is restored before Try again, so the retry reaches it and one more voucher
        // is redeemed.
        System.setProperty("app.baseUrl", backend.baseUrl())
        click(prize, "Try again")
        assertTrue(until { prize.count(redeemedToday) == redeemed + 1 })
        assertEquals(buttons - 1, prize.count("Mark as redeemed"))
    }

    @Test
    fun aFailedPrizeLoadShowsTheErrorViewAndItsRetryLoads() {
        signIn()
        // Set before the screen starts, so its first load fails and Try again shows.
        System.setProperty("app.baseUrl", "http://127.0.0.1:9") // nothing listens there
        val prize = start(AMCPrizeDetailActivity::class.java, Intent(app, AMCPrizeDetailActivity::class.java).putExtra("CONTENT_ID", "p-100"))
        waitForTexts(prize, "Try again")
        System.setProperty("app.baseUrl", backend.baseUrl())
        click(prize, "Try again")
        waitForTexts(prize, "AMC movie ticket", "AMC-4471-XY")
    }

    @Test
    fun theFullScreenWebPageLoadsItsUrlAndCloses() {
        val url = "https://127.0.0.1/summer"
        val activity = start(FullScreenWebViewActivity::class.java, Intent(app, FullScreenWebViewActivity::class.java).putExtra("WebUrl", url))
        idle(500)
        // single fails unless the screen holds exactly one WebView.
        val web = views(activity.window.decorView).filterIsInstance<WebView>().single()
        // The shadow records the last URL passed to load, which must be the WebUrl extra
        // unchanged.
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        click(activity, "Close")
        assertTrue(activity.isFinishing)
    }

    /**
     * Every view under v, with v first, in depth-first order.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun theVideoPageStartsItsVideoWhenThePlayerIsReady() {
        val intent = Intent(app, YouTubeVideoPlayerActivity::class.java)
            .putExtra("VideoID", "summer-video-1").putExtra("IsAutoPlay", true).putExtra("IsLandScape", true)
        val activity = start(YouTubeVideoPlayerActivity::class.java, intent)
        // IsLandScape true makes the screen request landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        // the device reports its network: the player waits for one before it loads its page
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Each network callback the app has registered is told that a network is available.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        idle(200)
        val web = views(activity.window.decorView).filterIsInstance<WebView>().single()
        // the player page can't reach YouTube here: its script's ready call is made as the page would make it
        val bridge = shadowOf(web).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        bridge.sendYouTubeIFrameAPIReady()
        bridge.sendReady()
        idle(200)
        // With autoplay on, readiness makes the player load the video id from 0.0 seconds through
        // a javascript: URL.
        assertEquals("javascript:loadVideo('summer-video-1',0.0)", shadowOf(web).lastLoadedUrl)
    }
}
