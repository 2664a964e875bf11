/*
 * Loads the give feed, the "why we care" content and single cause details from a content
 * repository, and posts survey answers. Each loader first puts its own MutableStateFlow into an
 * empty state, then collects a repository flow in viewModelScope. For each emission it writes
 * either a Loaded state holding a mapped UI model or an Error state holding a message. The feed
 * loads once at construction, and again after each successful survey post. The other loaders run
 * only when a caller invokes them.
 */
package com.sydenex.android.ccnamobileapp.give.viewmodel

import androidx.lifecycle.viewModelScope
import app.data.ContentRepository
import com.sydenex.android.ccnamobileapp.base.viewModel.ContentCard
import surveydata.SurveyRemoteSource
import survey2.PostSurveyRequest
import com.sydenex.android.ccnamobileapp.base.viewModel.APIError
import com.sydenex.android.ccnamobileapp.base.viewModel.BaseViewModel
import com.sydenex.android.ccnamobileapp.base.viewModel.ContentImage
import com.sydenex.android.ccnamobileapp.base.viewModel.Failure
import com.sydenex.android.ccnamobileapp.base.viewModel.Success
import com.sydenex.android.ccnamobileapp.give.models.CTAAction
import com.sydenex.android.ccnamobileapp.give.models.CauseDetailAPIResponse
import com.sydenex.android.ccnamobileapp.give.models.GiveFeedAPIResponse
import com.sydenex.android.ccnamobileapp.give.models.WhyWeCareAPIResponse
import com.sydenex.android.ccnamobileapp.give.view.uimodels.GiveCauseDetailsUIModel
import com.sydenex.android.ccnamobileapp.give.view.uimodels.GiveFeedView
import com.sydenex.android.ccnamobileapp.give.view.uimodels.GiveFeedWhyWeCareUIModel
import com.sydenex.android.ccnamobileapp.give.view.uimodels.ImageDetails
import com.sydenex.android.ccnamobileapp.give.view.uimodels.Partner
import com.sydenex.android.ccnamobileapp.give.view.uimodels.RecommendedCardView
import com.sydenex.android.ccnamobileapp.give.view.uimodels.RecommendedCausesView
import com.sydenex.android.ccnamobileapp.give.view.uimodels.SectionButton
import com.sydenex.android.ccnamobileapp.give.view.uimodels.WhyWeCareUIModel
import com.sydenex.android.ccnamobileapp.give.viewmodel.GiveCauseDetailsState.CauseDetailsEmpty
import com.sydenex.android.ccnamobileapp.give.viewmodel.GiveCauseDetailsState.CauseDetailsError
import com.sydenex.android.ccnamobileapp.give.viewmodel.GiveCauseDetailsState.CauseDetailsLoaded
import com.sydenex.android.ccnamobileapp.give.viewmodel.GiveCauseDetailsState.CauseDetailsLoading
import com.sydenex.android.ccnamobileapp.give.viewmodel.GiveFeedState.GiveFeedEmpty
import com.sydenex.android.ccnamobileapp.give.viewmodel.GiveFeedState.GiveFeedError
import com.sydenex.android.ccnamobileapp.give.viewmodel.GiveFeedState.GiveFeedLoaded
import com.sydenex.android.ccnamobileapp.give.viewmodel.GiveFeedState.GiveFeedLoading
import com.sydenex.android.ccnamobileapp.give.viewmodel.ToggleState.Idle
import com.sydenex.android.ccnamobileapp.give.viewmodel.ToggleState.Reset
import com.sydenex.android.ccnamobileapp.give.viewmodel.ToggleState.Toggled
import com.sydenex.android.ccnamobileapp.give.viewmodel.WhyWeCareState.WhyWeCareEmpty
import com.sydenex.android.ccnamobileapp.give.viewmodel.WhyWeCareState.WhyWeCareError
import com.sydenex.android.ccnamobileapp.give.viewmodel.WhyWeCareState.WhyWeCareLoaded
import com.sydenex.android.ccnamobileapp.give.viewmodel.WhyWeCareState.WhyWeCareLoading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.HashMap

/**
 * Exposes four independent state flows for the UI to observe. Each state flow is written only by
 * its own loader or by the survey submitter. Every mapper turns null API fields into empty
 * strings, false or empty lists, so the UI models get non-null values for those fields.
 */
