/*
 * Robolectric tests of the Rewards tab and its pages against the stub backend. setUp paces frames
 * by the fake clock, starts a fresh backend, auth manager and request queue, and registers a
 * Custom Tabs browser. signOut ends each test signed out. Most tests first sign in through the B2C
 * activity, whose dialogs are confirmed as they appear. They then show a screen or start an
 * activity and poll the semantics tree for expected texts, or for block sizes on the loading
 * screen. The base URL is switched through the app.baseUrl system property to stand up a silent or
 * unreachable server, and it is always set back to the backend's URL.
 */
package reward.view

import app.ui.freshUiDispatchers
import android.app.Activity
import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.IntentFilter
import androidx.browser.customtabs.CustomTabsService
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.rememberNavController
import auth.AppPreferences
import auth.AuthManager
import app.http.NetworkManager
import com.sydenex.android.ccnamobileapp.ApplicationEx
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.b2cauthentication.view.B2CAuthActivity
import com.sydenex.android.ccnamobileapp.reward.view.AllRewardActivity
import com.sydenex.android.ccnamobileapp.reward.view.RedemptionInstructionsActivity
import com.sydenex.android.ccnamobileapp.reward.view.RewardDetailActivity
import com.sydenex.android.ccnamobileapp.reward.view.RewardLevelScreenActivity
import com.sydenex.android.ccnamobileapp.reward.viewmodel.RewardsViewModel
import coupons.CouponRepository
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowChoreographer
import rewardapi.CouponApi
import stub.b2c.LocalB2CApplication
import stubs.backend.StubBackend
import theme.AppTheme
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration

