package com.sydenex.android.ccnamobileapp.freestyle.dashboard

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.mix.MixStore
import app.sdk.FreestyleSDKManager
import auth.AppPreferences
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.freestyle.FreestyleTestSupport
import listener.ApiStringCallback
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The earlier home screen's Freestyle tab (its dashboard fragment), hosted as the home screen hosts
 * it: it lists the first three of the member's saved mixes from the Freestyle cloud.
 */
@RunWith(RobolectricTestRunner::class)
class FreestyleDashboardFragmentNewTest {
    @Test
    fun dashboardShowsTheFirstThreeSavedMixes() {
        val app = RuntimeEnvironment.getApplication()
        AppPreferences(app).setFreestyleId("freestyle-member-1")
        FreestyleTestSupport.signIn(app)
        var saved = false
        val mixes = listOf("Sunset", "Lagoon", "Orchard", "Harbor").mapIndexed { i, name ->
            """{"name":"$name","id":${i + 1},"mixItems":[{"bevID":1001,"ratio":50},{"bevID":1002,"ratio":50}]}"""
        }
        FreestyleSDKManager.getInstance().updateMixes(JSONObject("""{"mixes":$mixes}"""), ApiStringCallback { saved = true })
        FreestyleTestSupport.waitFor { saved }
        MixStore.getInstance().clear()

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, FreestyleDashboardFragmentNew.newInstance()).commitNow()
        val titles = listOf(R.id.dashboard_title1, R.id.dashboard_title2, R.id.dashboard_title3)
            .map { activity.findViewById<TextView>(it)!! }
        FreestyleTestSupport.waitFor { activity.findViewById<View>(R.id.actual_freestyle_dashboard)!!.visibility == View.VISIBLE }

        assertEquals(listOf("Sunset", "Lagoon", "Orchard"), titles.map { it.text.toString() })
        // signed out with three mixes or more: sign-in is offered and no further mix can be made
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.freestyle_txt_sign_up_login)!!.visibility)
        assertFalse(activity.findViewById<View>(R.id.freestyle_make_mix_btn)!!.isEnabled)
    }
}
