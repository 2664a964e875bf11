/*
 * Drives the Profile tab composable inside HomeActivity through its semantics tree, on a tall
 * 411-by-2400 dp screen, with the stub user signed in. Before each test, the UI dispatchers, the
 * AuthManager and the network executor are reset and the user is signed in; after it, the app is
 * logged out if it is still authenticated. The helpers poll in real time while advancing the main
 * looper, find nodes by label prefix in the activity or in the latest dialog, and click through a
 * node's OnClick. answer() runs each activity the tab starts for a result, then feeds that result
 * back to the tab.
 */
package app.profile

import android.app.Activity
import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.hilt.navigation.compose.hiltViewModel
import app.http.NetworkManager
import app.profile.ProfileTestSupport.app
import app.profile.ProfileTestSupport.signIn
import app.profile.ui.ProfileScreenComponents
import app.remoteconfig.RemoteConfigManager
import app.ui.freshUiDispatchers
import auth.AppPreferences
import auth.AuthManager
import com.sydenex.android.ccnamobileapp.b2cauthentication.view.B2CAuthActivity
import com.sydenex.android.ccnamobileapp.home.HomeActivity
import com.sydenex.android.ccnamobileapp.profile.view.ChangeAvatarActivity
import com.sydenex.android.ccnamobileapp.profile.view.ProfileAboutActivity
import com.sydenex.android.ccnamobileapp.profile.view.WebViewActivity
import com.sydenex.android.ccnamobileapp.profile.viewmodel.ProfileViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import profile.ProfileManager
import theme.AppTheme
import java.time.Duration

