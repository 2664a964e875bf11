/*
 * Robolectric tests that submit codes through ApiClient to the stub service and pass its answer to
 * PinCodeLauncher.handleResponse. They check which result activity each answer starts and that the
 * manifest declares it. The result screens are then built and driven. The success screen's View
 * Reward button looks up the order and starts home together with the reward details. The coupon
 * screen keeps View Reward disabled until a merchant is picked. Because these screens set the
 * static HomeActivity.showRewards, leaveHomeUnasked resets it after each test.
 */
package com.sydenex.android.ccnamobileapp.pincodeaiscanner

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.jalnoza.android.a
import com.sydenex.android.api.ApiClient
import com.sydenex.android.api.ApiResultHandler
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.app
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.signInIdentity
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.waitFor
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.home.HomeActivity
import com.sydenex.android.ccnamobileapp.home.RewardsDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The oldest generation's code-entry results: the stub's answer to a code opens its result screen (each declared), and the coupon's merchant must be picked. */
@RunWith(RobolectricTestRunner::class)
class CodeEntryResultsTest {
    /** The result screens set HomeActivity.showRewards for the home they start, which no home here consumes: left set, a later test's home would open on Rewards. */
    @After
    fun leaveHomeUnasked() {
        HomeActivity.showRewards = false
    }

    private fun submit(code: String): String {
        // Blocks the test thread until the handler answers: a success yields the body, and a
        // failure yields "refused status body".
        val answer = LinkedBlockingQueue<String>()
        ApiClient.getInstance().submitManualCode(a.q(), a.o()!!.optString("uuid"), code, null, "", "", "", object : ApiResultHandler {
            override fun handleSuccess(body: String, operation: String) { answer.add(body) }
            override fun handleFailure(status: Int, body: String) { answer.add("refused $status $body") }
        })
        // After twenty seconds with no answer, poll returns null and the !! throws.
        return answer.poll(20, TimeUnit.SECONDS)!!
    }

    /** The screen the answer to this code opens (its intent, resolved through the manifest). */
    private fun routed(host: Activity, code: String): Intent {
        // handleResponse starts the result activity from host, so the started intent is read from
        // host's shadow.
        PinCodeLauncher.handleResponse(submit(code), 0, host, null, false, host.window.decorView, null, false, -1, 0)
        val next = shadowOf(host).nextStartedActivity
        // The intent's class must equal what the manifest resolves it to, so an undeclared screen
        // fails here.
        assertEquals(next.component!!.className, app.packageManager.resolveActivity(next, 0)!!.activityInfo.name)
        return next
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T = Robolectric.buildActivity(type, intent).setup().get()

    /** View Reward starts home on its Rewards tab and the reward's page over it: the name that page shows. */
    private fun rewardPageName(screen: Activity): String {
        // Reads exactly two starts and keys them by class, so their order does not matter; if both
        // starts had the same class, they would collapse into one key and fail the next check.
        val started = List(2) { shadowOf(screen).nextStartedActivity }.associateBy { it.component!!.className }
        assertEquals(setOf(HomeActivity::class.java.name, RewardsDetailsActivity::class.java.name), started.keys)
        // The home start must leave the Rewards flag set.
        assertTrue(HomeActivity.showRewards)
        val page: Activity = open(RewardsDetailsActivity::class.java, started[RewardsDetailsActivity::class.java.name]!!)
        // The page is finished once its name has been read.
        return page.findViewById<TextView>(R.id.reward_name)!!.text.toString().also { page.finish() }
    }

    @Test
    fun aCodesAnswerOpensItsResultScreen() {
        signInIdentity()
        // A bare Activity serves as host, since only the activities it starts are inspected.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val lost = routed(host, "WNBFHJKLMNPR45")
        assertEquals(PincodeEntryFailureActivity::class.java.name, lost.component!!.className)
        // The failure screen shows the sorry title.
        assertEquals(app.getString(R.string.pincode_sorry_title),
            (open(PincodeEntryFailureActivity::class.java, lost) as Activity).findViewById<TextView>(R.id.title)!!.text.toString())
        val won = routed(host, "WNBFHJKLMNPR46")
        assertEquals(PincodeEntrySuccessActivity::class.java.name, won.component!!.className)
        // Each remaining code's stub answer leads to its own screen: score, pending, then donation
        // thanks.
        assertEquals(PincodeEntryScoreActivity::class.java.name, routed(host, "PTBFHJKLMNPR45").component!!.className)
        assertEquals(PincodeEntryPendingActivity::class.java.name, routed(host, "TWBFHJKLMNPR45").component!!.className)
        assertEquals(PincodeEntryDonationThanksActivity::class.java.name, routed(host, "VXBFHJKLMNPR45").component!!.className)

        // the won prize's screen looks its order up and opens the reward won
        val success = open(PincodeEntrySuccessActivity::class.java, won)
        val viewReward = (success as Activity).findViewById<TextView>(R.id.first_button)!!
        assertEquals(app.getString(R.string.view_reward), viewReward.text.toString())
        viewReward.performClick()
        // The order lookup is asynchronous, so the test waits for a start before reading it.
        waitFor { shadowOf(success).peekNextStartedActivity() != null }
        assertEquals("Free drink", rewardPageName(success))

        // an order the service does not know: the refused lookup ends at home
        val unknown = open(PincodeEntrySuccessActivity::class.java, Intent(won).putExtra("TAG_ORDER_ID", "ORD-9999"))
        unknown.findViewById<TextView>(R.id.first_button)!!.performClick()
        waitFor { shadowOf(unknown).peekNextStartedActivity() != null }
        // The refused lookup starts home alone, so it is read directly rather than through
        // rewardPageName.
        assertEquals(HomeActivity::class.java.name, shadowOf(unknown).nextStartedActivity.component!!.className)
    }

    @Test
    fun aCouponIsRedeemedOnlyAtAPickedMerchant() {
        signInIdentity()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The coupon code's answer opens CouponMediaConfirmationActivity.
        val coupon = open(CouponMediaConfirmationActivity::class.java, routed(host, "KNBFHJKLMNPR45"))
        val viewReward = coupon.findViewById<TextView>(R.id.btn_view_reward)!!
        // View Reward stays disabled until a merchant is chosen.
        assertFalse(viewReward.isEnabled)

        coupon.findViewById<TextView>(R.id.btn_select_merchant)!!.performClick()
        // Idling the main looper lets the picker dialog show before it is fetched.
        shadowOf(Looper.getMainLooper()).idle()
        val picker = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // Picks the second entry of the list (position 1).
        shadowOf(picker.listView).performItemClick(1)
        shadowOf(Looper.getMainLooper()).idle()
        // The picked merchant's name replaces the button's label.
        assertEquals("Slice House", coupon.findViewById<TextView>(R.id.btn_select_merchant)!!.text.toString())
        assertTrue(viewReward.isEnabled)

        viewReward.performClick()
        // Idled so the confirmation dialog is showing before its positive button is pressed.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { shadowOf(coupon).peekNextStartedActivity() != null }
        // Confirming leads to the same reward page as the success screen.
        assertEquals("Free drink", rewardPageName(coupon))
    }
}
