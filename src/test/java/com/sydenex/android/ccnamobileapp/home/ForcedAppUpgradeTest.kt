/*
 * Signs in, refreshes the remote configuration and waits for the update address to arrive, then
 * opens the forced upgrade activity and checks its title and the key points listed under it. It
 * then checks that Back leaves the screen open, while Update Now finishes it and starts a view
 * intent for the store address.
 */
package com.sydenex.android.ccnamobileapp.home

import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.app
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.signInIdentity
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.start
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.waitFor
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.config.ConfigManager
import com.sydenex.android.ccnamobileapp.config.TimeoutSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The forced upgrade from its manifest entry: the app status's update texts, and Update Now opens the store's address. */
@RunWith(RobolectricTestRunner::class)
class ForcedAppUpgradeTest {
    @Test
    fun forcedUpgradeShowsTheUpdateAndOpensTheStore() {
        signInIdentity()
        ConfigManager.getInstance(app).refresh(app)
        // The activity is started only after TimeoutSettings reports a non-empty update address,
        // so the refresh has landed before the screen reads its settings.
        waitFor { TimeoutSettings(app).appUpdateUrl.isNotEmpty() }
        val activity = start(ForcedAppUpgradeActivity::class.java)
        assertEquals("Time to update", (activity as android.app.Activity).findViewById<TextView>(R.id.update_title)!!.text.toString())
        val points = (activity as android.app.Activity).findViewById<LinearLayout>(R.id.key_points)!!
        // Each child of key_points is a row whose R.id.content TextView holds one point, read in
        // the order the rows appear.
        assertEquals(listOf("Faster sign-in", "New programs"),
            (0 until points.childCount).map { points.getChildAt(it).findViewById<TextView>(R.id.content)!!.text.toString() })

        // Back is expected to be refused on this screen: the activity must still be running
        // afterwards.
        activity.onBackPressed()
        assertTrue(!activity.isFinishing)
        (activity as android.app.Activity).findViewById<TextView>(R.id.update_now)!!.performClick()
        assertTrue(activity.isFinishing)
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://127.0.0.1/store/plusone", store.dataString)
    }
}
