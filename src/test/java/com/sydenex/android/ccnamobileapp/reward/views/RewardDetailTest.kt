/*
 * Drives the reward detail screen, opened with an "ACTION_VALUE" extra, through three reward
 * types: a won prize whose shipping address is edited and confirmed, a digital code shown and
 * copied to the clipboard, and a pending reward that is claimed and then reopened to show its
 * code. Each test signs in fresh, and start checks that the manifest resolves the screen before
 * building it. waitForView polls until a view is actually on screen. thankYouAfter polls until the
 * screen starts another activity, asserts that it is the thank-you screen and returns its intent,
 * so the test can read the "ThankyouResponseJsonString" extra.
 */
package com.sydenex.android.ccnamobileapp.reward.views

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.profile.ProfileTestSupport
import auth.AuthManager
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.common.components.CCRoundedButtonWithLabel
import com.sydenex.android.ccnamobileapp.common.components.CCTextInputLayoutCity
import com.sydenex.android.ms.model.RedemptionResponse
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sdk.core.client.network.callback.RedemptionCallback
import sdk.core.client.network.request.entry.AnalyticsEvent

/** The earlier generation's reward detail by reward type, started from its manifest entry, signed in. */
@RunWith(RobolectricTestRunner::class)
class RewardDetailTest {
    private val app get() = ProfileTestSupport.app

    @Before
    fun signedIn() {
        // Clearing the shared instance makes each sign-in start from no session instead of one
        // left over from an earlier test.
        AuthManager.instance = null
        ProfileTestSupport.signIn()
    }

    private fun <T : Activity> start(type: Class<T>, intent: Intent): T {
        intent.setClassName(app, type.name)
        assertEquals(type.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun detail(actionValue: String) = start(RewardDetailActivity::class.java, Intent().putExtra("ACTION_VALUE", actionValue))

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun Activity.shows(text: String) = texts(window.decorView).any { it.contains(text) }

    private fun Activity.waitForView(id: Int): View {
        // isShown is true only when the view and all its ancestors are visible and attached, so
        // this waits for the section to appear, not just to be inflated.
        ProfileTestSupport.waitFor { findViewById<View>(id)?.isShown == true }
        return findViewById(id)!!
    }

    private fun thankYouAfter(activity: Activity): Intent {
        var next: Intent? = null
        ProfileTestSupport.waitFor {
            // Each read removes the intent from the queue; keeping it in next holds on to the one
            // that ended the wait.
            next = shadowOf(activity).nextStartedActivity
            next != null
        }
        assertEquals("com.sydenex.android.ccnamobileapp.celebrationscreen.view.ThankYouActivity", next!!.component!!.className)
        return next!!
    }

    @Test
    fun prizeAddressFormRefusesAMissingCityAndThePrizeShipsToTheSavedAddress() {
        // a cooler code wins the prize: its order waits for the shipping address
        var won: RedemptionResponse? = null
        // The prize order is created by redeeming a code first; only onSuccess is handled, and won
        // is set when it runs.
        app.redemptionManager.redeemCode(AnalyticsEvent.EntryType.PIN_CODE_SINGLE_ENTRY, "S9T2U3V4W5X6Y7", "cooler-prize",
            object : RedemptionCallback {
                override fun onSuccess(response: RedemptionResponse) {
                    won = response
                }
            })
        ProfileTestSupport.waitFor { won != null }
        // Every link in this chain must be present; the confirmation's action value is the order
        // id the detail screen is opened with.
        val orderId = won!!.confirmInformation!!.actionButton!!.actionValue!!

        val screen = detail(orderId)
        // The edit control opens the address form, whose save button starts enabled with the saved
        // address filled in.
        screen.waitForView(R.id.partial_physical_edit).performClick()
        val save = screen.waitForView(R.id.physical_pending_button_save_address)
        assertTrue(save.isEnabled)
        // The city field is reached through TextInputLayout.editText, so setText below goes
        // through the same field the user types into.
        val city = (screen.findViewById<CCTextInputLayoutCity>(R.id.pending_physical_address_edt_city) as TextInputLayout).editText!!
        // Clearing the city must disable save and typing it again must re-enable it, so the button
        // follows the field's text as it changes.
        city.setText("")
        assertFalse(save.isEnabled)
        city.setText("Atlanta")
        assertTrue(save.isEnabled)
        save.performClick()

        // After saving, the ship-to-address action confirms the order, and the thank-you response
        // must carry the shipping message.
        screen.waitForView(R.id.physical_ship_to_address).performClick()
        assertTrue(thankYouAfter(screen).getStringExtra("ThankyouResponseJsonString")!!.contains("Your cooler ships"))
    }

    @Test
    fun digitalCodeIsShownAndCopied() {
        val screen = detail("kr-code")
        // The copy button is pressed before the code and the copied message are looked for.
        screen.waitForView(R.id.digital_code_copy_code).performClick()
        assertTrue(screen.shows("SIPS-4821-KX"))
        assertTrue(screen.shows(screen.getString(R.string.reward_detail_copied_text)))
        assertFalse(screen.shows("ic_back_arrow")) // the back arrow the toolbar is handed is its up indicator, not its title
        // The copied code lands as the first item of the primary clip.
        assertEquals("SIPS-4821-KX", app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun pendingRewardIsClaimedAndThenShowsItsCode() {
        val pending = detail("kr-claim")
        (pending.waitForView(R.id.reward_detail_primary_action_button) as CCRoundedButtonWithLabel).findViewById<View>(R.id.button_with_label)!!.performClick()
        assertTrue(thankYouAfter(pending).getStringExtra("ThankyouResponseJsonString")!!.contains("Your song is ready"))
        // A second screen is opened with the same value, so the code it shows comes from the claim
        // made above and not from the first screen's state.
        val claimed = detail("kr-claim")
        claimed.waitForView(R.id.digital_code_maincode)
        assertTrue(claimed.shows("SONG-3390"))
    }
}
