/*
 * Checks the free-entry screen that is launched by class name with an experience JSON and an amoe
 * id. Tapping Play must send the entry and open ThankYouActivity carrying the backend's redemption
 * response. ProfileTestSupport signs in first and supplies the application and the waitFor helper.
 * The resolveActivity assertion shows the manifest declares the screen under that name.
 */
package com.sydenex.android.ccnamobileapp.amoe

import android.content.Intent
import app.profile.ProfileTestSupport
import auth.AuthManager
import com.google.gson.Gson
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.amoe.view.PlayAMOEActivity
import com.sydenex.android.ccnamobileapp.core.components.CCRoundedButtonWithLabel
import com.sydenex.android.ms.model.RedemptionResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The earlier generation's free entry, started from its manifest entry as the rules page's amoe link starts it. */
@RunWith(RobolectricTestRunner::class)
class PlayFreeEntryTest {
    @Test
    fun playSendsTheFreeEntryAndOpensItsThankYou() {
        AuthManager.instance = null // a fresh application gets its own AuthManager, as at app start
        ProfileTestSupport.signIn()
        val app = ProfileTestSupport.app
        val intent = Intent().setClassName(app, PlayAMOEActivity::class.java.name)
            .putExtra("experiences_entity", """{"contentId":"summer-sips","title":"Summer Sips","image":""}""")
            .putExtra("amoeId", "amoe-summer-1")
        // With an explicit component, resolveActivity finds the activity only if the manifest
        // declares it, and the !! fails otherwise.
        assertEquals(PlayAMOEActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        val activity = Robolectric.buildActivity(PlayAMOEActivity::class.java, intent).setup().get()

        // The click is sent to the component's inner button view.
        activity.findViewById<CCRoundedButtonWithLabel>(R.id.play_free_button_play)!!.button.performClick()
        var next: Intent? = null
        // The intent is kept in next because nextStartedActivity removes the entry it returns, so
        // a second read would give null.
        ProfileTestSupport.waitFor { shadowOf(activity).nextStartedActivity?.also { next = it } != null }

        assertEquals("com.sydenex.android.ccnamobileapp.celebrationscreen.view.ThankYouActivity", next!!.component!!.className)
        // The thank-you screen receives the response as a JSON string extra, which is parsed back
        // here to check the title the backend sent.
        val thanks = Gson().fromJson(next!!.getStringExtra("ThankyouResponseJsonString"), RedemptionResponse::class.java)
        assertEquals("You're in!", thanks.thankYou!!.title)
    }
}
