/*
 * Drives ConfirmAddressActivity and PartiallyRedeemedConfirmAddressActivity under Robolectric on
 * the signed-in account. It checks that a submitted address reaches the backend profile, that a
 * won prize's screen is prefilled from the account, and that Back asks before leaving for
 * HomeActivity. Each test gets the profile as it was from EarlierFormsSupport.signIn in the
 * @Before step and saves it back in @After, so a street changed by one test doesn't carry into the
 * next. The prize tests first get a RedemptionResponse, either straight from the redemption
 * manager or by typing a code into PincodeEntryActivity, and hand it to the address screen as JSON
 * in its intent.
 */
package com.sydenex.android.ccnamobileapp.profile

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import app.profile.ProfileTestSupport.waitFor
import com.google.gson.Gson
import com.sydenex.android.ccnamobileapp.ApplicationEx
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.common.components.CCTextInputLayoutBase
import com.sydenex.android.ccnamobileapp.persistentmenu.HomeActivity
import com.sydenex.android.ccnamobileapp.profile.view.ConfirmAddressActivity
import com.sydenex.android.ccnamobileapp.profile.view.PartiallyRedeemedConfirmAddressActivity
import com.sydenex.android.ccnamobileapp.scanning.base.activity.PincodeEntryActivity
import com.sydenex.android.ms.model.RedemptionResponse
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
import sdk.core.client.network.callback.RedemptionCallback
import sdk.core.client.network.request.entry.AnalyticsEvent

/** The earlier Kotlin generation's address confirmations, on the signed-in stub account. */
@RunWith(RobolectricTestRunner::class)
class EarlierAddressFormsTest {
    private lateinit var before: User

    @Before
    fun signIn() {
        before = EarlierFormsSupport.signIn()
    }

    @After
    fun restoreProfile() = EarlierFormsSupport.restore(before)

    /**
     * The !! makes a missing view fail the test at once with a NullPointerException rather than at
     * a later use.
     */
    private fun field(activity: Activity, id: Int) = activity.findViewById<CCTextInputLayoutBase>(id)!!

