/*
 * Robolectric tests of the app's redemption manager redeeming PIN codes against the stub backend's
 * "summer-sips" campaign while signed in. redeem passes a fresh Outcome to redeemCode, waits until
 * either callback has fired and returns it. The tests then read the success response, or the HTTP
 * status together with the numeric error code in the JSON error body.
 */
package com.sydenex.android.ms.api

import app.profile.ProfileTestSupport
import auth.AuthManager
import com.google.gson.Gson
import com.sydenex.android.ms.model.RedemptionError
import com.sydenex.android.ms.model.RedemptionResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sdk.core.client.network.callback.RedemptionCallback
import sdk.core.client.network.request.entry.AnalyticsEvent

/** The earlier generation's redemption manager against the stub backend's campaign, signed in. */
@RunWith(RobolectricTestRunner::class)
class RedemptionManagerTest {
    /**
     * Holds whichever callback fires. The fields are volatile because the callback may run on a
     * different thread from the test that polls done.
     */
    private class Outcome : RedemptionCallback {
        @Volatile var response: RedemptionResponse? = null
        @Volatile var status = 0
        @Volatile var error: String? = null

        override fun onSuccess(response: RedemptionResponse) {
            this.response = response
        }

        override fun onError(statusCode: Int, errorBody: String?) {
            status = statusCode
            error = errorBody
        }

        /**
         * True once either callback has run; only an error with a null body and status 0 would
         * never count as done.
         */
        val done get() = response != null || error != null || status != 0
    }

    @Before
    fun signedIn() {
        AuthManager.instance = null // a fresh application gets its own AuthManager, as at app start
        ProfileTestSupport.signIn()
    }

    private fun redeem(code: String): Outcome {
        val outcome = Outcome()
        ProfileTestSupport.app.redemptionManager
            .redeemCode(AnalyticsEvent.EntryType.PIN_CODE_SINGLE_ENTRY, code, "summer-sips", outcome)
        ProfileTestSupport.waitFor { outcome.done }
        return outcome
    }

    /**
     * Parses the error body as a RedemptionError to get at its numeric error code.
     */
    private fun Outcome.errorCode() = Gson().fromJson(error, RedemptionError::class.java).errorCode

    @Test
    fun typedCodeIsRedeemedOnceWithTheCampaignsThankYou() {
        val accepted = redeem("h8j9k2l3m4n5p6")
        assertNull(accepted.error)
        assertEquals("You're in!", accepted.response!!.thankYou!!.title)
        assertEquals("View my rewards", accepted.response!!.thankYou!!.primaryButton!!.label)

        // The same code typed in upper case is refused with 409. This shows codes are matched
        // regardless of case and can be redeemed only once.
        val again = redeem("H8J9K2L3M4N5P6")
        assertEquals(409, again.status)
        assertEquals(400003, again.errorCode())
    }

    @Test
    fun codeThatIsNotACampaignCodeIsRefused() {
        // A code of thirteen characters, one fewer than the accepted code, is refused with 400 and
        // no response.
        val shortCode = redeem("Q7R8S9T2U3V4W")
        assertEquals(400, shortCode.status)
        assertEquals(400001, shortCode.errorCode())
        assertNull(shortCode.response)
        // A code of the accepted length that isn't one of the campaign's codes gets the same error
        // code.
        assertEquals(400001, redeem("ZZZZZZZZZZZZZZ").errorCode())
    }
}
