/*
 * Runs the oldest generation's account screens: password change and update, e-mail change, offer
 * address and missing info. Each test signs in with signInIdentity and starts its screen through
 * OldestJavaTestSupport.start. Outcomes are checked on screen, through field errors, the dialog
 * message or finishing with a result, and in the record StubBackend holds, read through record().
 * Every test that changes the password, e-mail or address undoes it in a finally block, so later
 * tests find PASSWORD, EMAIL and the same address even when an assertion inside try fails.
 */
package com.sydenex.android.ccnamobileapp.profile

import android.app.Activity
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.google.android.material.textfield.TextInputLayout
import com.jalnoza.android.a
import com.sydenex.android.api.ApiClient
import com.sydenex.android.api.ApiResultHandler
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.EMAIL
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.PASSWORD
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.signInIdentity
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.start
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.tapToolbarAction
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.texts
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.waitFor
import com.sydenex.android.ccnamobileapp.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubs.backend.StubBackend

/** The oldest generation's account forms, each from its manifest entry, on the identity SDK stand-in and the stub backend. */
@RunWith(RobolectricTestRunner::class)
class OldestAccountFormsTest {
    /**
     * Finds an EditText by id; the !! fails the test at once if the id is missing from the layout.
     */
    private fun Activity.field(id: Int) = findViewById<EditText>(id)!!
    /**
     * Alpha of the toolbar's done icon on Drawable's 0 to 255 scale: 255 is fully opaque, and 153
     * is 60% of that, shown dimmed.
     */
    private fun Activity.doneIconAlpha() = findViewById<Toolbar>(R.id.toolbar)!!.menu.findItem(R.id.action_done).icon!!.alpha
    /**
     * Reads the record from StubBackend again on each call, so values a screen saved are seen
     * after the save.
     */
    private fun record() = StubBackend.start().identityRecord(a.q())
    private fun latestDialogMessage() = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()

    @Test
    fun changePasswordRefusesAWeakPasswordAndChangesToAStrongOne() {
        signInIdentity()
        val activity = start(ChangePasswordActivity::class.java)
        activity.field(R.id.old_password_edit_text).setText(PASSWORD)
        activity.field(R.id.new_password_edit_text).setText("weakpassword")
        activity.field(R.id.new_password_confirm_edit_text).setText("weakpassword")
        waitFor { true }
        // With a new password of lower-case letters only, the done icon stays dimmed at 153, and
        // tapping it anyway must not show the progress.
        assertEquals(153, activity.doneIconAlpha())
        tapToolbarAction(activity, R.id.action_done)
        waitFor { true }
        assertFalse((activity as ChangePasswordActivity).isProgressShowing)
        StubBackend.start().signInWithPassword(EMAIL, PASSWORD) // still the password

        // "Plusone2025" mixes upper case, lower case and digits; with it the icon reaches full
        // alpha 255.
        activity.field(R.id.new_password_edit_text).setText("Plusone2025")
        activity.field(R.id.new_password_confirm_edit_text).setText("Plusone2025")
        assertEquals(255, activity.doneIconAlpha())
        tapToolbarAction(activity, R.id.action_done)
        // The finally block changes the password back from "Plusone2025" to PASSWORD even if the
        // dialog or sign-in check fails, so later sign-ins still work.
        try {
            waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
            assertEquals("Your password has been changed.", latestDialogMessage())
            StubBackend.start().signInWithPassword(EMAIL, "Plusone2025")
        } finally {
            StubBackend.start().changeIdentityPassword(a.q(), "Plusone2025", PASSWORD)
        }
    }

