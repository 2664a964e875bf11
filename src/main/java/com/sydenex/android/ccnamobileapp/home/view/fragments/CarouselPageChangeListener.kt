/*
 * Records analytics for the carousel page a user selects: the position is checked against the card
 * list, the card is looked up in the adapter, and its label is tracked. Scroll callbacks do
 * nothing.
 */
package com.sydenex.android.ccnamobileapp.home.view.fragments

import androidx.viewpager.widget.ViewPager
import com.sydenex.android.ccnamobileapp.analytics.tracking.AnalyticsTracker
import com.sydenex.android.ccnamobileapp.dashboard.carousel.adapter.CarouselConstants
import com.sydenex.android.ms.model.CardEntity

internal class CarouselPageChangeListener(
    private val list: List<CardEntity>,
    private val adapter: CarouselConstants
) : ViewPager.OnPageChangeListener {
    override fun onPageSelected(state: Int) {
        // With 3 cards only positions 0 to 2 pass; cards without a label record nothing.
        if (list.isNotEmpty() &&
            state < list.size) {
            val card = adapter.getCard(state)
            card?.analyticsLabel?.let {
                AnalyticsTracker.getInstance().trackClick(it)
            }
            card?.analyticsLabel?.let {
                AnalyticsTracker.getInstance().trackCardView(it, "")
            }
        }

    }

    override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {

    }

    override fun onPageScrollStateChanged(arg0: Int) {

    }
}
