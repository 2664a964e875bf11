/*
 * Covers three sign-up steps of the oldest generation, each started through
 * OldestJavaTestSupport.start. RegistrationActivity checks age and duplicate e-mail before
 * registering, LegalAcceptanceActivity clears its pending flag, and PermissionFlowActivity stores
 * the permission answers and goes to HomeActivity. Results are read from the screens, from
 * TimeoutSettings and from the object a.o() returns.
 */
package com.sydenex.android.ccnamobileapp.registration

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.jalnoza.android.a
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.EMAIL
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.app
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.freshBackend
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.start
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.texts
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.waitFor
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.config.TimeoutSettings
import com.sydenex.android.ccnamobileapp.home.HomeActivity
import com.sydenex.android.ccnamobileapp.permissions.PermissionFlowActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The oldest generation's sign-up steps from their manifest entries: e-mail registration, the legal terms, the permission step. */
@RunWith(RobolectricTestRunner::class)
class OldestSignUpStepsTest {
    /**
     * Finds an EditText by id; the !! fails the test at once if the id is missing.
     */
    private fun Activity.field(id: Int) = findViewById<EditText>(id)!!

    @Test
    fun registrationChecksItsFieldsAndRegistersANewAccount() {
        freshBackend()
        val activity = start(RegistrationActivity::class.java)
        activity.field(R.id.registration_first_name).setText("New")
        activity.field(R.id.registration_last_name).setText("Member")
        activity.field(R.id.registration_email).setText(EMAIL)
        activity.field(R.id.registration_password).setText("Newmember1")
        // A 2020 birthday is under 13; the error is read right after the click, with no wait, so
        // it has to be set during the click.
        activity.field(R.id.registration_birthday).setText("01/01/2020")
        activity.field(R.id.registration_zip_code).setText("60601")
        activity.findViewById<android.view.View>(R.id.registration_submit)!!.performClick()
        assertEquals("Sorry, you must be at least 13 years old to register.",
            activity.findViewById<TextInputLayout>(R.id.registration_birthday_layout)!!.error)

        // Dates are typed month/day/year: "02/03/1995" is stored as 1995-02-03, as the last
        // assertion shows.
        activity.field(R.id.registration_birthday).setText("02/03/1995")
        activity.findViewById<android.view.View>(R.id.registration_submit)!!.performClick()
        // A valid form with an e-mail that is already taken must show the duplicate message and
        // not finish.
        waitFor { texts(activity).contains("This e-mail address already has an account.") }

        activity.field(R.id.registration_email).setText("new.member@plusone.test")
        activity.findViewById<android.view.View>(R.id.registration_submit)!!.performClick()
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The registration is read back as the e-mail, the ISO birthday and the mailing address's
        // postal code.
        assertEquals(listOf("new.member@plusone.test", "1995-02-03", "60601"),
            listOf(a.o()!!.optString("email"), a.o()!!.optString("birthday"), a.o()!!.getJSONObject("mailingAddress").getString("postalCode")))
    }

    @Test
    fun acceptingTheLegalTermsEndsThatStep() {
        val settings = TimeoutSettings(app)
        // Pending is set before the screen starts, so the test can see accepting clear it.
        settings.setLegalAcceptancePending(true)
        val activity = start(LegalAcceptanceActivity::class.java)
        activity.findViewById<android.view.View>(R.id.legal_acceptance_accept)!!.performClick()
        // Checked with no wait, so finishing and the flag change have to happen during the click.
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertFalse(settings.isLegalAcceptancePending)
    }

    @Test
    fun permissionStepKeepsTheChoicesAndGoesHome() {
        val activity = start(PermissionFlowActivity::class.java)
        activity.findViewById<android.view.View>(R.id.permission_flow_allow)!!.performClick()
        // Robolectric keeps the last permission request the activity made, with its request code
        // and permissions.
        val asked = shadowOf(activity).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        // The answer is given by hand: only fine location is granted and every other requested
        // permission is denied, so location must end up on and notifications off.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            asked.requestedPermissions.map { if (it == Manifest.permission.ACCESS_FINE_LOCATION) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }.toIntArray())
        val settings = TimeoutSettings(app)
        assertTrue(settings.isLocationEnabled)
        assertFalse(settings.isNotificationsEnabled)
        assertTrue(settings.isPermissionFlowCompleted)
        assertTrue(activity.isFinishing)
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
