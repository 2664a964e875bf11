/*
 * Checks that the rewards list screen shows rewards or sweepstakes depending on its
 * "is_all_sweepstakes" extra, and that the rewards summary fragment lists both kinds and opens the
 * full rewards list from its see-all row. Before each test the shared AuthManager is cleared and
 * an account signed in. Screens are launched through start, which first checks that the manifest
 * resolves the explicit intent. Content is found by walking every TextView under the window and
 * matching substrings, polled with ProfileTestSupport.waitFor because the lists fill after the
 * screen is set up.
 */
package com.sydenex.android.ccnamobileapp.reward.views

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.profile.ProfileTestSupport
import auth.AuthManager
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.reward.views.fragments.RewardsSummaryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The earlier generation's rewards lists (all rewards, all sweepstakes, the rewards tab), signed in. */
@RunWith(RobolectricTestRunner::class)
class EarlierRewardsTest {
    private val app get() = ProfileTestSupport.app

    @Before
    fun signedIn() {
        // Clearing the shared instance first makes sign-in begin with no session, rather than with
        // whatever an earlier test left in it.
        AuthManager.instance = null
        ProfileTestSupport.signIn()
    }

    /**
     * A screen missing from the manifest fails here: a null resolve throws on !!, and a different
     * class fails the assert. Otherwise setup() takes the activity through create, start and
     * resume.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent): T {
        intent.setClassName(app, type.name)
        assertEquals(type.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Collects texts depth-first, hidden views included; EditText counts as a TextView, and other
     * leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Matches substrings, so "Free 20 oz drink" is also found inside a longer title such as "Free
     * 20 oz drink x2".
     */
    private fun Activity.shows(text: String) = texts(window.decorView).any { it.contains(text) }

    @Test
    fun allRewardsAndAllSweepstakesAreListed() {
        val rewards = start(RewardsSweepstakesListActivity::class.java, Intent().putExtra("is_all_sweepstakes", false).putExtra("header", "My Rewards"))
        ProfileTestSupport.waitFor { rewards.shows("Free 20 oz drink") }
        // Checked only after the first title has appeared, so both rewards must be on screen from
        // the same load.
        assertTrue(rewards.shows("Movie night pass"))
        val sweepstakes = start(RewardsSweepstakesListActivity::class.java, Intent().putExtra("is_all_sweepstakes", true).putExtra("header", "Sweepstakes"))
        ProfileTestSupport.waitFor { sweepstakes.shows("Summer trip draw") }
    }

    @Test
    fun rewardsTabListsTheAccountsRewardsAndSweepstakesAndOpensAllOfThem() {
        // the tab's host (the earlier home's experiences tab) is not built yet: a plain screen hosts it
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, RewardsSummaryFragment.newInstance()).commitNow()
        ProfileTestSupport.waitFor { host.shows("Free 20 oz drink") }
        assertTrue(host.shows("Summer trip draw"))
        val list = host.findViewById<RecyclerView>(R.id.rewards_recycler_view)!!
        // Only attached children are scanned, so the see-all row must be laid out on screen; first
        // throws if no row holds the exact see-all string.
        val seeAll = (0 until list.childCount).map { list.getChildAt(it) }
            .first { texts(it).contains(host.getString(R.string.rewards_see_all)) }
        seeAll.performClick()
        // nextStartedActivity removes the intent it returns, so the click must have started
        // exactly the activity checked here.
        val next = shadowOf(host).nextStartedActivity
        assertEquals(RewardsSweepstakesListActivity::class.java.name, next.component!!.className)
        // The default is true, so a missing extra fails: the extra must be present and false.
        assertFalse(next.getBooleanExtra("is_all_sweepstakes", true))
    }
}
