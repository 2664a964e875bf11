/*
 * Checks that HomeActivity.showRewards is read once: with the flag set, a new home activity
 * selects its Rewards tab and clears the flag, and the next home opens on Explore. The selected
 * tab is found by walking the window's Compose roots, laying them out and reading their semantics,
 * while the main looper advances in 100 ms steps. Each home's controller is kept so it can be
 * destroyed after the test.
 */
package com.sydenex.android.ccnamobileapp.home

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.http.NetworkManager
import app.ui.freshUiDispatchers
import auth.AuthManager
import com.sydenex.android.ccnamobileapp.ApplicationEx
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import stub.b2c.LocalB2CApplication
import stubs.backend.StubBackend
import java.time.Duration

/** HomeActivity.showRewards, which the oldest generation's screens set before starting home: home opens on its Rewards tab. */
@RunWith(RobolectricTestRunner::class)
class ShowRewardsTest {
    @Before
    fun freshDispatchers() {
        freshUiDispatchers()
        // With the choreographer paused, frames run only when the main looper's clock is advanced,
        // one every 16 ms, so the idleFor steps in waitForTab decide when Compose draws.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        StubBackend.startForApp()
        // Drops any AuthManager left by another test before the backend and the B2C application
        // are installed.
        AuthManager.instance = null
        NetworkManager.getInstance().initExecutor(1)
        LocalB2CApplication.install(RuntimeEnvironment.getApplication() as ApplicationEx)
    }

    private val homes = mutableListOf<ActivityController<HomeActivity>>()

    private fun home(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().also { homes += it }.get()

    /** The homes' compositions end with their screens: left running, they recomposed against a later test's home, which then never settled. */
    @After
    fun closeTheHomes() {
        homes.forEach { it.pause().stop().destroy() }
    }

    /**
     * Collects each ViewRootForTest in the tree, the given view included, and keeps searching
     * inside each one.
     */
    private fun roots(v: View): List<ViewRootForTest> = (if (v is ViewRootForTest) listOf(v) else emptyList()) +
        (if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())

    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(activity: Activity): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        // Measuring and laying out each root first makes its semantics match the latest
        // composition; the unmerged tree keeps each tab's text node apart from its selectable
        // parent.
        return roots(activity.window.decorView).onEach { it.measureAndLayoutForTest() }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** The bottom bar's tab whose item is drawn as selected. */
    private fun selectedTab(activity: Activity): String? = nodes(activity)
        .firstOrNull { it.parent?.config?.getOrNull(SemanticsProperties.Selected) == true && it.config.getOrNull(SemanticsProperties.Text) != null }
        ?.config?.get(SemanticsProperties.Text)?.joinToString(" ") { it.text }

    private fun waitForTab(activity: Activity, tab: String) {
        // Bounded by 20 s of wall time; each pass advances the main looper by 100 ms, about six 16
        // ms frames.
        val end = System.currentTimeMillis() + 20_000
        while (selectedTab(activity) != tab && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        // selectedTab gives null when no selected node has text, and the message shows that or the
        // tab actually selected when the wait runs out.
        assertTrue("${selectedTab(activity)}", selectedTab(activity) == tab)
    }

    @Test
    fun homeOpensOnRewardsWhenAskedToAndOnExploreAfterwards() {
        HomeActivity.showRewards = true
        waitForTab(home(), "Rewards")
        // The first home has consumed the flag, which is why the second opens on Explore.
        assertFalse(HomeActivity.showRewards)
        waitForTab(home(), "Explore")
    }
}
