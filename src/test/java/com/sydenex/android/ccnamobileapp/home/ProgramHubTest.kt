/*
 * Signs in, opens the program details activity for the cap-points perma-link, waits until the
 * programme's title has text, checks its description, and finally checks that the scan button
 * starts the PIN code scan coach marks.
 */
package com.sydenex.android.ccnamobileapp.home

import android.app.Activity
import android.widget.TextView
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.signInIdentity
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.start
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.waitFor
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.PincodeScanCoachMarksActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The oldest generation's program hub from its manifest entry: it shows the stub's programme and its scan opens the code scanner's coach marks. */
@RunWith(RobolectricTestRunner::class)
class ProgramHubTest {
    @Test
    fun theHubShowsAProgrammeAndItsScanStartsTheCoachMarks() {
        signInIdentity()
        val hub: Activity = start(ProgramDetailsActivity::class.java) { putExtra("downloadCampaignPermaLink", "cap-points") }
        // The page fills in after it starts, so the description is read only once the title has
        // text.
        waitFor { hub.findViewById<TextView>(R.id.product_title)!!.text.isNotEmpty() }
        assertEquals("Every code counts: three codes unlock a reward.",
            hub.findViewById<TextView>(R.id.product_description)!!.text.toString())

        hub.findViewById<android.view.View>(R.id.scan_button_layout)!!.performClick()
        assertEquals(PincodeScanCoachMarksActivity::class.java.name, shadowOf(hub).nextStartedActivity.component!!.className)
    }
}
