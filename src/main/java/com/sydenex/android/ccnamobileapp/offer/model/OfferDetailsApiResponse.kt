/*
 * Models the offer-detail payload as nested values that are all nullable, so any field may be
 * absent. The code, image, disclaimer, primary button and empty-state content each map to their
 * own types.
 */
package com.sydenex.android.ccnamobileapp.offer.model

import com.sydenex.android.ccnamobileapp.base.viewModel.ContentImage
import com.sydenex.android.ccnamobileapp.give.models.CTAAction
import com.sydenex.android.ccnamobileapp.promotion.model.EmptyContent
import com.sydenex.android.ccnamobileapp.reward.model.Disclaimer

data class OfferDetailsApiResponse(
    val contentId: String?,
    val pageTitle: String?,
    val title: String?,
    val description: String?,
    val image: ContentImage?,
    val disclaimer: Disclaimer?,
    val code: Code?,
    val primaryButton: CTAAction?,
    val emptyContent: EmptyContent?,
)
