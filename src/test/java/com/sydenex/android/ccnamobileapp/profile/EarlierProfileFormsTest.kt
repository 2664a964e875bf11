package com.sydenex.android.ccnamobileapp.profile

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.profile.ProfileTestSupport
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The earlier Kotlin generation's address forms, on the signed-in stub account. */
@RunWith(RobolectricTestRunner::class)
class EarlierProfileFormsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        // the view models' factory keeps the first Application it was given: one per process on a device, one per test here
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        ProfileTestSupport.signIn()
        before = ProfileManager.getInstance().user!!
    }

    /** The signed-in account's profile before the test (the backend keeps it for the next tests). */
    private lateinit var before: User

    @After
    fun restoreAddress() {
        var saved = false
        ProfileManager.getInstance().updateProfile(before.city!!, before.state!!, before.zipcode!!, object : ProfileManager.ProfileUpdateCallback {
            override fun onSuccess() {
                saved = true
            }

            override fun onError(code: Int) {
                saved = true
            }
        })
        waitFor { saved }
    }

    private fun <T : Activity> start(type: Class<T>, intent: Intent = Intent()): T {
        intent.setClassName(app, type.name)
        assertEquals(type.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        return Robolectric.buildActivity(type, intent).setup().get().also { waitFor { true } }
    }

    private fun field(activity: Activity, id: Int) = activity.findViewById<CCTextInputLayoutBase>(id)!!

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun loadProfile(): User? {
        var loaded: User? = null
        var done = false
        ProfileManager.getInstance().loadProfile(object : ProfileManager.ProfileLoadCallback {
            override fun onSuccess(user: User?) {
                loaded = user
                done = true
            }

            override fun onError() {
                done = true
            }
        })
        waitFor { done }
        return loaded
    }

    @Test
    fun missingInfoLooksTheZipCodeUpAndSavesTheAddress() {
        val screen = start(MissingInfoActivity::class.java)
        val city = field(screen, R.id.missinginfo_address_edt_address)
        val zip = field(screen, R.id.missinginfo_address_edt_zipcode)
        waitFor { city.text == before.city }
        assertEquals(before.zipcode, zip.text)

        val place = if (before.zipcode == "10001") listOf("San Francisco", "CA", "94103") else listOf("New York", "NY", "10001")
        zip.editText!!.setText(place[2])
        waitFor { city.text == place[0] }
        assertEquals(place[1], field(screen, R.id.missinginfo_address_edt_state).text)
        val submit = screen.findViewById<View>(R.id.missinginfo_address_submit_btn)!!
        waitFor { submit.isEnabled }
        submit.performClick()
        waitFor { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val saved = loadProfile()!!
        assertEquals(place, listOf(saved.city, saved.state, saved.zipcode))
    }

    @Test
    fun missingInfoRefusesAnUnknownZipCode() {
        val screen = start(MissingInfoActivity::class.java)
        val zip = field(screen, R.id.missinginfo_address_edt_zipcode)
        waitFor { zip.text == before.zipcode }
        zip.editText!!.setText("99999")
        val container = screen.findViewById<View>(R.id.missinginfo_container)!!
        waitFor { texts(container).contains(screen.getString(R.string.api_error_zipcode)) }
        assertFalse(screen.findViewById<View>(R.id.missinginfo_address_submit_btn)!!.isEnabled)
    }

    @Test
    fun missingInfoAsksBeforeLeaving() {
        val screen = start(MissingInfoActivity::class.java)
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
