/*
 * Each test starts one signed-out screen from its manifest entry: login, forgot password, reset
 * link or contact form. It fills the fields and checks that the toolbar action is enabled only for
 * acceptable input. It then checks what the screen shows after the action is tapped. Results are
 * read from the screen's texts, the latest AlertDialog or toast, and StubBackend's records of
 * resets, links and identity sign-ins. Tests that depend on backend state call freshBackend first.
 */
package com.sydenex.android.ccnamobileapp.authentication

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.jalnoza.android.a
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.EMAIL
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.app
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.PASSWORD
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.freshBackend
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.start
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.tapToolbarAction
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.texts
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.waitFor
import com.sydenex.android.ccnamobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.StubBackend

/** The oldest generation's signed-out screens, each from its manifest entry, on the identity SDK stand-in and the stub backend. */
@RunWith(RobolectricTestRunner::class)
class OldestSignInScreensTest {
    private fun Activity.field(id: Int) = findViewById<EditText>(id)!!
    /**
     * Only menu item 0 is read, so the action must be the toolbar menu's first item. The reset
     * screen passes R.id.tool_bar instead of the default.
     */
    private fun Activity.actionEnabled(toolbar: Int = R.id.toolbar): Boolean {
        waitFor { true }
        return findViewById<Toolbar>(toolbar)!!.menu.getItem(0).isEnabled
    }
    /**
     * This reads the most recent dialog even after it has been dismissed, so callers wait for
     * isShowing before calling it.
     */
    private fun latestDialogMessage() = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()

    @Test
    fun emailSignInRefusesAWrongPasswordAndSignsTheTestAccountIn() {
        freshBackend()
        val activity = start(LoginActivity::class.java)
        activity.field(R.id.email_edit_text).setText(EMAIL)
        activity.field(R.id.password_edit_text).setText("Plusone2025")
        // A wrong password passes the field checks, so the action is enabled and the refusal comes
        // from the backend.
        assertTrue(activity.actionEnabled())
        tapToolbarAction(activity)
        waitFor { texts(activity).contains("The e-mail address or password is not right.") }
        assertNull(a.o())
        assertFalse(activity.isFinishing)

        activity.field(R.id.password_edit_text).setText(PASSWORD)
        tapToolbarAction(activity)
        waitFor { activity.isFinishing }
        // A successful login finishes with RESULT_OK, which is the result LandingTest hands back
        // to Landing.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("u-0001", a.o()!!.optString("uuid"))
    }

    @Test
    fun forgotPasswordSendsTheLinkForAValidAddressOnly() {
        freshBackend()
        // The reset count is taken before the screen starts, so the assertions compare by
        // difference rather than absolute size.
        val sent = StubBackend.start().passwordResets().size
        val activity = start(ForgotPasswordActivity::class.java)
        // "test.user@" has no domain, so the action stays disabled and tapping it records no
        // reset.
        activity.field(R.id.forgot_password_email_edit_text).setText("test.user@")
        assertFalse(activity.actionEnabled())
        tapToolbarAction(activity)
        waitFor { true }
        assertEquals(sent, StubBackend.start().passwordResets().size)

        activity.field(R.id.forgot_password_email_edit_text).setText(EMAIL)
        assertTrue(activity.actionEnabled())
        tapToolbarAction(activity)
        // The wait needs both the new record and the hidden progress indicator, so the screen's
        // handling has ended.
        waitFor { StubBackend.start().passwordResets().size == sent + 1 && !activity.isProgressShowing }
        assertEquals(EMAIL, StubBackend.start().passwordResets().last())
    }

