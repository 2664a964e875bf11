/*
 * Exercises the contact-us view model directly and the contact-us screen through its Compose
 * semantics tree, both against the stub backend. The screen helpers find the Compose root under
 * the activity's decor view and flatten all semantics nodes. They click or type by invoking a
 * node's OnClick or SetText action, then advance the main looper so the change takes effect. The
 * second test runs the screen signed out, then a direct submit the service should refuse, then the
 * screen signed in.
 */
package app.profile

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import app.http.NetworkManager
import app.ui.freshUiDispatchers
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.contactus.view.ProfileContactUsActivity
import app.contactus.ContactUsDataModel
import app.di3.StringIds2
import app.profile.ProfileTestSupport.app
import app.profile.ProfileTestSupport.signIn
import app.profile.ProfileTestSupport.userRepository
import app.profile.ProfileTestSupport.waitFor
import auth.AuthManager
import com.sydenex.android.ccnamobileapp.contactus.viewmodel.ContactUsViewModel
import contactapi.BrandApi
import filters.FilterRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.b2c.LocalB2CApplication
import stubs.backend.StubBackend
import java.time.Duration
import tornedex.api.TorneDex

/**
 * Contact us against the stub backend: a complete form is sent and the form starts over; a short birth date is refused;
 * the screens send a message signed out (with the sender's details) and signed in (as the account).
 */
@RunWith(RobolectricTestRunner::class)
class ContactUsTest {
    @Test
    fun sendsAValidFormAndRejectsAShortDateOfBirth() {
        signIn()
        val auth = AuthManager.Companion().getInstance(app, TorneDex.getInstance())
        val viewModel = ContactUsViewModel(userRepository(), FilterRepositoryImpl(BrandApi(auth)))
        viewModel.firstName.value = "Test"
        viewModel.lastName.value = "User"
        viewModel.email.value = "test.user@plusone.test"
        // Nine characters where the date needs ten: the year is one digit short.
        viewModel.formState.value = TextFieldValue("04/12/199")
        assertFalse(viewModel.isFormValid())
        // validateInput returns a pair whose second part is the string id of its message, here the
        // minimum-length one.
        assertEquals(StringIds2.W_DOB_MIN_LENGTH, viewModel.validateInput("04/12/199").second)

        viewModel.formState.value = TextFieldValue("04/12/1990")
        assertTrue(viewModel.isFormValid())
        // The data model takes the birth date already as year-month-day, not in the form's
        // month/day/year shape.
        viewModel.submitContactUs(ContactUsDataModel(false, "A general comment", "Nice app", "Robolectric", "35",
            "1990-04-12", "test.user@plusone.test", "Test", "User"))
        // Stops at whichever outcome shows first, so a failed send is reported by the assertion
        // below rather than by waiting.
        waitFor { viewModel.showDialog.value || viewModel.showError.value }

        assertTrue(viewModel.showDialog.value)
        // A successful send resets the form, so the first name is empty again.
        assertEquals("", viewModel.firstName.value)
    }

    /** The screen the Profile tab's Contact us row opens. */
    private fun contactUs(): Activity = Robolectric.buildActivity(ProfileContactUsActivity::class.java).setup().get()

    /**
     * Flattens the window's semantics tree with parents before children. The root search takes the
     * first Compose root in depth-first order.
     */
    private fun nodes(activity: Activity): List<SemanticsNode> {
        fun root(v: View): ViewRootForTest? =
            v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return all(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * Text entries and content descriptions of this one node, without its children.
     */
    private fun labels(n: SemanticsNode) = (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
        (n.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())

    /** The last node with [action] that shows [label], itself or in a child. */
    private fun <T> act(activity: Activity, label: String, action: androidx.compose.ui.semantics.SemanticsPropertyKey<T>): T {
        // Waits for any node with the label, then chooses among nodes that carry the action.
        // Because the last match in pre-order is taken, an inner match wins over an enclosing
        // container. The label is only looked for on the node and its direct children.
        waitFor { nodes(activity).any { label in labels(it) } }
        return nodes(activity).last { it.config.getOrNull(action) != null && (label in labels(it) || it.children.any { c -> label in labels(c) }) }
            .config[action]
    }

    private fun click(activity: Activity, label: String) {
        // The !! fails the test if the action has no lambda.
        act(activity, label, SemanticsActions.OnClick).action!!.invoke()
        // 200 ms of fake time lets the click's effects, such as moving to the next page of the
        // form, run before the next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    private fun type(activity: Activity, label: String, text: String) {
        // SetText replaces the field's whole text with the given string.
        act(activity, label, SemanticsActions.SetText).action!!.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * The confirmation is the string resource with the e-mail appended directly, with no
     * separator.
     */
    private fun answeredAt(email: String) = app.getString(R.string.contact_us_snackbar_message) + email

    @Test
    fun aMessageIsSentSignedOutWithTheSendersDetailsAndSignedInAsTheAccount() {
        // Dispatchers, AuthManager, a one-thread network executor, the backend and the identity
        // service are all set up anew before the first screen is built.
        freshUiDispatchers()
        AuthManager.instance = null
        NetworkManager.getInstance().initExecutor(1)
        StubBackend.startForApp()
        LocalB2CApplication.install(app)
        // signed out: the sender's details first, then the message, which the service takes without a token
        val signedOut = contactUs()
        click(signedOut, "A general comment")
        type(signedOut, "First name", "Ann")
        type(signedOut, "Last name", "Lee")
        type(signedOut, "E-mail address", "ann@example.test")
        type(signedOut, "Date of birth", "04/12/1990")
        click(signedOut, "Continue")
        type(signedOut, "Feedback", "Nice app")
        click(signedOut, "Submit")
        // A successful send shows as the confirmation text carrying the e-mail that was typed in.
        waitFor { nodes(signedOut).any { answeredAt("ann@example.test") in labels(it) } }
        // a message the service refuses (a signed-out sender without an e-mail) ends in the error
        val auth = AuthManager.Companion().getInstance(app, TorneDex.getInstance())
        val refused = ContactUsViewModel(userRepository(), FilterRepositoryImpl(BrandApi(auth)))
        refused.submitContactUs(ContactUsDataModel(false, "A general comment", "Nice app", "Robolectric", "35", "", "", "", ""))
        waitFor { refused.showError.value }
        // Once the error shows, the sending flag has to be false again.
        assertFalse(refused.isSending.value)

        // signed in: straight to the message, sent as the account
        signIn()
        val signedIn = contactUs()
        // Signed in, the form has no sender fields, so the category is followed straight by
        // Feedback.
        click(signedIn, "A general comment")
        type(signedIn, "Feedback", "Nice app")
        click(signedIn, "Submit")
        // The confirmation now carries the account's e-mail, which this form never asked for.
        waitFor { nodes(signedIn).any { answeredAt("test.user@plusone.test") in labels(it) } }
    }
}
