/*
 * Loads WhyWeCareAPIResponse content from GiveRepository into the inherited uiState and also keeps
 * a separate expanded flag. loadWhyWeCare sets Loading, then collects the repository flow in
 * viewModelScope. Each Success is mapped by buildUiModel, and each Failure is mapped to its error
 * message. The expanded flag is independent of uiState: only setExpanded writes it, and
 * composables read it through expandedState.
 */
package com.sydenex.android.ccnamobileapp.give.viewmodel

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.sydenex.android.ccnamobileapp.base.viewModel.APIError
import com.sydenex.android.ccnamobileapp.base.viewModel.BaseViewModel
import com.sydenex.android.ccnamobileapp.base.viewModel.ContentImage
import com.sydenex.android.ccnamobileapp.base.viewModel.Failure
import com.sydenex.android.ccnamobileapp.base.viewModel.Success
import com.sydenex.android.ccnamobileapp.base.viewModel.Tag
import com.sydenex.android.ccnamobileapp.base.viewModel.UIState
import com.sydenex.android.ccnamobileapp.give.models.CTAAction
import com.sydenex.android.ccnamobileapp.give.models.WhyWeCareAPIResponse
import com.sydenex.android.ccnamobileapp.give.view.uimodels.RecommendedCardView
import com.sydenex.android.ccnamobileapp.give.view.uimodels.RecommendedCausesView
import com.sydenex.android.ccnamobileapp.give.view.uimodels.WhyWeCareUIModel
import repository.GiveRepository
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class WhyWeCareViewModel(
    private val giveRepository: GiveRepository
) : BaseViewModel<WhyWeCareUIModel>() {
    /**
     * Starts as false, and loadWhyWeCare never resets it.
     */
    private val _expandedState = mutableStateOf(false) // To observe outside
    /**
     * This is the same state object, typed as read-only State, so readers recompose when
     * setExpanded changes it.
     */
    val expandedState: State<Boolean> = _expandedState // For read-only

    fun loadWhyWeCare() {
        uiState.value = UIState.Loading
        // Every emission replaces uiState. A Success whose reference is not a WhyWeCareAPIResponse
        // fails the cast.
        giveRepository.getWhyWeCare().onEach { result ->
            when (result) {
                is Success -> {
                    uiState.value =
                        UIState.Available(buildUiModel(result.reference as WhyWeCareAPIResponse))
                }

                is Failure -> {
                    // A null APIError message falls back to "Un Known Error".
                    uiState.value =
                        UIState.Failure(
                            error = (result.reference as APIError).message ?: "Un Known Error"
                        )
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Missing top-level strings become "". A null recommendedCauses gives causeTitle "", an empty
     * card list and a null tipFormElement.
     */
    private fun buildUiModel(response: WhyWeCareAPIResponse): WhyWeCareUIModel {
        return WhyWeCareUIModel(
            staticHeadline = response.staticHeadline ?: "",
            sectionDescription = response.sectionDescription ?: "",
            ourApproach = response.ourApproach ?: "",
            expandLabel = response.expandLabel ?: "",
            recommendedView = RecommendedCausesView(
                causeTitle = response.recommendedCauses?.causeTitle ?: "",
                cards = response.recommendedCauses?.cards?.map {
                    // For each card, a missing image gives imgVisibility false and imgTitle "",
                    // while the other image fields stay null. A card without cardButton gets
                    // CTAAction("", "NA", null, null, null, null). A missing tag gives an empty
                    // label list and an empty font.
                    RecommendedCardView(
                        cardDescription = it.cardDescription ?: "",
                        image = ContentImage(
                            imgVisibility = it.image?.imgVisibility ?: false,
                            imgUrl = it.image?.imgUrl,
                            imgAltText = it.image?.imgAltText,
                            imgTitle = it.image?.imgTitle ?: "",
                            imgDescription = it.image?.imgDescription
                        ),
                        cardTitle = it.cardTitle ?: "",
                        bodyText = it.bodyText ?: "",
                        cardButton = CTAAction(
                            actionType = it.cardButton?.actionType ?: "",
                            title = it.cardButton?.title ?: "NA",
                            titleImage = it.cardButton?.titleImage,
                            target = it.cardButton?.target,
                            linkPath = it.cardButton?.linkPath,
                            appSchemeUrl = it.cardButton?.appSchemeUrl
                        ),
                        tag = Tag(
                            staticLabels = it.tag?.staticLabels ?: emptyList(),
                            staticLabelsFont = it.tag?.staticLabelsFont ?: ""
                        )
                    )
                } ?: emptyList(),
                tipFormElement = response.recommendedCauses?.tipFormElement
            )
        )
    }

    // Sets the expanded state
    fun setExpanded(expanded: Boolean) {
        // Changes only the flag. uiState and the loaded model are left as they are.
        _expandedState.value = expanded
    }
}