    @Test
    fun forgotPasswordForAnUnknownAddressSaysTheLinkWasNotSent() {
        freshBackend()
        val activity = start(ForgotPasswordActivity::class.java)
        // No account has this address, so the screen answers with the forgot_password_error toast.
        activity.field(R.id.forgot_password_email_edit_text).setText("nobody@plusone.test")
        tapToolbarAction(activity)
        waitFor { !activity.isProgressShowing }
        assertEquals(activity.getString(R.string.forgot_password_error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theResetMailsLinkOpensItsScreenWhichSetsTheNewPasswordOnceBothFieldsMatch() {
        freshBackend()
        // nanoTime makes the address unique, so registering it cannot collide with an account that
        // is already on the backend.
        val email = "reset.${System.nanoTime()}@plusone.test"
        val backend = StubBackend.start()
        backend.registerIdentity(JSONObject().put("givenName", "Reset").put("familyName", "Member").put("email", email)
            .put("birthday", "1990-01-01").put("mailingAddress", JSONObject().put("postalCode", "30301")), PASSWORD)
        backend.requestPasswordReset(email)
        // The link comes from the backend's latest reset mail. The BROWSABLE category makes
        // resolveActivity match it as a browser tap would, which checks the manifest's filter.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(backend.passwordResetLinks().last())).addCategory(Intent.CATEGORY_BROWSABLE)
        assertEquals(ForgotPasswordDeepLinkActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        val activity = Robolectric.buildActivity(ForgotPasswordDeepLinkActivity::class.java, link).setup().get()

        activity.field(R.id.password_edit_text).setText("Plusone2030")
        // "weak" fails the password rules and keeps the action disabled. Two strong but different
        // values enable it, so the match is checked only on tap.
        activity.field(R.id.confirm_password_edit_text).setText("weak")
        assertFalse(activity.actionEnabled(R.id.tool_bar))
        activity.field(R.id.confirm_password_edit_text).setText("Plusone2031")
        assertTrue(activity.actionEnabled(R.id.tool_bar))
        tapToolbarAction(activity, toolbarId = R.id.tool_bar)
        waitFor { texts(activity).contains("The new passwords do not match.") }

        activity.field(R.id.confirm_password_edit_text).setText("Plusone2030")
        tapToolbarAction(activity, toolbarId = R.id.tool_bar)
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals("Your password has been changed.", latestDialogMessage())
        // After the change the old password is refused and the new one signs in.
        assertThrows(StubBackend.IdentityRefused::class.java) { backend.signInWithPassword(email, PASSWORD) }
        backend.signInWithPassword(email, "Plusone2030")
    }

    @Test
    fun contactFormChecksAgeMessageLengthAndMatchingAddressesThenSends() {
        freshBackend()
        val activity = start(UnAuthCCNAContactUsActivity::class.java)
        activity.field(R.id.first_name_edit_text).setText("Test")
        activity.field(R.id.last_name_edit_text).setText("User")
        activity.field(R.id.email_edit_text).setText(EMAIL)
        activity.field(R.id.re_enter_email_edit_text).setText("other.user@plusone.test")
        // A 2020 birth date makes the sender younger than 13. The checks then fail one per tap, in
        // order: age, message length, then matching addresses.
        activity.field(R.id.contact_us_birthday_edit_text).setText("01/01/2020")
        activity.field(R.id.your_message_edit_text).setText("Hi")
        // The action is enabled although the fields are invalid, because these rules are applied
        // on tap.
        assertTrue(activity.actionEnabled())

        tapToolbarAction(activity)
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals("Sorry, you must be at least 13 years old to contact us.", latestDialogMessage())
        ShadowAlertDialog.getLatestAlertDialog().dismiss()

        activity.field(R.id.contact_us_birthday_edit_text).setText("04/12/1990")
        tapToolbarAction(activity)
        waitFor { texts(activity).contains("Your message needs at least 5 characters.") }

        activity.field(R.id.your_message_edit_text).setText("Where is my reward?")
        tapToolbarAction(activity)
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals("The e-mail addresses do not match.", latestDialogMessage())
        ShadowAlertDialog.getLatestAlertDialog().dismiss()

        activity.field(R.id.re_enter_email_edit_text).setText(EMAIL)
        tapToolbarAction(activity)
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals("Thanks! We will reply to $EMAIL.", latestDialogMessage())
        // The counter shows message length out of 400, and "Where is my reward?" has 19
        // characters.
        assertEquals("19/400", (activity as android.app.Activity).findViewById<android.widget.TextView>(R.id.charCountView)!!.text.toString())
    }
}
