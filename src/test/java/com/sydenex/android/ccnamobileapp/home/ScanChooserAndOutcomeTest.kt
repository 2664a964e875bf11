/*
 * Two flows that run without signing in. The scan chooser's option is tapped, and the scan type it
 * picks is followed through the dual scan coach marks, whose grey layout tap starts the dual scan
 * camera with the same type. A rewards outcome for a contest's lost instant win is then checked
 * for its sorry title, its did-not-win text and the absence of its first button.
 */
package com.sydenex.android.ccnamobileapp.home

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.start
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.home.rewardsoutcome.RewardOutcomeActivity
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.DualScanCoachMarksActivity
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.camera.DualScanCameraActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The oldest generation's scan chooser and rewards outcome from their manifest entries. */
@RunWith(RobolectricTestRunner::class)
class ScanChooserAndOutcomeTest {
    @Test
    fun theChooserOpensTheDualScannerInTheChosenModeAfterItsCoachMarks() {
        val chooser: Activity = start(ScanChooserActivity::class.java) { putExtra("campaignName", "Cap Points") }
        chooser.findViewById<View>(R.id.sip_and_scan_icon)!!.let { (it.parent as View).performClick() }
        val coachMarks = shadowOf(chooser).nextStartedActivity
        assertEquals(DualScanCoachMarksActivity::class.java.name, coachMarks.component!!.className)
        // getIntExtra defaults to 0 here, so a missing TYPE_OF_SCAN fails the check rather than
        // passing by accident.
        assertEquals(2, coachMarks.getIntExtra("TYPE_OF_SCAN", 0))

        // putExtras copies every extra of the chooser's intent, TYPE_OF_SCAN included, so the
        // coach marks start exactly as the chooser asked.
        val marks: Activity = start(DualScanCoachMarksActivity::class.java) { putExtras(coachMarks) }
        marks.findViewById<View>(R.id.coach_marks_grey_layout)!!.performClick()
        val camera = shadowOf(marks).nextStartedActivity
        assertEquals(DualScanCameraActivity::class.java.name, camera.component!!.className)
        assertEquals(2, camera.getIntExtra("TYPE_OF_SCAN", 0))
    }

    @Test
    fun aLostInstantWinIsToldAndOffersNoReward() {
        val outcome: Activity = start(RewardOutcomeActivity::class.java) {
            putExtra("REWARD_KIND_INTENT", "CONTEST")
            putExtra("REWARD_CONTEST_TYPE_INTENT", "INSTANT_WIN")
            putExtra("REWARD_INSTANT_WIN_WIN_INTENT", false)
        }
        assertEquals(outcome.getString(R.string.pincode_sorry_title), outcome.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals(outcome.getString(R.string.pincode_you_did_not_win), outcome.findViewById<TextView>(R.id.description)!!.text.toString())
        // GONE rather than INVISIBLE: a lost instant win leaves no space for a reward button.
        assertEquals(View.GONE, outcome.findViewById<View>(R.id.first_button)!!.visibility)
    }
}
