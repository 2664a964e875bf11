/*
 * Walks the app's start under Robolectric. SplashActivity shows the onboarding pager, its pages
 * are clicked through to the sign-in page, and its last answer opens HomeActivity, whose tabs are
 * then switched. The helpers read Compose semantics from the activity and any showing dialog,
 * click by shown text and advance the main looper in 100 ms steps. Started activities are read
 * from the shadow's intent queue. Only the tab test starts the stub backend and the sign-in app,
 * and the blocked-app test sets a remote config value and clears it again.
 */
package com.sydenex.android.ccnamobileapp.onboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.http.NetworkManager
import app.login.B2CResult
import auth.AuthManager
import com.google.firebase.FirebaseApp
import com.sydenex.android.ccnamobileapp.ApplicationEx
import com.sydenex.android.ccnamobileapp.appstate.view.AppStateActivity
import app.ui.freshUiDispatchers
import com.sydenex.android.ccnamobileapp.b2cauthentication.view.B2CAuthActivity
import com.sydenex.android.ccnamobileapp.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import config.AppRemoteConfig
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import stub.b2c.LocalB2CApplication
import stubs.backend.StubBackend
import java.time.Duration

/** The app's start: SplashActivity → the onboarding pager → HomeActivity with its tabs. */
@RunWith(RobolectricTestRunner::class)
class StartPathTest {
    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshDispatchers() {
        freshUiDispatchers()
        // frames come as the clock moves, one every 16 ms: a loading card's endless shimmer would otherwise
        // keep the looper from ever going idle
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    }

    /**
     * Runs ms / 100 steps of 100 ms with no floor: the default runs 40, idle(1500) runs 15, and
     * anything under 100 runs none.
     */
    private fun idle(ms: Long = 4000) = repeat((ms / 100).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    private fun roots(v: View): List<ViewRootForTest> = (if (v is ViewRootForTest) listOf(v) else emptyList()) +
        (if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())

    @OptIn(ExperimentalComposeUiApi::class)
    /** The semantics nodes of the activity's window and of any dialog window over it. */
    private fun nodes(activity: Activity): List<SemanticsNode> {
        // Depth-first with the parent before its children, so a node's own text comes before its
        // children's.
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        val windows = listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
        // Robolectric draws no frames, so a layout Compose has asked for is run here before reading
        return windows.flatMap { roots(it) }.onEach { it.measureAndLayoutForTest() }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /**
     * Joins a node's Text parts with spaces, or returns null when it has none. Content
     * descriptions aren't read here.
     */
    private fun text(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }

    private fun texts(activity: Activity) = nodes(activity).mapNotNull { text(it) }

    private fun click(activity: Activity, label: String) {
        // Finds the first node with exactly this text that is clickable or has a clickable parent,
        // so a label inside a clickable row is found. nodes lists the activity window before
        // dialogs, so the activity's match wins.
        val node = nodes(activity).first { n -> text(n) == label && (n.config.getOrNull(SemanticsActions.OnClick) != null || n.parent?.config?.getOrNull(SemanticsActions.OnClick) != null) }
        (node.config.getOrNull(SemanticsActions.OnClick) ?: node.parent!!.config[SemanticsActions.OnClick]).action!!.invoke()
        idle(1500)
    }

    /**
     * setup starts the splash, then the default 4 s of looper time runs before the activity is
     * returned.
     */
    private fun splash(): Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get().also { idle() }

    @Test
    fun firstLaunchGoesFromTheSplashToTheOnboardingPager() {
        val activity = splash()
        val shown = texts(activity)
        assertTrue("$shown", shown.containsAll(listOf("Welcome", "Every drink counts", "Skip", "Next")))
        // Next on the first page must bring up a page that shows Rewards.
        click(activity, "Next")
        assertTrue("${texts(activity)}", texts(activity).contains("Rewards"))
    }

    /** Skip on the intro, "Not now" on the consent and notification pages: the last page, the sign-in one. */
    private fun toTheSignInPage(): Activity = splash().also { activity ->
        click(activity, "Skip")
        click(activity, "Not now")
        click(activity, "Not now")
        assertTrue("${texts(activity)}", texts(activity).contains("Sign in or join"))
    }

    @Test
    fun finishingTheOnboardingOpensHomeAndTheNextLaunchGoesStraightThere() {
        val activity = toTheSignInPage()
        // Not now on the sign-in page ends the onboarding without signing in.
        click(activity, "Not now")
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)

        // A fresh splash in the same test goes to Home directly, because finishing the onboarding
        // was recorded.
        val again = splash()
        assertEquals(HomeActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun aSignInErrorShowsTheErrorDialog() {
        val activity = toTheSignInPage()
        click(activity, "Sign in or join")
        // The sign-in screen is started for a result, and receiveResult below delivers one back
        // through the activity's result path.
        val signIn = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(B2CAuthActivity::class.java.name, signIn.component!!.className)

        // The result carries the message that the error dialog must show.
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, Intent().putExtra("Result", B2CResult(2, 1, "The sign-in was cancelled")))
        idle(1000)
        assertTrue("${texts(activity)}", texts(activity).containsAll(listOf("Something went wrong", "The sign-in was cancelled")))
        // Drains every started intent until the queue is empty and checks that none opens Home.
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivity }.none { it.component!!.className == HomeActivity::class.java.name })
    }