class QuanoVio(
    private val giveRepository: ContentRepository,
    private val surveyRepository: SurveyRemoteSource
) : BaseViewModel<GiveFeedView>(){
    /**
     * Starts as Loading, but init calls loadFeed, which replaces it with Empty before the
     * constructor returns. So a collector that subscribes after construction sees Empty or a later
     * state, never this Loading value.
     */
    val feedState = MutableStateFlow<GiveFeedState>(GiveFeedLoading.INSTANCE)
    /**
     * Stays Loading until loadWhyWeCare is first called, because nothing in init touches this
     * flow.
     */
    val whyWeCareState = MutableStateFlow<WhyWeCareState>(WhyWeCareLoading.INSTANCE)
    /**
     * Stays Loading until loadCauseDetails is first called, for the same reason.
     */
    val causeDetailsState = MutableStateFlow<GiveCauseDetailsState>(CauseDetailsLoading.INSTANCE)
    /**
     * Idle only until the first submitSurvey call, which moves it to Reset and then to Toggled.
     */
    val surveySubmitState = MutableStateFlow<ToggleState>(Idle.INSTANCE)

    init {
        loadFeed()
    }

    /**
     * Each call starts a new collection of the repository flow for contentId in viewModelScope.
     * Every emission from that flow overwrites causeDetailsState. An emission that is neither
     * Success nor Failure matches no branch and leaves the state unchanged.
     */
    fun loadCauseDetails(contentId: String) {
        // Set synchronously, so observers see the old details cleared before any response arrives.
        causeDetailsState.value = CauseDetailsEmpty.INSTANCE
        giveRepository.loadById(contentId)
            .onEach { response ->
                when (response) {
                    is Success<*> -> {
                        // Success data must be a CauseDetailAPIResponse. The unchecked cast throws
                        // if it is any other type.
                        causeDetailsState.value =
                            CauseDetailsLoaded(
                                toCauseDetailsUIModel(response.data as CauseDetailAPIResponse)
                            )
                    }
                    is Failure<*> -> {
                        // The failure must be an APIError. A null message falls back to the
                        // literal "Un Known Error".
                        causeDetailsState.value =
                            CauseDetailsError((response.failure as APIError).message ?: "Un Known Error")
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Carousel entries that are not ContentImage are dropped, and a null carousel becomes an empty
     * list. Partner and both SectionButtons are always built, even when the API object is null. In
     * that case every field is "". The section images pass through as they are, null included.
     */
    private fun toCauseDetailsUIModel(apiResponse: CauseDetailAPIResponse): GiveCauseDetailsUIModel {
        return GiveCauseDetailsUIModel(
            imageCarousel = apiResponse.imageCarousel?.filterIsInstance<ContentImage>()?.map {
                // Each missing url, alt or credit becomes "". For example, an image with only a
                // url gives ImageDetails(url, "", "").
                ImageDetails(
                    url = it.url ?: "",
                    alt = it.alt ?: "",
                    credit = it.credit ?: ""
                )
            } ?: emptyList(),
            partner = Partner(
                name = apiResponse.partner?.name ?: "",
                logoURL = apiResponse.partner?.logoUrl ?: "",
                alt = apiResponse.partner?.alt ?: ""
            ),
            introTitle = apiResponse.introTitle ?: "",
            introBody = apiResponse.introBody ?: "",
            sectionOneImage = apiResponse.sectionOneimage,
            sectionOneTitle = apiResponse.sectionOneTitle ?: "",
            sectionOneBody = apiResponse.sectionOneBody ?: "",
            sectionOneButton = SectionButton(
                apiResponse.sectionOneButton?.type ?: "",
                apiResponse.sectionOneButton?.label ?: "",
                apiResponse.sectionOneButton?.action ?: "",
                apiResponse.sectionOneButton?.actionValue ?: "",
                apiResponse.sectionOneButton?.analyticsLabel ?: ""
            ),
            sectionTwoImage = apiResponse.sectionTwoimage,
            // not provided by the API response
            "",
            sectionTwoTitle = apiResponse.sectionTwoTitle ?: "",
            sectionTwoBody = apiResponse.sectionTwoBody ?: "",
            sectionTwoButton = SectionButton(
                apiResponse.sectionTwoButton?.type ?: "",
                apiResponse.sectionTwoButton?.label ?: "",
                apiResponse.sectionTwoButton?.action ?: "",
                apiResponse.sectionTwoButton?.actionValue ?: "",
                apiResponse.sectionTwoButton?.analyticsLabel ?: ""
            )
        )
    }

    /**
     * The IO coroutine only sets up the collection. launchIn(viewModelScope) starts a separate
     * coroutine in viewModelScope's own context, so the responses are handled there and not on the
     * IO dispatcher.
     */
    fun loadFeed() {
        // Cleared before the request so a reload, such as the one after a survey post, shows the
        // empty state until new data arrives.
        feedState.value = GiveFeedEmpty.INSTANCE
        viewModelScope.launch(Dispatchers.IO) {
            // Success data must be a GiveFeedAPIResponse, and a failure must be an APIError.
            // Otherwise the casts below throw.
            giveRepository.loadAll().onEach { response ->
                when (response) {
                    is Success<*> -> {
                        feedState.value =
                            GiveFeedLoaded(
                                toGiveFeedView(response.data as GiveFeedAPIResponse)
                            )
                    }
                    is Failure<*> -> {
                        feedState.value =
                            GiveFeedError((response.failure as APIError).message ?: "Un Known Error")
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Works the same way as loadCauseDetails but uses loadLatest and needs no id. Success data is
     * cast to WhyWeCareAPIResponse.
     */
    fun loadWhyWeCare() {
        whyWeCareState.value = WhyWeCareEmpty.INSTANCE
        giveRepository.loadLatest()
            .onEach { response ->
                when (response) {
                    is Success<*> -> {
                        // A new WhyWeCareLoaded replaces the state on every Success emission, so a
                        // repository that emits twice updates the screen twice.
                        whyWeCareState.value =
                            WhyWeCareLoaded(
                                toWhyWeCareUIModel(response.data as WhyWeCareAPIResponse)
                            )
                    }
                    is Failure<*> -> {
                        whyWeCareState.value =
                            WhyWeCareError((response.failure as APIError).message ?: "Un Known Error")
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Builds the feed header from whyWeCare and the card list from giveFeed. The card mapping here
     * is the same as in toWhyWeCareUIModel, so a change to one should be made in both. buttonLabel
     * is passed through as it is and may be null. survey is passed through unchanged.
     */
    private fun toGiveFeedView(apiResponse: GiveFeedAPIResponse): GiveFeedView {
        return GiveFeedView(
            whyWeCareUIModel = GiveFeedWhyWeCareUIModel(
                title = apiResponse.whyWeCare?.title ?: "",
                description = apiResponse.whyWeCare?.body ?: "",
                buttonLabel = apiResponse.whyWeCare?.actionButton,
                backgroundImage = "", // the response has no image
                headline = apiResponse.whyWeCare?.headline ?: ""
            ),
            recommendedCauses = RecommendedCausesView(
                title = apiResponse.giveFeed?.title ?: "",
                cards = apiResponse.giveFeed?.cards?.filterIsInstance<ContentCard>()?.map {
                    // A card whose actionButton is null gives CTAAction("", "NA", null, null,
                    // null, null). type falls back to "NA" while label falls back to "". Image url
                    // and alt stay nullable, roundEdges defaults to false, and credit and the last
                    // argument become "".
                    RecommendedCardView(
                        contentId = it.contentId ?: "",
                        image = ContentImage(
                            it.image?.roundEdges ?: false,
                            it.image?.url,
                            it.image?.alt,
                            it.image?.credit ?: "", ""
                        ),
                        title = it.title ?: "",
                        description = it.description ?: "",
                        actionButton = CTAAction(
                            it.actionButton?.label ?: "",
                            it.actionButton?.type ?: "NA",
                            it.actionButton?.action,
                            it.actionButton?.actionValue,
                            it.actionButton?.analyticsLabel, null
                        )
                    )
                } ?: emptyList(),
                survey = apiResponse.giveFeed?.survey
            )

        )
    }

    /**
     * The four section strings default to "", in order: section one title and body, then section
     * two title and body. The embedded RecommendedCausesView repeats the feed's card mapping
     * exactly, including the "NA" type fallback.
     */
    private fun toWhyWeCareUIModel(apiResponse: WhyWeCareAPIResponse): WhyWeCareUIModel {
        return WhyWeCareUIModel(
            apiResponse.sectionOneTitle ?: "",
            apiResponse.sectionOneBody ?: "",
            apiResponse.sectionTwoTitle ?: "",
            apiResponse.sectionTwoBody ?: "",
            RecommendedCausesView(
                title = apiResponse.giveFeed?.title ?: "",
                cards = apiResponse.giveFeed?.cards?.filterIsInstance<ContentCard>()?.map {
                    // Non-ContentCard entries were removed by filterIsInstance before this map. A
                    // null card list becomes empty.
                    RecommendedCardView(
                        contentId = it.contentId ?: "",
                        image = ContentImage(
                            it.image?.roundEdges ?: false,
                            it.image?.url,
                            it.image?.alt,
                            it.image?.credit ?: "", ""
                        ),
                        title = it.title ?: "",
                        description = it.description ?: "",
                        actionButton = CTAAction(
                            it.actionButton?.label ?: "",
                            it.actionButton?.type ?: "NA",
                            it.actionButton?.action,
                            it.actionButton?.actionValue,
                            it.actionButton?.analyticsLabel, null
                        )
                    )
                } ?: emptyList(),
                survey = apiResponse.giveFeed?.survey
            )
        )
    }

    /**
     * The map goes from a question key to the selected option key, and its contents are converted
     * by PostSurveyRequest.fromMap. The outcome is reported only through surveySubmitState.
     */
    fun submitSurvey(
        type: String,
        questionOptionSelectedHashMap: HashMap<String, String>
    ) {
        // Moves to Reset before posting, so collectors see each submission's Toggled result as a
        // change from Reset and not from the previous result.
        surveySubmitState.value = Reset.INSTANCE
        viewModelScope.launch(Dispatchers.IO) {
            val body = PostSurveyRequest.fromMap(questionOptionSelectedHashMap)
            // collectLatest cancels the handling of an earlier emission if a newer one arrives.
            // Any response that is not a Success, Failure included, gives Toggled(false).
            surveyRepository.postSurvey(type, body)
                .collectLatest { response ->
                    when (response) {
                        is com.sydenex.android.ccnamobileapp.base.viewModel.Success<*> -> {
                            surveySubmitState.value = Toggled(true)
                            // A successful post reloads the feed. feedState drops to Empty and is
                            // then refilled, so the feed shown reflects the submitted survey.
                            loadFeed()
                        }
                        else -> {
                            surveySubmitState.value = Toggled(false)
                        }
                    }
                }
        }
    }
}
