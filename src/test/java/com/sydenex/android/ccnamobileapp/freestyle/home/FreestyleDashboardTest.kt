/*
 * Writes two mixes to the signed-in account through the SDK, then opens the dashboard activity and
 * checks that its first two mix slots show them in the order they were sent. Tapping the second
 * slot must start the mix editor with index 1 and make that mix the store's selected mix. The test
 * waits for the SDK callback before building the screen, so the dashboard's own load finds both
 * mixes.
 */
package com.sydenex.android.ccnamobileapp.freestyle.home

import android.content.Intent
import android.widget.TextView
import app.mix.MixStore
import app.sdk.FreestyleSDKManager
import com.sydenex.android.ccnamobileapp.ApplicationEx
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.freestyle.FreestyleTestSupport
import com.sydenex.android.ccnamobileapp.freestyle.my_freestyle.mixes.EditMixActivity
import listener.ApiStringCallback
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The oldest Freestyle dashboard, from its manifest entry: the member's mixes from the Freestyle cloud, a tapped one opens in the mix editor. */
@RunWith(RobolectricTestRunner::class)
class FreestyleDashboardTest {
    private val app get() = RuntimeEnvironment.getApplication() as ApplicationEx

    @Test
    fun listsTheCloudsMixesAndOpensOne() {
        FreestyleTestSupport.signIn(app)
        var saved = false
        // Both mixes share one item list of two beverages at 50 each; the string is spliced into
        // each mix object below.
        val items = """"mixItems":[{"bevID":1001,"ratio":50},{"bevID":2002,"ratio":50}]"""
        FreestyleSDKManager.getInstance().updateMixes(JSONObject("""{"mixes":[{"name":"Alpha",$items},
            {"name":"Bravo",$items}]}"""), ApiStringCallback { saved = true })
        // updateMixes answers on another thread, so the flag is polled before the screen is built.
        FreestyleTestSupport.waitFor { saved }

        val intent = Intent().setClassName(app, FreestyleDashboardActivity::class.java.name)
        // resolveActivity returns null when the manifest has no entry for the class, so a missing
        // entry fails here at the !! rather than at launch.
        assertEquals(FreestyleDashboardActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        val dashboard = Robolectric.buildActivity(FreestyleDashboardActivity::class.java, intent).setup().get()
        // Each slot is a container view, and the title is the text view inside it with the shared
        // dashboard_mix_title id.
        val title = { id: Int -> dashboard.findViewById<android.view.View>(id)!!.findViewById<TextView>(R.id.dashboard_mix_title)!!.text.toString() }
        // The slots fill only once the dashboard's fetch answers, so the first title is polled;
        // once Alpha shows, Bravo is expected in place already.
        FreestyleTestSupport.waitFor { title(R.id.dashboardMix1) == "Alpha" }
        assertEquals("Bravo", title(R.id.dashboardMix2))

        dashboard.findViewById<android.view.View>(R.id.dashboardMix2)!!.performClick()
        val editor = shadowOf(dashboard).nextStartedActivity
        assertEquals(EditMixActivity::class.java.name, editor.component!!.className)
        // Index is the tapped mix's zero-based position, so the second slot gives 1.
        assertEquals(1, editor.getIntExtra("Index", -1))
        assertEquals("Bravo", MixStore.getInstance().selectedMix.name)
    }
}
