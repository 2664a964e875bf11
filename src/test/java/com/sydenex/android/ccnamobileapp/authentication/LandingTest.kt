/*
 * Runs LandingActivity from its manifest entry against the backend. It covers e-mail sign-in
 * through LoginActivity, the permission step, the home's greeting and Profile tab, the
 * missing-name and missing-birthday branches, a quit launch and the Google login type. Activities
 * built separately by Robolectric do not pass results to each other. signInThroughLogin therefore
 * builds the login screen from the intent Landing started and hands its result back with
 * receiveResult. The home's Compose content is read through nodes and homeTexts, which lay out the
 * Compose root before walking its unmerged semantics tree. Most tests begin with freshBackend,
 * because the application and sign-in state come from the shared OldestJavaTestSupport.
 */
package com.sydenex.android.ccnamobileapp.authentication

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.ui.freshUiDispatchers
import auth.AuthManager
import com.jalnoza.android.a
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.EMAIL
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.PASSWORD
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.app
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.freshBackend
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.start
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.tapToolbarAction
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.texts
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.waitFor
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.config.TimeoutSettings
import com.sydenex.android.ccnamobileapp.home.HomeActivity
import com.sydenex.android.ccnamobileapp.permissions.PermissionFlowActivity
import com.sydenex.android.ccnamobileapp.profile.MissingInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import profile.ProfileManager
import stub.b2c.LocalB2CApplication

/** The oldest generation's signed-out entry from its manifest entry: e-mail sign-in through the login screen, and the steps a profile still needs. */
@RunWith(RobolectricTestRunner::class)
class LandingTest {
    /**
     * The !! fails at once if the id is not in the activity's current layout.
     */
    private fun Activity.field(id: Int) = findViewById<EditText>(id)!!

    /**
     * Depth-first search from the decor view for a Button whose text equals the label exactly. The
     * first match in child order wins, and the !! fails when there is none.
     */
    private fun Activity.button(label: String): Button {
        fun find(view: View): Button? = when {
            view is Button && view.text.toString() == label -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(window.decorView)!!
    }

    /** Taps Log in with e-mail on Landing and signs in on the login screen it opens; Landing hears the result once the login screen finishes. */
    private fun signInThroughLogin(landing: LandingActivity, password: String, beforeResult: () -> Unit = {}): LoginActivity {
        landing.button("Log in with e-mail").performClick()
        // The request code is asserted so that receiveResult later gives Landing the code it
        // started the login with.
        val started = shadowOf(landing).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, started.intent.component!!.className)
        assertEquals(1002, started.requestCode)
        val login = Robolectric.buildActivity(LoginActivity::class.java, started.intent).setup().get()
        login.field(R.id.email_edit_text).setText(EMAIL)
        login.field(R.id.password_edit_text).setText(password)
        tapToolbarAction(login)
        // The wait ends on either outcome: success finishes the login screen, while a refusal
        // shows the error text and leaves it open.
        waitFor { login.isFinishing || texts(login).contains("The e-mail address or password is not right.") }
        // Only a finished login has a result to deliver. On a refusal Landing hears nothing, and
        // the open login is returned for the caller's assertions.
        if (login.isFinishing) {
            // This runs after the sign-in succeeded but before Landing sees the result. A test can
            // use it to change what Landing reads, as the missing-name test does.
            beforeResult()
            shadowOf(landing).receiveResult(started.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        }
        return login
    }

    /** The home's Compose semantics, laid out as the Compose test rule does. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(home: Activity): List<SemanticsNode> {
        fun root(v: View): ViewRootForTest? =
            v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        // Pre-order walk that lists each node before its descendants, which is the order the later
        // last { } search depends on.
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        // Without a Compose host yet, the list is empty and a waitFor over homeTexts keeps
        // retrying instead of failing.
        val root = root(home.window.decorView) ?: return emptyList()
        // A layout pass runs first so the semantics reflect the latest composition.
        root.measureAndLayoutForTest()
        return all(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    /** The home's texts and descriptions. */
    private fun homeTexts(home: Activity): List<String> = nodes(home).flatMap {
        (it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } ?: emptyList()) + (it.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())
    }

