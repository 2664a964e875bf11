/*
 * Drives the bracket activity after sign-in: it waits for the view pager's adapter, checks that
 * the tab layout and the adapter both report seven pages, reads the first page's team rows as
 * text, then taps one row and checks which page the pager moves to.
 */
package com.sydenex.android.ccnamobileapp.home

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.signInIdentity
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.start
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.waitFor
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.bracketRefresh.BracketRefreshActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The oldest generation's bracket from its manifest entry: seven pages under their tabs; a picked team opens the page of its latest round. */
@RunWith(RobolectricTestRunner::class)
class BracketTest {
    /**
     * Collects every TextView's text under a view, depth first in child order, so a page's rows
     * come out top to bottom; views that are neither a TextView nor a ViewGroup add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aPickedTeamOpensItsLatestRound() {
        signInIdentity()
        val bracket: Activity = start(BracketRefreshActivity::class.java)
        val pager = bracket.findViewById<ViewPager>(R.id.bracket_refresh_view_pager)!!
        waitFor { pager.adapter != null }
        // Runs the work queued on the main looper once the adapter is set, so the pages are in
        // place before tabs and rows are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(7, bracket.findViewById<TabLayout>(R.id.bracket_refresh_tab_layout)!!.tabCount)
        assertEquals(7, pager.adapter!!.count)

        val myTeams = texts(pager)
        assertEquals(listOf("1  Hawks", "3  Lions", "1  Jays"), myTeams.take(3))
        val page = pager.getChildAt(0) as ViewGroup
        page.getChildAt(1).performClick()  // Lions: their latest round is the final four
        shadowOf(Looper.getMainLooper()).idle()
        // Pager positions start at zero, so 5 is the sixth of the seven pages.
        assertEquals(5, pager.currentItem)
    }
}
