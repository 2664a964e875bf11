/*
 * Builds summer items from JSON and opens their detail activities without signing in. An
 * experience whose epic contest still runs shows its formatted redeem-by date and starts the sip
 * and scan coach marks from its scan button; one whose redeem-by date has passed has that button
 * disabled. An app content item shows its title, and tapping its image starts the video activity
 * with the content passed as a parcelable.
 */
package com.sydenex.android.ccnamobileapp.home

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.start
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.data.model.SummerEntity
import com.sydenex.android.ccnamobileapp.home.summer.SummerAppContentDetailActivity
import com.sydenex.android.ccnamobileapp.home.summer.SummerExperienceDetailActivity
import com.sydenex.android.ccnamobileapp.home.summer.SummerYoutubeActivity
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.SipNScanCoachMarksActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The oldest generation's summer item pages from their manifest entries: an item's scan, an epic contest that ended, an app content's video page. */
@RunWith(RobolectricTestRunner::class)
class SummerPagesTest {
    /**
     * Wraps the JSON text in a JSONObject for SummerEntity; the result is put into each intent
     * under SUMMER_ENTITY_TAG.
     */
    private fun item(json: String) = SummerEntity(JSONObject(json))

    @Test
    fun anItemsScanOpensTheCoachMarksUnlessItsEpicContestEnded() {
        val open: Activity = start(SummerExperienceDetailActivity::class.java) {
            putExtra("SUMMER_ENTITY_TAG", item("""{"itemId": 7, "title": "Beach Day", "description": "Scan for a beach day.", "category": "epic",
                "detailType": "contest", "redeemByDate": "2030-12-31T23:59:59Z", "eventDetail": ""}"""))
        }
        // The ISO timestamp is shown after "Redeem by" as an abbreviated month, the day and the
        // year.
        assertEquals("Redeem by Dec 31, 2030", open.findViewById<TextView>(R.id.txt_redeem_by)!!.text.toString())
        open.findViewById<View>(R.id.scan_button_layout)!!.performClick()
        assertEquals(SipNScanCoachMarksActivity::class.java.name, shadowOf(open).nextStartedActivity.component!!.className)

        val ended: Activity = start(SummerExperienceDetailActivity::class.java) {
            // This item has no description or eventDetail and a redeem-by date already past; the
            // page still opens, with its scan button disabled.
            putExtra("SUMMER_ENTITY_TAG", item("""{"itemId": 8, "title": "Spring", "category": "epic", "detailType": "contest", "redeemByDate": "2020-01-31T23:59:59Z"}"""))
        }
        assertFalse(ended.findViewById<View>(R.id.scan_button_layout)!!.isEnabled)
    }

    @Test
    fun anAppContentsImageOpensItsVideo() {
        val content: Activity = start(SummerAppContentDetailActivity::class.java) {
            // Only the nested appContent object carries the title, description and video; the item
            // itself gives just its id and detail type.
            putExtra("SUMMER_ENTITY_TAG", item("""{"itemId": 9, "detailType": "appContent", "appContent": {"title": "Summer Songs",
                "description": "Our summer playlist.", "videoId": "v-123", "videoName": "Songs", "videoSettings": {"autoplay": true}}}"""))
        }
        assertEquals("Summer Songs", content.findViewById<TextView>(R.id.txt_experience_title)!!.text.toString())
        content.findViewById<View>(R.id.screen_detail_image)!!.performClick()
        val video = shadowOf(content).nextStartedActivity
        assertEquals(SummerYoutubeActivity::class.java.name, video.component!!.className)

        // The video activity receives the appContent as a SummerContent under ConfigData, keeping
        // its videoId.
        assertEquals("v-123", (video.getParcelableExtra<android.os.Parcelable>("ConfigData") as com.sydenex.android.ccnamobileapp.home.summer.model.SummerContent).videoId)
    }
}
