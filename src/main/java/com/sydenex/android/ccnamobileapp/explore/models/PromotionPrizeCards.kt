package com.sydenex.android.ccnamobileapp.explore.models

import com.sydenex.android.ccnamobileapp.base.viewModel.ContentImage

/**
 * One prize of a promotion (`subCard` in the feed's promotion card and in the promotion detail).
 * Written from its callers: the prize pagers show `title` and the image's `url` and `alt`.
 */
data class PromotionPrizeCards(
    val title: String? = null,
    val image: ContentImage? = null
)
