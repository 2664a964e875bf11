package com.sydenex.android.ccnamobileapp.give.view.uimodels

import com.sydenex.android.ccnamobileapp.base.viewModel.ContentImage
import com.sydenex.android.ccnamobileapp.give.models.CTAAction
import com.sydenex.android.ccnamobileapp.survey.models.SurveyAPIResponse

// The Give tab's UI models, written from their callers (QuanoVio's mappings and the give screens' getters).

data class GiveFeedView(val whyWeCareUIModel: GiveFeedWhyWeCareUIModel, val recommendedCauses: RecommendedCausesView) {
    // The banner under the name the Give tab's list reads it by.
    val whyWeCare: GiveFeedWhyWeCareUIModel get() = whyWeCareUIModel
}

data class GiveFeedWhyWeCareUIModel(val description: String, val buttonLabel: CTAAction?, val backgroundImage: String, val headline: String, val title: String = "") {
    // The banner's body and button under the names the Give tab's top view reads them by.
    val body: String get() = description
    val actionButton: CTAAction? get() = buttonLabel
}

data class RecommendedCausesView(val title: String, val cards: List<RecommendedCardView>, val survey: SurveyAPIResponse?) {
    // The cards under the name the Give tab's list reads them by.
    val recommendedCards: List<RecommendedCardView> get() = cards
}

data class ImageDetails(val url: String, val alt: String, val credit: String)

data class Partner(val name: String, val logoURL: String, val alt: String)

data class GiveCauseDetailsUIModel(
    val imageCarousel: List<ImageDetails>, val partner: Partner, val introTitle: String, val introBody: String,
    val sectionOneImage: ContentImage?, val sectionOneTitle: String, val sectionOneBody: String, val sectionOneButton: SectionButton,
    val sectionTwoImage: ContentImage?, val sectionTwoSubTitle: String, val sectionTwoTitle: String, val sectionTwoBody: String,
    val sectionTwoButton: SectionButton
) {
    // The section images under the names the cause cards read them by.
    val sectionOneimage: ContentImage? get() = sectionOneImage
    val sectionTwoimage: ContentImage? get() = sectionTwoImage
}