    @Test
    fun offerAddressRefusesAnUnknownZipAndSavesAKnownOne() {
        signInIdentity()
        val activity = start(OfferPhysicalConfirmAddressActivity::class.java)
        // The first name "Test" and no progress show the account has loaded, so fields are filled
        // only after the form's own prefill.
        waitFor { activity.field(R.id.first_name_edit_text).text.toString() == "Test" && !activity.isProgressShowing }
        assertEquals("30301", activity.field(R.id.confirm_address_zip_code_et).text.toString())
        activity.field(R.id.confirm_address_ph_number_et).setText("4045550100")

        // An unknown zip shows the inline notice; done then sets the zip layout's error, leaves
        // the stored postal code at 30301 and keeps the screen open.
        activity.field(R.id.confirm_address_zip_code_et).setText("99999")
        waitFor { texts(activity).contains("We do not recognise this zip code.") }
        tapToolbarAction(activity, R.id.action_done)
        waitFor { true }
        assertEquals("Enter a valid 5-digit zip code", (activity as android.app.Activity).findViewById<TextInputLayout>(R.id.zip_code_text_input_layout)!!.error)
        assertEquals("30301", record().getJSONObject("mailingAddress").getString("postalCode"))
        assertFalse(activity.isFinishing)

        // Taken after the refused attempt, which left it unchanged, so the finally block restores
        // the address as it was at the start.
        val before = record().getJSONObject("mailingAddress")
        activity.field(R.id.confirm_address_zip_code_et).setText("10001")
        // New York in the city field and no progress mean the lookup for 10001 has finished before
        // done is tapped.
        waitFor { activity.field(R.id.city_edit_text).text.toString() == "New York" && !activity.isProgressShowing }
        tapToolbarAction(activity, R.id.action_done)
        try {
            waitFor { activity.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            val saved = record().getJSONObject("mailingAddress")
            // The screen's zip, city and state map to the record's postalCode, municipality and
            // administrativeArea, in that order.
            assertEquals(listOf("10001", "New York", "NY"), listOf("postalCode", "municipality", "administrativeArea").map { saved.getString(it) })
        } finally {
            // Saves back only the mailingAddress object taken before the change.
            StubBackend.start().saveIdentityRecord(a.q(), JSONObject().put("mailingAddress", before))
        }
    }

    @Test
    fun changeEmailShowsTheCurrentAddressAndChangesIt() {
        signInIdentity()
        val activity = start(ChangeEmailActivity::class.java)
        // The current address field must show EMAIL before the new addresses are typed.
        waitFor { activity.field(R.id.current_email_edit_text).text.toString() == EMAIL }
        activity.field(R.id.change_email_edit_text).setText("new.user@plusone.test")
        activity.field(R.id.confirm_new_email_edit_text).setText("other.user@plusone.test")
        tapToolbarAction(activity, R.id.action_done)
        // Two different new addresses must be refused with the mismatch text before anything is
        // sent.
        waitFor { texts(activity).contains("The new e-mail addresses do not match.") }

        activity.field(R.id.confirm_new_email_edit_text).setText("new.user@plusone.test")
        tapToolbarAction(activity, R.id.action_done)
        try {
            waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
            assertEquals("Your e-mail address is now new.user@plusone.test.", latestDialogMessage())
            assertEquals("new.user@plusone.test", record().getString("email"))
        } finally {
            // The queue is thread-safe, so the ApiClient callback can add the body on its own
            // thread while this thread waits for it to be non-empty.
            val restored = java.util.concurrent.LinkedBlockingQueue<String>()
            // The e-mail is changed back to EMAIL through ApiClient directly rather than through
            // the screen; only handleSuccess is overridden, so only a success adds to the queue.
            ApiClient.getInstance().changeEmail(a.q(), "u-0001", "YOUR_APP_TOKEN", EMAIL, object : ApiResultHandler {
                override fun handleSuccess(body: String, operation: String) { restored.add(body) }
            })
            waitFor { restored.isNotEmpty() }
        }
    }

    @Test
    fun updatePasswordClearsTheRequiredChange() {
        signInIdentity()
        val settings = com.sydenex.android.ccnamobileapp.config.TimeoutSettings(OldestJavaTestSupport.app)
        // Marks a password change as required before the screen starts, so the test can see the
        // screen clear it.
        settings.setPasswordChangeRequired(true)
        val activity = start(UpdatePasswordInfoActivity::class.java)
        activity.field(R.id.old_password_edit_text).setText(PASSWORD)
        activity.field(R.id.new_password_edit_text).setText("Plusone2026")
        activity.field(R.id.new_password_confirm_edit_text).setText("Plusone2026")
        tapToolbarAction(activity, R.id.action_done)
        try {
            waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
            assertEquals("Your password has been changed.", latestDialogMessage())
            // By the time the success dialog shows, the pending flag must already be cleared.
            assertFalse(settings.isPasswordUpdatePending)
            // The screen is expected to finish with RESULT_OK only after the dialog's positive
            // button is pressed.
            ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
            waitFor { activity.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        } finally {
            StubBackend.start().changeIdentityPassword(a.q(), "Plusone2026", PASSWORD)
        }
    }

    @Test
    fun updatePasswordRefusesAConfirmationThatDiffersInCase() {
        signInIdentity()
        val activity = start(UpdatePasswordInfoActivity::class.java)
        activity.field(R.id.old_password_edit_text).setText(PASSWORD)
        activity.field(R.id.new_password_edit_text).setText("Plusone2026")
        // The confirmation differs from the new password only in the case of one letter, so the
        // match must be case-sensitive.
        activity.field(R.id.new_password_confirm_edit_text).setText("PlusOne2026")
        tapToolbarAction(activity, R.id.action_done)
        waitFor { texts(activity).contains("The new passwords do not match.") }
        StubBackend.start().signInWithPassword(EMAIL, PASSWORD) // still the password
    }

    @Test
    fun missingInfoKeepsTheStoredCityAndStateOfTheStoredZip() {
        signInIdentity()
        // Address taken before the screen saves, for the finally block to put back.
        val before = record().getJSONObject("mailingAddress")
        val activity = start(MissingInfoActivity::class.java)
        // Submitting with no edits keeps zip 30301, and the record must then hold Atlanta, GA for
        // it.
        assertEquals("30301", activity.field(R.id.zip_code_edit_text).text.toString())
        tapToolbarAction(activity, R.id.action_done)
        try {
            waitFor { activity.isFinishing }
            assertEquals(listOf("Atlanta", "GA"), listOf("municipality", "administrativeArea").map { record().getJSONObject("mailingAddress").getString(it) })
        } finally {
            StubBackend.start().saveIdentityRecord(a.q(), JSONObject().put("mailingAddress", before))
        }
    }

    @Test
    fun missingInfoTakesTheMissingNameAndAKnownZip() {
        signInIdentity()
        val before = record().getJSONObject("mailingAddress")
        // Removes familyName from the object a.o() returns before the screen starts, so the form
        // opens without a last name.
        a.o()!!.remove("familyName")
        val activity = start(MissingInfoActivity::class.java)
        assertEquals("Test", activity.field(R.id.first_name_edit_text).text.toString())
        tapToolbarAction(activity, R.id.action_done)
        // Read right after the tap with no wait, so the last-name error has to be set during the
        // tap itself.
        assertEquals("Enter your last name", (activity as Activity).findViewById<TextInputLayout>(R.id.last_name_edit_text_layout)!!.error)

        activity.field(R.id.last_name_edit_text).setText("Member")
        activity.field(R.id.zip_code_edit_text).setText("99999")
        waitFor { texts(activity).contains("We do not recognise this zip code.") }
        tapToolbarAction(activity, R.id.action_done)
        assertEquals("Enter a valid 5-digit zip code", (activity as Activity).findViewById<TextInputLayout>(R.id.zip_code_text_input_layout)!!.error)

        activity.field(R.id.zip_code_edit_text).setText("60601")
        // The zip field enabled again and no loading mean the lookup for 60601 has finished before
        // done is tapped.
        waitFor { activity.field(R.id.zip_code_edit_text).isEnabled && !activity.isLoading }
        tapToolbarAction(activity, R.id.action_done)
        try {
            waitFor { activity.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            assertEquals("Member", record().getString("familyName"))
            assertEquals(listOf("60601", "Chicago", "IL"), listOf("postalCode", "municipality", "administrativeArea").map { record().getJSONObject("mailingAddress").getString(it) })
        } finally {
            // Puts back familyName as "User" together with the address taken before the test.
            StubBackend.start().saveIdentityRecord(a.q(), JSONObject().put("familyName", "User").put("mailingAddress", before))
        }
    }
}