    @Test
    fun aGiveDeepLinkOpensTheCauseDetail() {
        // A give link with the cause id as ID. The detail screen must receive it as CONTENT_ID.
        val link = Intent(app, HomeActivity::class.java).setData(Uri.parse("plusone://plusonedeeplink/give")).putExtra("ID", "clean-water")
        val home = Robolectric.buildActivity(HomeActivity::class.java, link).setup().get()
        idle(1000)
        val detail = shadowOf(home).nextStartedActivity
        assertEquals("com.sydenex.android.ccnamobileapp.give.view.GiveCauseDetailActivity", detail.component!!.className)
        assertEquals("clean-water", detail.getStringExtra("CONTENT_ID"))
        // the navigation graph's own deep link shows the Give tab under the detail: its title over the tab's
        waitFor(home, "Give", 2)
    }

    /** Runs the main looper while the backend's threads answer, until [label] shows [times] times (or 20 s). */
    private fun waitFor(activity: Activity, label: String, times: Int = 1) {
        val end = System.currentTimeMillis() + 20_000
        // Each round gives the looper 100 ms and the other threads 10 ms of real time.
        while (texts(activity).count { it == label } < times && System.currentTimeMillis() < end) { idle(100); Thread.sleep(10) }
        assertTrue("${texts(activity)}", texts(activity).count { it == label } >= times)
    }

    @Test
    fun homeOpensOnExploreAndEachTabShowsItsScreen() {
        // Home's tabs load from the backend, so this test sets up the backend, a new AuthManager,
        // the executor and the local sign-in app before the first Home starts.
        StubBackend.startForApp()
        AuthManager.instance = null // a fresh application gets its own AuthManager, as at app start
        NetworkManager.getInstance().initExecutor(1)
        LocalB2CApplication.install(app as ApplicationEx)
        val splash = toTheSignInPage().also { click(it, "Not now") }
        // Home is built from the intent the onboarding started, as the app would build it.
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        waitFor(home, "For You")
        assertTrue("${texts(home)}", texts(home).containsAll(listOf("Explore", "Give", "Freestyle", "Rewards", "Profile")))
        // each tab's screen (signed out): Give's causes, Freestyle's mixes, Rewards' sign-up card, Profile's help rows,
        // Explore's feed tabs
        for ((tab, shown) in listOf("Give" to "Causes we support", "Freestyle" to "MY FREESTYLE", "Rewards" to "Sign up", "Profile" to "Contact us", "Explore" to "For You")) {
            // Clicks through the parent of the last node with the tab's name, because a screen's
            // title can show the same text.
            nodes(home).last { text(it) == tab }.parent!!.config[SemanticsActions.OnClick].action!!.invoke()
            waitFor(home, shown, if (shown == tab) 2 else 1)
        }
    }

    @Test
    fun aBlockedAppHandsHomeOverToTheAppStateScreen() {
        // the remote config's "remote" values, as the Firebase stand-in reads them on a fetch
        val remote = FirebaseApp.getInstance().applicationContext.getSharedPreferences("firebase_remote_config", Context.MODE_PRIVATE)
        // commit writes synchronously, so the value is stored before Home starts.
        remote.edit().putString("block_app", "true").commit()
        try {
            val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
            idle(1000)
            assertEquals(AppStateActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
            assertTrue(home.isFinishing)
        } finally {
            // Runs even when an assertion fails: it clears the values and fetches again so later
            // tests don't start blocked.
            remote.edit().clear().commit()
            AppRemoteConfig.fetchConfigAsync(null)
            idle(500)
        }
    }
}
