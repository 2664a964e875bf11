/*
 * Hosts the experiences list fragment in a minimal AppCompat activity that implements
 * ExperienceCardListener. It taps the card titled Summer Sips once it appears and follows the
 * started intent into the detail activity, checking its title, partner heading and two partner
 * rows. The second test shows the card's sign-in dialog fragment with authentication data,
 * recreates the host, and checks that the restored dialog still shows that data.
 */
package com.sydenex.android.ccnamobileapp.experiences

import android.content.Intent
import android.view.View
import android.widget.TextView
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.profile.ProfileTestSupport
import auth.AuthManager
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.experiencecards.listener.ExperienceCardListener
import com.sydenex.android.ccnamobileapp.experiences.view.activity.ExperienceDetailActivity
import com.sydenex.android.ccnamobileapp.experiences.view.fragment.ExperienceCardDialogFragment
import com.sydenex.android.ccnamobileapp.experiences.view.fragment.ExperiencesFragment
import com.sydenex.android.ms.model.ActionButton
import com.sydenex.android.ms.model.AuthenticationModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The earlier generation's experiences list, hosted as its home screen hosts it (this host opens a
 * card's experience as persistentmenu/HomeActivity.kt does), opens a campaign's detail screen from
 * its manifest entry, with the campaign's partner logos.
 */
@RunWith(RobolectricTestRunner::class)
class ExperienceDetailFromListTest {
    /**
     * Forwards a card's permalink and action to the detail activity as two string extras;
     * launchB2CAuth does nothing in this host.
     */
    class Home : AppCompatActivity(), ExperienceCardListener {
        override fun openExperienceDetail(permalink: String?, action: String?) {
            startActivity(Intent(this, ExperienceDetailActivity::class.java)
                .putExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA", permalink).putExtra("ACTION", action))
        }

        override fun launchB2CAuth(isLogin: Boolean, sourceScreen: String, sourceId: String) = Unit
    }

    /**
     * Measures and lays the list out at 1080 by 4000 pixels on each call, so children for the rows
     * that fit are attached before they are read.
     */
    private fun RecyclerView.laidOut() = apply { measure(0, 0); layout(0, 0, 1080, 4000) }

    @Test
    fun aCardOpensItsExperienceWithItsPartnerLogos() {
        AuthManager.instance = null // a fresh application gets its own AuthManager, as at app start
        ProfileTestSupport.signIn()
        val home = Robolectric.buildActivity(Home::class.java).setup().get()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, ExperiencesFragment.newInstance(null)).commitNow()
        val list = home.findViewById<RecyclerView>(R.id.experience_recycler_view)!!
        // Searches only attached children, so the card has to fall within the laid-out height to
        // be found.
        fun card(title: String) = (0 until list.laidOut().childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.experience_card_title)?.text == title }
        ProfileTestSupport.waitFor { card("Summer Sips") != null }

        card("Summer Sips")!!.performClick()
        val opened = shadowOf(home).nextStartedActivity
        // Resolving the started intent through the package manager checks that the detail activity
        // is reachable through its manifest entry, not only by class.
        assertEquals(ExperienceDetailActivity::class.java.name, home.packageManager.resolveActivity(opened, 0)!!.activityInfo.name)
        val detail = Robolectric.buildActivity(ExperienceDetailActivity::class.java, opened).setup().get()
        // The comparison with true covers a view that is still absent, where the safe call yields
        // null.
        ProfileTestSupport.waitFor { detail.findViewById<View>(R.id.experience_detail_title)?.isShown == true }

        assertEquals("Summer Sips", detail.findViewById<TextView>(R.id.experience_detail_title)!!.text.toString())
        assertEquals("Our partners", detail.findViewById<TextView>(R.id.partners_toggle)!!.text.toString())
        assertEquals(2, detail.findViewById<RecyclerView>(R.id.experience_detail_rv_partners)!!.adapter!!.itemCount)
    }

    @Test
    fun aCardsSignInDialogKeepsItsCardWhenTheHomeIsRecreated() {
        val home = Robolectric.buildActivity(Home::class.java).setup()
        ExperienceCardDialogFragment().apply {
            // The dialog gets its title, message and one login button before it is shown, under
            // the tag "card" used to find it again.
            setAuthenticationData(AuthenticationModel(null, "Members only", false, null, "Sign in to play.",
                listOf(ActionButton("LOGIN", null, "Log in", null, null, true))), "summer-sips")
        }.show(home.get().supportFragmentManager, "card")
        // Recreating the host rebuilds the fragment from saved state; idling the main looper lets
        // the restored dialog be created before it is read.
        home.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = (home.get().supportFragmentManager.findFragmentByTag("card") as DialogFragment).dialog!!
        assertEquals("Members only", dialog.findViewById<TextView>(R.id.dialog_txt_experience_title)!!.text.toString())
        assertEquals("Log in", dialog.findViewById<TextView>(R.id.experience_popup_primary_btn)!!.text.toString())
    }
}
