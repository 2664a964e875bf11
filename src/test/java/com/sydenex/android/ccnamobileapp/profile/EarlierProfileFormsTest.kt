/*
 * Drives MissingInfoActivity on the signed-in account. A typed zip is expected to fill city and
 * state from a lookup, an unknown zip shows the zipcode error and keeps submit disabled, and Back
 * asks before cancelling. As in the other earlier-form tests, the profile is taken at sign-in and
 * saved back after each test through EarlierFormsSupport, and the helpers only delegate to it.
 */
package com.sydenex.android.ccnamobileapp.profile

import android.app.Activity
import android.view.View
import android.app.AlertDialog
import app.profile.ProfileTestSupport.waitFor
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.common.components.CCTextInputLayoutBase
import com.sydenex.android.ccnamobileapp.profile.view.MissingInfoActivity
import com.sydenex.android.ms.model.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The earlier Kotlin generation's address forms, on the signed-in stub account. */
@RunWith(RobolectricTestRunner::class)
class EarlierProfileFormsTest {
    /**
     * Set in signIn and written back in restoreProfile after every test, failing ones included.
     */
    private lateinit var before: User

    @Before
    fun signIn() {
        before = EarlierFormsSupport.signIn()
    }

    @After
    fun restoreProfile() = EarlierFormsSupport.restore(before)

    /**
     * Each screen starts with an empty Intent, after EarlierFormsSupport.start has checked that
     * the manifest resolves it.
     */
    private fun <T : Activity> start(type: Class<T>) = EarlierFormsSupport.start(type)

    private fun field(activity: Activity, id: Int) = activity.findViewById<CCTextInputLayoutBase>(id)!!

    /**
     * Collects the text of every TextView under the view, depth first.
     */
    private fun texts(view: View) = EarlierFormsSupport.texts(view)

    @Test
    fun missingInfoLooksTheZipCodeUpAndSavesTheAddress() {
        val screen = start(MissingInfoActivity::class.java)
        val city = field(screen, R.id.missinginfo_address_edt_address)
        val zip = field(screen, R.id.missinginfo_address_edt_zipcode)
        // The field bound to missinginfo_address_edt_address must show the saved city before
        // anything is typed, so the prefill can't come after the typed zip.
        waitFor { city.text == before.city }
        assertEquals(before.zipcode, zip.text)

        // Picks a place whose zip differs from the saved one: a saved 10001 switches to San
        // Francisco, CA, 94103, and any other zip switches to New York, NY, 10001. place holds
        // city, state and zip in that order, matching the list compared at the end.
        val place = if (before.zipcode == "10001") listOf("San Francisco", "CA", "94103") else listOf("New York", "NY", "10001")
        zip.editText!!.setText(place[2])
        // Only the zip is typed; city and state must follow from it.
        waitFor { city.text == place[0] }
        assertEquals(place[1], field(screen, R.id.missinginfo_address_edt_state).text)
        val submit = screen.findViewById<View>(R.id.missinginfo_address_submit_btn)!!
        waitFor { submit.isEnabled }
        submit.performClick()
        waitFor { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // Read back from the backend, so the check covers what was stored and not only what the
        // form shows.
        val saved = EarlierFormsSupport.loadProfile()!!
        assertEquals(place, listOf(saved.city, saved.state, saved.zipcode))
    }

    @Test
    fun missingInfoRefusesAnUnknownZipCode() {
        val screen = start(MissingInfoActivity::class.java)
        val zip = field(screen, R.id.missinginfo_address_edt_zipcode)
        // Waiting for the saved zip means the prefill is done and can't replace "99999" after it
        // is typed.
        waitFor { zip.text == before.zipcode }
        zip.editText!!.setText("99999")
        val container = screen.findViewById<View>(R.id.missinginfo_container)!!
        // The error may sit anywhere under the container, so all its texts are searched.
        waitFor { texts(container).contains(screen.getString(R.string.api_error_zipcode)) }
        assertFalse(screen.findViewById<View>(R.id.missinginfo_address_submit_btn)!!.isEnabled)
    }

    @Test
    fun missingInfoAsksBeforeLeaving() {
        val screen = start(MissingInfoActivity::class.java)
        // Back alone must leave the screen open; only the positive button finishes it, and then
        // with RESULT_CANCELED.
        screen.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertFalse(screen.isFinishing)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { true }
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
    }
}