    /** Back asks first; Yes leaves for the home. */
    private fun leavesForHomeAfterAsking(screen: Activity) {
        screen.onBackPressed()
        // getLatestDialog returns the most recent dialog shown in the test, so the cast assumes
        // Back on this screen opened an AlertDialog; any other dialog type fails with
        // ClassCastException.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { true }
        // nextStartedActivity takes the intent this screen started; if nothing was started,
        // reading component fails the test.
        assertEquals(HomeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun confirmAddressSavesTheChangedStreetAndAsksBeforeLeaving() {
        // Only this first start carries the campaign permalink extra; the later start used for the
        // Back check has none.
        val screen = EarlierFormsSupport.start(ConfirmAddressActivity::class.java, Intent().putExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA", "summer-sips"))
        val street = field(screen, R.id.confirm_address_edt_address)
        // Waiting for the saved city shows the form has been filled from the profile, so the
        // street typed next goes into an already filled form.
        waitFor { field(screen, R.id.confirm_address_edt_city).text == before.city }
        // Picks a street that differs from the saved one: a saved "12 Elm Street" becomes "34 Oak
        // Avenue", anything else becomes "12 Elm Street", so the stored value always changes.
        val newStreet = if (before.address1 == "12 Elm Street") "34 Oak Avenue" else "12 Elm Street"
        street.editText!!.requestFocus()
        street.editText!!.setText(newStreet)
        val submit = screen.findViewById<View>(R.id.confirm_address_submit_btn)!!
        waitFor { submit.isEnabled }
        submit.performClick()
        // Finishing with RESULT_OK is the success signal; the profile is then fetched again from
        // the backend, so the last assertion checks the stored street and not the form.
        waitFor { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(newStreet, EarlierFormsSupport.loadProfile()!!.address1)

        // A fresh screen is needed for the Back check because the first one has already finished.
        leavesForHomeAfterAsking(EarlierFormsSupport.start(ConfirmAddressActivity::class.java))
    }

    @Test
    fun partiallyRedeemedPrizeOffersTheOrdersAddressAndAsksBeforeLeaving() {
        // a cooler code wins a prize whose order waits for the shipping address
        var won: RedemptionResponse? = null
        (RuntimeEnvironment.getApplication() as ApplicationEx).redemptionManager.redeemCode(AnalyticsEvent.EntryType.PIN_CODE_SINGLE_ENTRY,
            "K2L3M4N5P6Q7R8", "cooler-prize", object : RedemptionCallback {
                override fun onSuccess(response: RedemptionResponse) {
                    won = response
                }
            })
        // The screen can start only once the callback has stored the response, because that
        // response becomes an intent extra.
        waitFor { won != null }
        // The response goes in as Gson JSON, with the same experience id "cooler-prize" that was
        // used for the redemption.
        val screen = EarlierFormsSupport.start(PartiallyRedeemedConfirmAddressActivity::class.java,
            Intent().putExtra("RedemptionJsonResponse", Gson().toJson(won)).putExtra("IntentExtraExperienceID", "cooler-prize"))
        // Matching city and zip show the form was prefilled from the account; isFinishing staying
        // false shows the screen accepted the response and stayed open.
        waitFor { field(screen, R.id.partially_redeem_edt_city).text == before.city }
        assertEquals(before.zipcode, field(screen, R.id.partially_redeem_edt_zipcode).text)
        assertFalse(screen.isFinishing)

        leavesForHomeAfterAsking(screen)
    }

    @Test
    fun prizeWonAtTheCodeEntryIsSentWithTheConfirmedAddress() {
        val entry = EarlierFormsSupport.start(PincodeEntryActivity::class.java,
            Intent().putExtra("screen_type", 1).putExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA", "cooler-prize"))
        // One EditText id for each character; the code typed below has fourteen characters, so
        // digits[i] stays within these fourteen ids.
        val digits = intArrayOf(R.id.first, R.id.second, R.id.third, R.id.fourth, R.id.fifth, R.id.sixth, R.id.seventh,
            R.id.eighth, R.id.ninth, R.id.tenth, R.id.eleventh, R.id.twelfth, R.id.thirteenth, R.id.fourteenth)
        "Z2A3B4C5D6E7F8".forEachIndexed { i, c -> entry.findViewById<EditText>(digits[i])!!.setText(c.toString()) }
        entry.findViewById<View>(R.id.primary_circle_label)!!.performClick()
        var opened: Intent? = null
        // The also block keeps the intent while the condition tests it, because Robolectric's
        // nextStartedActivity removes the intent it returns and a second call would not see it.
        waitFor { shadowOf(entry).nextStartedActivity?.also { opened = it } != null }
        assertEquals(PartiallyRedeemedConfirmAddressActivity::class.java.name, opened!!.component!!.className)

        // Built straight from the captured intent, so the address screen gets exactly the extras
        // the code entry put in.
        val screen = Robolectric.buildActivity(PartiallyRedeemedConfirmAddressActivity::class.java, opened).setup().get()
        val submit = screen.findViewById<View>(R.id.partially_redeem_address_submit_btn)!!
        // No field is edited: submit is expected to become enabled with the prefilled address
        // alone.
        waitFor { submit.isEnabled }
        submit.performClick()
        // the backend took the order's address and answers with the campaign's thank-you
        var next: Intent? = null
        waitFor { shadowOf(screen).nextStartedActivity?.also { next = it } != null }
        // The thank-you screen is matched by its class name as a string.
        assertEquals("com.sydenex.android.ccnamobileapp.celebrationscreen.view.ThankYouActivity", next!!.component!!.className)
        assertTrue(next!!.getStringExtra("ThankyouResponseJsonString")!!.contains("Your cooler ships to the address you gave."))
    }
}
