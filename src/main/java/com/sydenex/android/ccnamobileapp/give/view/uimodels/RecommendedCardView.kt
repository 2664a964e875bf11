package com.sydenex.android.ccnamobileapp.give.view.uimodels

import com.sydenex.android.ccnamobileapp.base.viewModel.ContentImage
import com.sydenex.android.ccnamobileapp.give.models.CTAAction

/**
 * A recommended cause or partner card of the Give feed. Written from its callers: the Give view
 * model builds it from a feed card, and `CommonContentCard.ShowRecommendedCards` draws its image,
 * title, description and button ([ctaAction]).
 */
data class RecommendedCardView(
    val contentId: String,
    val image: ContentImage,
    val title: String,
    val description: String,
    val actionButton: CTAAction,
) {
    val ctaAction: CTAAction get() = actionButton
}
