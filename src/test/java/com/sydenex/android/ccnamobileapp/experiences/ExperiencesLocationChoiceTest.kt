/*
 * Hosts the experiences list in a minimal activity whose listener records each refresh-pause
 * change, then drives the place chooser at the top of the list. Choosing nearby leads through a
 * rationale dialog to a permission request. The test then hands a denial to the fragment, checks
 * the settings dialog, declines it and checks the order of the pause calls. Choosing home reloads
 * the list for the signed-in account's zip code.
 */
package com.sydenex.android.ccnamobileapp.experiences

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.profile.ProfileTestSupport
import auth.AuthManager
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.experiencecards.listener.ExperienceCardListener
import com.sydenex.android.ccnamobileapp.experiencemodule.utils.ExperiencesUtils
import com.sydenex.android.ccnamobileapp.experiences.view.fragment.ExperienceLocationSelectionDialogFragmentNew
import com.sydenex.android.ccnamobileapp.experiences.view.fragment.ExperiencesFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The earlier generation's experiences list and its place choice (home or nearby), hosted as its home screen hosts
 * it (the home screen, persistentmenu/HomeActivity.kt, is not built yet).
 */
@RunWith(RobolectricTestRunner::class)
class ExperiencesLocationChoiceTest {
    class Home : AppCompatActivity(), ExperienceCardListener {
        /**
         * Keeps each onRefreshPausedChanged value in call order, so the test can see both the
         * pause and the resume.
         */
        val refreshPaused = mutableListOf<Boolean>()

        override fun openExperienceDetail(permalink: String?, action: String?) = Unit

        override fun launchB2CAuth(isLogin: Boolean, sourceScreen: String, sourceId: String) = Unit

        override fun onRefreshPausedChanged(paused: Boolean) {
            refreshPaused.add(paused)
        }
    }

    private fun RecyclerView.laidOut() = apply { measure(0, 0); layout(0, 0, 1080, 4000) }

    /**
     * The first child of the list is the place header; tapping it opens the selection sheet, which
     * is found by its class name as tag, and the given view id picks a place. Each step idles the
     * main looper so the fragment transaction and click handlers have run.
     */
    private fun choose(home: Home, list: RecyclerView, place: Int) {
        list.laidOut().getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = home.supportFragmentManager.findFragmentByTag(ExperienceLocationSelectionDialogFragmentNew::class.java.name) as DialogFragment
        sheet.requireView().findViewById<View>(place)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun message(dialog: AlertDialog) = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun nearbyAsksForLocationAndADenialOffersTheSettingsWhileHomeReloadsTheList() {
        AuthManager.instance = null // a fresh application gets its own AuthManager, as at app start
        ProfileTestSupport.signIn()
        val home = Robolectric.buildActivity(Home::class.java).setup().get()
        val fragment = ExperiencesFragment.newInstance(null)
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = home.findViewById<RecyclerView>(R.id.experience_recycler_view)!!
        fun place() = list.laidOut().getChildAt(0).findViewById<TextView>(R.id.experience_place_label)!!.text.toString()
        // Starts at 1 to skip the header and ignores children that carry no card title.
        fun titles() = (1 until list.laidOut().childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.experience_card_title)?.text?.toString() }
        ProfileTestSupport.waitFor { titles().contains("Summer Sips") }
        val homeZip = ExperiencesUtils.getUserZipCode()!! // the signed-in account's zip code
        assertEquals(homeZip, place())

        // Nearby does not ask at once: a rationale dialog comes first, and only its positive
        // button leads to the request.
        choose(home, list, R.id.nearbyLayout)
        val rationale = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(home.getString(R.string.location_permission_required_dialog), message(rationale))
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(home).lastRequestedPermission
        // Fine and coarse location are asked together in one request, in that order.
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), request.requestedPermissions.toList())

        // The denial of both permissions is handed straight to the fragment's deprecated callback
        // rather than arriving from a request answer.
        @Suppress("DEPRECATION")
        fragment.onRequestPermissionsResult(1001, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        val denied = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(home.getString(R.string.location_permission_message_deny_dialog_text), message(denied))
        assertEquals(home.getString(R.string.settings_label), denied.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        // The denial dialog's positive button is labelled for settings; the test takes the
        // negative one to stay on the list.
        denied.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the list stopped refreshing itself while the user was asked, and goes on after the denial
        assertEquals(listOf(true, false), home.refreshPaused)

        // Home needs no permission; the list loads again and its header shows the account's zip
        // code as before.
        choose(home, list, R.id.homeLayout)
        ProfileTestSupport.waitFor { titles().contains("Summer Sips") }
        assertEquals(homeZip, place())
    }
}