/**
 * The Profile tab as NavigationGraphKt composes it (ProfileScreenComponents.showProfileScreen over the view model
 * that Hilt's factory builds for the screen's owner), in HomeActivity, for the signed-in stub user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class ProfileTabScreenTest {
    @Before
    fun setUp() {
        freshUiDispatchers()
        AuthManager.instance = null
        NetworkManager.getInstance().initExecutor(1)
        signIn()
    }

    @After
    fun signOut() {
        // Logs out only if the test left the app signed in, then idles so work posted by the
        // logout runs.
        if (app.isAuthenticated()) app.logout(false)
        idle(200)
    }

    private fun showTab(): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Replaces HomeActivity's content with just the Profile tab. hiltViewModel builds the view
        // model with the activity as its owner.
        home.setContent { AppTheme { ProfileScreenComponents.showProfileScreen(hiltViewModel<ProfileViewModel>()) } }
        // The tab counts as ready once a text starts with the user's first name followed by a line
        // break.
        waitFor(home, ProfileManager(app).user!!.firstName + "\n")
        return home
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Polls done under a 30-second real-time limit. Between checks it advances the looper by 50 ms
     * of fake time and sleeps 10 ms so background threads can answer.
     */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            idle(50)
            Thread.sleep(10)
        }
    }

    /** The semantics nodes of the activity's window, or of the dialog shown over it. */
    private fun nodes(activity: Activity, dialog: Boolean = false): List<SemanticsNode> {
        fun root(v: View): ViewRootForTest? =
            v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        // With dialog set, the tree comes from the latest dialog's own window, because a dialog's
        // views are not under the activity's decor view.
        val window = if (dialog) ShadowDialog.getLatestDialog().window!! else activity.window
        return all(root(window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun labels(n: SemanticsNode) = (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
        (n.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())

    /** Waits until a text or description starting with [label] shows. */
    private fun waitFor(activity: Activity, label: String, dialog: Boolean = false) =
        until { nodes(activity, dialog).any { n -> labels(n).any { it.startsWith(label) } } }

    private fun node(activity: Activity, label: String, dialog: Boolean = false): SemanticsNode {
        // A node shows the label if it, or any descendant at any depth, has a text or description
        // starting with it.
        fun shows(n: SemanticsNode): Boolean = labels(n).any { it.startsWith(label) } || n.children.any { shows(it) }
        // Among clickable nodes showing the label, the last one in pre-order is taken, which is
        // the innermost one when clickable nodes nest.
        return nodes(activity, dialog).last { it.config.getOrNull(SemanticsActions.OnClick) != null && shows(it) }
    }

    private fun click(activity: Activity, label: String, dialog: Boolean = false) {
        node(activity, label, dialog).config[SemanticsActions.OnClick].action!!.invoke()
        idle(100)
    }

    /** Runs the activity the tab started for a result and hands its result back to the tab. */
    private fun <T : Activity> answer(home: HomeActivity, type: Class<T>, run: (T) -> Unit = {}) {
        // Takes the next activity started for a result, which must be of the expected type.
        val started = shadowOf(home).nextStartedActivityForResult
        assertEquals(type.name, started.intent.component!!.className)
        val activity = Robolectric.buildActivity(type, started.intent).setup().get()
        run(activity)
        // Waits until the started activity is finishing, then hands its result code and intent to
        // the tab as if the activity had returned.
        until { activity.isFinishing }
        shadowOf(home).receiveResult(started.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        idle(100)
    }

    @Test
    fun logOutAsksThenSignsOutAndLogInSignsBackIn() {
        val home = showTab()
        click(home, "Logout")
        waitFor(home, "Do you want to log out?", dialog = true)
        click(home, "LOG OUT", dialog = true)

        // peek leaves the started auth activity queued, so answer() can still take it.
        assertEquals(4, shadowOf(home).peekNextStartedActivityForResult().intent.getIntExtra("CurrentAction", 0))
        answer(home, B2CAuthActivity::class.java)

        waitFor(home, "Log In")
        assertFalse(app.isAuthenticated())

        // Log In signs in again through the same launcher and the tab shows the user
        click(home, "Log In")
        answer(home, B2CAuthActivity::class.java) { b2c ->
            until { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }?.getButton(AlertDialog.BUTTON_POSITIVE)?.performClick(); b2c.isFinishing }
        }
        waitFor(home, ProfileManager(app).user!!.firstName + "\n")
        assertTrue(app.isAuthenticated())
    }

    @Test
    fun aNewAvatarIsSavedAndTheTabSaysSo() {
        val home = showTab()
        // The avatar's alt text before the change, kept to prove that a different one was picked.
        val before = ProfileManager(app).user!!.profileAvatar!!.alt
        click(home, "My account")
        waitFor(home, "Change profile picture")
        click(home, "Change profile picture")
        var picked = ""
        answer(home, ChangeAvatarActivity::class.java) { picker ->
            until { nodes(picker).any { it.config.getOrNull(SemanticsProperties.Selected) == false } }
            // The first avatar that isn't selected, and its first label, which later identifies it
            // in the tab.
            val other = nodes(picker).first { it.config.getOrNull(SemanticsProperties.Selected) == false }
            picked = labels(other).first()
            other.config[SemanticsActions.OnClick].action!!.invoke()
            // Confirms the selection moved to the picked avatar before Save is pressed.
            until { nodes(picker).any { it.config.getOrNull(SemanticsProperties.Selected) == true && labels(it).first() == picked } }
            click(picker, "Save")
        }

        waitFor(home, "Profile picture updated")
        // The tab's user line is the first name, a line break, a space, then the avatar's label.
        waitFor(home, ProfileManager(app).user!!.firstName + "\n $picked")
        assertNotEquals(before, picked)
    }

    @Test
    fun theSettingsSwitchesKeepTheirChange() {
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        // Starting values are read rather than assumed, because the test only checks that each one
        // flipped.
        val notifications = AppPreferences(app).isNotificationEnabled
        val consent = AppPreferences(app).isUserConsent
        val home = showTab()
        click(home, "Settings")
        waitFor(home, "Notifications")
        click(home, "Notifications")
        // The consent switch's title is the first child label of a toggleable node that isn't
        // Notifications.
        val consentTitle = nodes(home).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            .flatMap { n -> n.children.flatMap { labels(it) } }.first { it != "Notifications" }
        click(home, consentTitle)
        // Waits until the new consent value is stored before a new tab reads it back.
        until { AppPreferences(app).isUserConsent != consent }

        // a new tab reads both switches back from where they were kept
        val again = showTab()
        click(again, "Settings")
        waitFor(again, "Notifications")
        // A switch is on when the clickable node showing its label reports ToggleableState.On.
        fun on(label: String) = node(again, label).config[SemanticsProperties.ToggleableState] == ToggleableState.On
        assertEquals(!notifications, on("Notifications"))
        assertEquals(!consent, on(consentTitle))
        assertEquals(!notifications, AppPreferences(app).isNotificationEnabled)
    }

    @Test
    fun aboutAndFaqOpenFromTheirRows() {
        val home = showTab()
        click(home, "About")
        val about = shadowOf(home).nextStartedActivity
        assertEquals(ProfileAboutActivity::class.java.name, about.component!!.className)
        // About's screen is built from the started intent and must show its title.
        waitFor(Robolectric.buildActivity(ProfileAboutActivity::class.java, about).setup().get(), "About")
        click(home, "FAQ")
        val faq = shadowOf(home).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, faq.component!!.className)
        assertEquals("FAQ", faq.getStringExtra("WebViewActivityTitle"))
        // The FAQ row opens the web view titled FAQ, at the address given by remote config.
        assertEquals(RemoteConfigManager.getFaqsUrl(), faq.getStringExtra("WebViewActivityUrl"))
    }
}
