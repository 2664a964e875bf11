/*
 * Checks two settings screens of the menu on a profile that is signed in before each test and put
 * back after it. The account test edits the first name, presses Back and stays on the screen
 * through the discard dialog, then saves and reads the stored profile. The permissions test flips
 * the notification and location switches and reads AppPreferences after each change.
 */
package com.sydenex.android.ccnamobileapp.menu

import android.app.Activity
import android.Manifest
import android.app.AlertDialog
import android.location.LocationManager
import android.widget.CompoundButton
import android.view.View
import android.widget.EditText
import app.profile.ProfileTestSupport
import app.profile.ProfileTestSupport.waitFor
import com.google.android.material.textfield.TextInputLayout
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.common.components.CCTextInputLayoutBase
import com.sydenex.android.ccnamobileapp.menu.account.view.AccountActivity
import com.sydenex.android.ccnamobileapp.menu.permission.PermissionsSettingActivity
import com.sydenex.android.ccnamobileapp.preferences.AppPreferences
import com.sydenex.android.ccnamobileapp.profile.EarlierFormsSupport
import com.sydenex.android.ms.model.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The earlier Kotlin generation's menu hub and the screens it opens, on the signed-in stub account. */
@RunWith(RobolectricTestRunner::class)
class EarlierMenuTest {
    /**
     * The profile signIn returned. The account test compares the form with it, and restoreProfile
     * hands it back so each test starts from the same account.
     */
    private lateinit var before: User

    @Before
    fun signIn() {
        before = EarlierFormsSupport.signIn()
    }

    @After
    fun restoreProfile() = EarlierFormsSupport.restore(before)

    /**
     * The !! throws if the id isn't in the activity's layout, so a wrong id fails the test at
     * once.
     */
    private fun field(activity: Activity, id: Int) = activity.findViewById<CCTextInputLayoutBase>(id)!!

    @Test
    fun accountFormAsksBeforeDiscardingAndSavesAChangedName() {
        val screen = EarlierFormsSupport.start(AccountActivity::class.java)
        val done = screen.findViewById<View>(R.id.account_btn_done)!!
        // The city is waited for before any field is read, because the form may still be filling
        // after the screen starts.
        waitFor { field(screen, R.id.city_text_input_layout).text == before.city }
        assertEquals(before.email, field(screen, R.id.account_edt_email).text)
        assertFalse(field(screen, R.id.account_edt_email).editText!!.isFocusable)
        // Done starts disabled and is only expected to enable once a field has changed.
        assertFalse(done.isEnabled)

        val firstName = screen.findViewById<TextInputLayout>(R.id.input_layout_first_name)!!.editText as EditText
        firstName.requestFocus()
        // Picks a name other than the current one, so the edit always counts as a change: a
        // profile named Tess gets Tara, and any other name gets Tess.
        val newName = if (before.firstName == "Tess") "Tara" else "Tess"
        firstName.setText(newName)
        waitFor { done.isEnabled }

        // With an unsaved change, Back shows a dialog instead of finishing. Its negative button
        // keeps the screen open, as the next lines check.
        screen.onBackPressed()
        val discard = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(discard.isShowing)
        discard.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        waitFor { !discard.isShowing }
        assertFalse(screen.isFinishing)

        // Done then saves: the screen finishes with RESULT_OK, and the stored profile carries the
        // new name.
        done.performClick()
        waitFor { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(newName, EarlierFormsSupport.loadProfile()!!.firstName)
    }

    @Test
    fun permissionSwitchesKeepTheChoicesAndAskForLocationPermission() {
        val app = RuntimeEnvironment.getApplication()
        val screen = EarlierFormsSupport.start(PermissionsSettingActivity::class.java)
        val prefs = AppPreferences(app)
        val notifications = screen.findViewById<CompoundButton>(R.id.switch_enable_notification)!!
        // The notification switch writes its choice at once, with no wait, in both directions.
        notifications.isChecked = true
        assertTrue(prefs.isAppNotificationsEnabled)
        notifications.isChecked = false
        assertFalse(prefs.isAppNotificationsEnabled)

        val location = screen.findViewById<CompoundButton>(R.id.switch_enable_location)!!
        // Without location permission, turning the switch on sets it back off, shows a dialog and
        // leaves the preference off.
        location.isChecked = true
        waitFor { true }
        assertFalse(location.isChecked)
        assertTrue((ShadowDialog.getLatestDialog() as AlertDialog).isShowing)
        assertFalse(prefs.isAppLocationServiceEnabled)

        // Once both location permissions are granted and the location provider is on, the same
        // switch stays on and the preference is set.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        location.isChecked = true
        assertTrue(prefs.isAppLocationServiceEnabled)
        ProfileTestSupport.letPlayServicesAnswer()
    }
}
