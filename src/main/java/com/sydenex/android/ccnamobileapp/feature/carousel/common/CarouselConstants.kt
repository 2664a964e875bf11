package com.sydenex.android.ccnamobileapp.feature.carousel.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.sydenex.android.ccnamobileapp.home.view.fragments.CarouselItemFragment
import com.sydenex.android.ms.model.CardEntity

/**
 * The home carousel's pages, one card each. [layoutMode] 1: the cards as loading placeholders;
 * 2: the cards swiped round and round (the pager starts at [centerIndex], the first card);
 * 3: the cards side by side once (a failed load's last cards).
 */
class CarouselConstants(
    fragmentManager: FragmentManager,
    private val cards: List<CardEntity>,
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var layoutMode = LOADING
        set(value) {
            field = value
            if (value == SWIPE && cards.isNotEmpty()) {
                centerIndex = cards.size * LOOPS / 2
                indexOffset = 0
            }
        }

    override fun getCount(): Int = if (layoutMode == SWIPE && cards.isNotEmpty()) cards.size * LOOPS else cards.size

    override fun getItem(position: Int): Fragment {
        val index = position % cards.size
        return CarouselItemFragment.newInstance(layoutMode == LOADING, cards[index], index)
    }

    /** The card at this place of the list (0 until the card count), or null. */
    fun getCard(index: Int): CardEntity? = cards.getOrNull(index)

    companion object {
        const val LOADING = 1
        const val SWIPE = 2
        const val SIDE_BY_SIDE = 3
        private const val LOOPS = 100

        /** Where a swiped carousel starts. */
        @JvmField
        var centerIndex = 0

        /** The page of the first card's first round (the indicator counts from it). */
        @JvmField
        var indexOffset = 0

        /** How long a page change takes (ms), as the home tab sets it for its card count. */
        private var pageDuration = 0

        @JvmStatic
        fun setDuration(durationMs: Int) {
            pageDuration = durationMs
        }
    }
}