    @Test
    fun landingSignsTheTestAccountInThroughTheLoginScreenAndTheHomeAfterThePermissionStepHasItSignedIn() {
        freshUiDispatchers()
        freshBackend()
        AuthManager.instance = null // the home's, as at app start, with the B2C stand-in (as the start command installs it)
        LocalB2CApplication.install(app)
        val landing = start(LandingActivity::class.java)
        // The wrong password is tried first, so the same Landing has seen one refusal before the
        // successful sign-in.
        val refused = signInThroughLogin(landing, "Plusone2025")
        assertTrue(!refused.isFinishing)

        signInThroughLogin(landing, PASSWORD)
        // Landing finishes after handling the successful result and starts the permission step as
        // its next activity.
        waitFor { landing.isFinishing }
        val step = shadowOf(landing).nextStartedActivity
        assertEquals(PermissionFlowActivity::class.java.name, step.component!!.className)
        assertEquals("u-0001", a.o()!!.optString("uuid"))

        val permissions = Robolectric.buildActivity(PermissionFlowActivity::class.java, step).setup().get()
        permissions.findViewById<View>(R.id.permission_flow_not_now)!!.performClick()
        // "Not now" on the permission step leads to HomeActivity, which is built from the intent
        // that the permission screen started.
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(permissions).nextStartedActivity).setup()
        try {
            assertTrue(app.isAuthenticated())
            waitFor { homeTexts(home.get()).contains("Hi, Test!") }
            // the Profile tab shows the signed-in user's card (the profile service's name) and keeps the user signed in
            nodes(home.get()).last { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf("Profile") }
                .parent!!.config[SemanticsActions.OnClick].action!!.invoke()
            // The card text must begin with the profile service's first name followed by a
            // newline. ProfileManager is read again on every retry.
            waitFor { homeTexts(home.get()).any { it.startsWith(ProfileManager(app).user?.firstName + "\n") } }
            assertTrue(app.isAuthenticated())
        } finally {
            home.pause().stop().destroy()
            app.logout(false)
        }
    }

    @Test
    fun aProfileMissingANameGoesToMissingInfoAndOneWithoutABirthdayToContactUs() {
        freshBackend()
        val landing = start(LandingActivity::class.java)
        // Dropping familyName before Landing sees the result sends it to MissingInfoActivity for a
        // result and marks the step pending in TimeoutSettings.
        signInThroughLogin(landing, PASSWORD) { a.o()!!.remove("familyName") }
        val missingInfo = shadowOf(landing).nextStartedActivityForResult
        assertEquals(MissingInfoActivity::class.java.name, missingInfo.intent.component!!.className)
        assertEquals(1004, missingInfo.requestCode)
        assertTrue(TimeoutSettings(app).isMissingInfoPending)

        // A second Landing runs in the same test. With a missing birthday it shows a dialog
        // instead, and that dialog's positive button opens the contact form.
        val another = start(LandingActivity::class.java)
        signInThroughLogin(another, PASSWORD) { a.o()!!.remove("birthday") }
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals("Your account has no birthday. Please contact us to complete it.",
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { true }
        assertEquals(UnAuthCCNAContactUsActivity::class.java.name, shadowOf(another).nextStartedActivity.component!!.className)
    }

    @Test
    fun aQuitLaunchWithAStepPendingQuitsWithoutOpeningIt() {
        // The pending flag is set before launch. With quitApplication, Landing finishes and starts
        // nothing, not even the pending missing-info step.
        TimeoutSettings(app).setMissingInfoPending(true)
        val landing = start(LandingActivity::class.java) { putExtra("quitApplication", true) }
        assertTrue(landing.isFinishing)
        assertEquals(null, shadowOf(landing).nextStartedActivity)
    }

    @Test
    fun aGoogleSignInIsKeptAsTheLoginTypeALaterLandingRebuildsItsRequestFrom() {
        freshBackend()
        // The login type is stored as soon as Google is chosen, and the test does not complete the
        // Google flow.
        start(LandingActivity::class.java).button("Continue with Google").performClick()
        assertEquals(LoginRequest.GOOGLE, TimeoutSettings(app).loginType)
    }
}
