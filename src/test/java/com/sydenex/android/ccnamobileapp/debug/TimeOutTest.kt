/*
 * Opens the time-out activity through OldestJavaTestSupport and walks the download-campaign field
 * through a blank, an over-limit, an under-limit and a valid value. Each value is submitted
 * through the menu item with id 1. Only the valid value finishes the activity and is stored in
 * TimeoutSettings.
 */
package com.sydenex.android.ccnamobileapp.debug

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.app
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.start
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.config.TimeoutSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The debug time-out form from its manifest entry: each value within its bounds, none empty. */
@RunWith(RobolectricTestRunner::class)
class TimeOutTest {
    @Test
    fun timeOutsAreSavedOnlyWithinTheirBounds() {
        val activity = start(TimeOutActivity::class.java)
        val field = (activity as android.app.Activity).findViewById<EditText>(R.id.download_campaign_edit_text)!!
        val layout = (activity as android.app.Activity).findViewById<TextInputLayout>(R.id.download_campaign_layout)!!
        // The field starts at 1800, the upper bound itself.
        assertEquals("1800", field.text.toString())
        fun submit() = shadowOf(activity).clickMenuItem(1)

        // A lone space is reported as empty, not as an invalid number.
        field.setText(" ")
        submit()
        assertEquals("The value cannot be empty", layout.error)
        field.setText("1801")
        submit()
        assertEquals("The value cannot exceed 1800", layout.error)
        field.setText("299")
        submit()
        assertEquals("The value cannot be lower than 300", layout.error)
        assertFalse(activity.isFinishing)

        field.setText("900")
        submit()
        assertTrue(activity.isFinishing)
        // A fresh TimeoutSettings reads the saved value back as the Long 900.
        assertEquals(900L, TimeoutSettings(app).downloadCampaignTimeout)
    }
}
