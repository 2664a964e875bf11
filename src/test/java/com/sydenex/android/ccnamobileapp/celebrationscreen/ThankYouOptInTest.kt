/*
 * Drives the thank-you activity with one redemption payload. The test resets the shared
 * AuthManager and signs in through ProfileTestSupport, then checks that the explicit intent
 * resolves through the manifest. It builds the activity with the payload as a string extra and
 * waits for the stub view before reading the title and opt-in text. Finally it taps the opt-in
 * button and waits for the success text, with the button then hidden.
 */
package com.sydenex.android.ccnamobileapp.celebrationscreen

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.profile.ProfileTestSupport
import auth.AuthManager
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.celebrationscreen.view.ThankYouActivity
import com.sydenex.android.ccnamobileapp.core.components.CCRoundedButtonWithLabel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The earlier generation's thank-you, started from its manifest entry as a redemption starts it: its opt-in is sent. */
@RunWith(RobolectricTestRunner::class)
class ThankYouOptInTest {
    /**
     * The survey question holds HTML bold tags, and the description assertion below compares plain
     * text without them, so the screen must render the markup rather than show it raw.
     */
    private val redemption = """{"thankYou":{"title":"You're in!","description":"Good luck!","image":{"name":"summer","url":""},
        "primaryButton":{"action":"REWARDSUMMARY","label":"View my rewards","enabled":true},
        "survey":{"surveyId":77,"questionInfo":{"questionId":501,"questionString":"Send me news about <b>Summer Sips</b>",
        "answerOptions":[{"optionId":1,"optionString":"Yes","answerOrder":1},{"optionId":2,"optionString":"No","answerOrder":2}]}}}}"""

    @Test
    fun optInIsSentAndAnswered() {
        AuthManager.instance = null // a fresh application gets its own AuthManager, as at app start
        ProfileTestSupport.signIn()
        val app = ProfileTestSupport.app
        val intent = Intent().setClassName(app, ThankYouActivity::class.java.name).putExtra("ThankyouResponseJsonString", redemption)
        assertEquals(ThankYouActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        val activity = Robolectric.buildActivity(ThankYouActivity::class.java, intent).setup().get()
        // waitFor is given a condition on the stub's visibility, so the content checks below run
        // only once the screen has shown what the payload describes.
        ProfileTestSupport.waitFor { activity.findViewById<View>(R.id.stub)!!.visibility == View.VISIBLE }
        assertEquals("You're in!", activity.findViewById<TextView>(R.id.thank_you_title)!!.text.toString())
        assertEquals("Send me news about Summer Sips", activity.findViewById<TextView>(R.id.opt_in_description)!!.text.toString())
        // the kit reads its button's label by the attribute ids the code gives as numbers
        assertEquals(activity.getString(R.string.thank_you_opt_in), activity.findViewById<CCRoundedButtonWithLabel>(R.id.opt_in)!!.button.text.toString())

        activity.findViewById<CCRoundedButtonWithLabel>(R.id.opt_in)!!.button.performClick()
        ProfileTestSupport.waitFor { activity.findViewById<View>(R.id.opt_in_description_success)!!.visibility == View.VISIBLE }
        // INVISIBLE rather than GONE, so the answered button keeps its place in the layout.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.opt_in)!!.visibility)
    }
}