/** The Rewards tab and its pages on the stub backend, with the view model built as the Hilt graph builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class RewardsTest {
    private val app get() = RuntimeEnvironment.getApplication() as ApplicationEx
    /**
     * Kept so tests that point the app at another server can restore the backend's base URL.
     */
    private lateinit var backend: StubBackend

    @Before
    fun setUp() {
        freshUiDispatchers()
        // frames come as the clock moves, one every 16 ms: a loading page's endless shimmer would otherwise keep
        // the looper from ever going idle
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        backend = StubBackend.startForApp()
        AuthManager.instance = null // a fresh application gets its own AuthManager, as at app start
        NetworkManager.getInstance().initExecutor(1) // and its own request queue, whatever an earlier test left running
        LocalB2CApplication.install(app)
        // a browser with Custom Tabs, as on a phone with Chrome
        val chrome = ComponentName("com.android.chrome", "org.chromium.chrome.browser.customtabs.CustomTabsConnectionService")
        // Registers the service together with its Custom Tabs intent filter, so lookups for a
        // Custom Tabs provider find one.
        shadowOf(app.packageManager).addServiceIfNotPresent(chrome)
        shadowOf(app.packageManager).addIntentFilterForService(chrome, IntentFilter(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION))
    }

    @After
    fun signOut() {
        // Logs out only if the test signed in, then idles so the work posted by logout runs before
        // the next test.
        if (app.isAuthenticated()) app.logout(false)
        idle(200)
    }

    /**
     * Runs the B2C sign-in activity for the Rewards screen. Each poll confirms any dialog that is
     * showing and waits for the activity to finish, and the assertion fails if sign-in didn't
     * complete within the time limit.
     */
    private fun signIn() {
        val intent = Intent(app, B2CAuthActivity::class.java)
            .putExtra("CurrentAction", 1).putExtra("KeySourceScreen", "Rewards").putExtra("KeySourceId", "Rewards")
        val activity = Robolectric.buildActivity(B2CAuthActivity::class.java, intent).setup().get()
        until {
            ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }?.getButton(AlertDialog.BUTTON_POSITIVE)?.performClick()
            activity.isFinishing
        }
        assertTrue(app.isAuthenticated())
    }

    /**
     * Each call builds a new view model with new repositories, so two screens never share loaded
     * state.
     */
    private fun viewModel() = RewardsViewModel(CouponRepository(AppPreferences(app), CouponApi(app.apiManager)), AppPreferences(app))

    /**
     * Wraps the content in AppTheme, so colours, type and sizes match the app.
     */
    private fun show(content: @Composable () -> Unit): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppTheme { content() } }
        return activity
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Polls for up to 30 s, idling 50 ms of fake time and sleeping 10 ms of real time each round.
     * It returns quietly on timeout, so callers assert afterwards.
     */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            idle(50)
            Thread.sleep(10)
        }
    }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        // Depth-first search for the first Compose root in the window's view tree.
        fun root(v: View): ViewRootForTest? =
            v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        // none before the first frame has laid the screen out; the measure and layout a change asks for run first (under
        // Robolectric a content surface's own layer doesn't get the screen drawn again, which would run them)
        val root = root(activity.window.decorView) ?: return emptyList()
        @OptIn(ExperimentalComposeUiApi::class) root.measureAndLayoutForTest()
        return all(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    /** The texts shown, and the descriptions of rows that read as one (the tier rows). */
    private fun texts(activity: Activity) = nodes(activity).flatMap {
        (it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } ?: emptyList()) +
            (it.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())
    }

    /** The sizes (dp, width to height) of the blocks drawn: the layout nodes with nothing inside them. */
    private fun blocks(activity: Activity): List<Pair<Int, Int>> {
        // The density converts pixel sizes to dp. For example, at density 2.0 a 160 by 32 px leaf
        // becomes 80 to 16.
        val density = activity.resources.displayMetrics.density
        // LayoutNode's children getter is internal to the Compose UI module, so it is looked up by
        // its compiled name and called by reflection.
        val children = Class.forName("androidx.compose.ui.node.LayoutNode").getMethod("getChildren\$ui_release")
        // A node with no children is itself a leaf; otherwise its leaves are those of its
        // children.
        fun leaves(node: Any): List<LayoutInfo> =
            (children.invoke(node) as List<*>).filterNotNull().ifEmpty { return listOf(node as LayoutInfo) }.flatMap { leaves(it) }
        // The first semantics node is the root, so the walk covers every layout node on screen.
        // When nothing is laid out yet, first() throws.
        return leaves(nodes(activity).first().layoutInfo).map { Math.round(it.width / density) to Math.round(it.height / density) }
    }

    /**
     * Waits until all wanted texts are shown, then asserts that and returns the full text list for
     * further checks.
     */
    private fun waitForTexts(activity: Activity, vararg wanted: String): List<String> {
        until { texts(activity).containsAll(wanted.toList()) }
        return texts(activity).also { assertTrue("texts: $it", it.containsAll(wanted.toList())) }
    }

    /**
     * A node matches when it or one of its descendants shows exactly this label; the last
     * clickable match in tree order receives the click.
     */
    private fun click(activity: Activity, label: String) {
        fun shows(n: SemanticsNode): Boolean =
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true || n.children.any { shows(it) }
        nodes(activity).last { it.config.getOrNull(SemanticsActions.OnClick) != null && shows(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle(100)
    }

    @Test
    fun theTabShowsTheUsersTierAndRewardsAndSeeAllOpensTheList() {
        signIn()
        val activity = show { RewardScreen(viewModel(), rememberNavController()) }
        // the first visit asks with firstTimeVisit=1 and gets the welcome card
        waitForTexts(activity, "Welcome to rewards", "Silver", "1350 points", "Your rewards", "Free drink", "Movie ticket")
        // See all starts an activity, which Robolectric records instead of launching.
        click(activity, "See all")
        assertEquals(AllRewardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // A second screen with a new view model must not show the welcome card, so the first-visit
        // state outlives the view model.
        val second = show { RewardScreen(viewModel(), rememberNavController()) }
        waitForTexts(second, "Silver")
        assertTrue(!texts(second).contains("Welcome to rewards"))
    }

    @Test
    fun whileTheHomeLoadsTheTabShowsItsShimmer() {
        signIn()
        // a server that takes the request and never answers
        ServerSocket(0, 10, InetAddress.getLoopbackAddress()).use { silent ->
            System.setProperty("app.baseUrl", "http://127.0.0.1:${silent.localPort}")
            val activity = show { RewardScreen(viewModel(), rememberNavController()) }
            // the first visit's card (its image), then the level row: the badge, the level's name and its points
            val shimmer = listOf(137 to 148, 80 to 80, 96 to 16, 51 to 28)
            // runCatching absorbs the exception blocks throws before the first layout, and treats
            // it as not yet matched.
            until { runCatching { blocks(activity).containsAll(shimmer) }.getOrDefault(false) }
            assertTrue(blocks(activity).toString(), blocks(activity).containsAll(shimmer))
            // Restored inside use, before the socket closes, so later tests reach the backend
            // again.
            System.setProperty("app.baseUrl", backend.baseUrl())
        }
    }

    @Test
    fun seeAllListsTheRewards() {
        signIn()
        // the page loads its list once shown
        val all = Robolectric.buildActivity(AllRewardActivity::class.java).setup().get()
        waitForTexts(all, "All rewards", "Free drink", "Movie ticket", "Sticker pack")
    }

    @Test
    fun aRewardsDetailShowsItsCodeAndCopiesIt() {
        signIn()
        // The details are requested before the screen is shown, because the detail screen gets a
        // model that has already started loading.
        val model = viewModel().apply { loadRewardDetails("r-100") }
        val activity = show { RewardDetailScreen(model, "r-100", null) }
        waitForTexts(activity, "Free drink", "FREE-100-XK2", "Show the code at the counter.")
        // Clicking the code has to put it on the clipboard as plain text.
        click(activity, "FREE-100-XK2")
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("FREE-100-XK2", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun aRewardsRulesOpenAsTheirHtmlPage() {
        signIn()
        val intent = Intent(app, RewardDetailActivity::class.java).putExtra("CONTENT_ID", "r-200")
        val detail = Robolectric.buildActivity(RewardDetailActivity::class.java, intent).setup().get()
        waitForTexts(detail, "Movie ticket", "Official rules")
        click(detail, "Official rules")
        // Builds the rules page from the intent the detail page recorded, as the system would have
        // started it.
        val page = Robolectric.buildActivity(RedemptionInstructionsActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        waitForTexts(page, "Official rules", "One ticket per code, at partner cinemas.")
    }

    @Test
    fun theTierPageListsTheTiers() {
        signIn()
        // the page loads the levels once shown
        val levels = Robolectric.buildActivity(RewardLevelScreenActivity::class.java).setup().get()
        val texts = waitForTexts(levels, "How levels work", "Points expire after a year.")
        // Each tier row reads as one node whose description starts with the tier name, a space and
        // a line break.
        for (tier in listOf("Bronze", "Silver", "Gold")) assertTrue(texts.toString(), texts.any { it.startsWith("$tier \n") })
    }

    @Test
    fun signedOutTheTabAsksToSignInAndLoadsOnceSignedIn() {
        // No sign-in here, so the tab shows its signed-out prompt.
        val activity = show { RewardScreen(viewModel(), rememberNavController()) }
        waitForTexts(activity, "Join", "Sign up")
        click(activity, "Sign up")
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(B2CAuthActivity::class.java.name, started.intent.component!!.className)
        // signing in there hands its result back and the tab loads the user's rewards
        val b2c = Robolectric.buildActivity(B2CAuthActivity::class.java, started.intent).setup().get()
        until {
            ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }?.getButton(AlertDialog.BUTTON_POSITIVE)?.performClick()
            b2c.isFinishing
        }
        // Hands the B2C activity's result back to the tab's for-result launcher, as the system
        // would on return.
        shadowOf(activity).receiveResult(started.intent, shadowOf(b2c).resultCode, shadowOf(b2c).resultIntent)
        waitForTexts(activity, "Silver", "Free drink")
    }

    @Test
    fun aFailedLoadShowsTheErrorViewAndRetryLoads() {
        signIn()
        // Points the app at loopback port 1, where no server is expected, so the list request
        // fails and the error view appears.
        System.setProperty("app.baseUrl", "http://127.0.0.1:1")
        val model = viewModel().apply { loadAllRewards() }
        val activity = show { AllRewardScreen(model) }
        waitForTexts(activity, app.getString(R.string.error_title))
        // The backend URL is restored before Retry, so the retried load succeeds.
        System.setProperty("app.baseUrl", backend.baseUrl())
        click(activity, app.getString(R.string.error_button))
        waitForTexts(activity, "Free drink")
    }
}
