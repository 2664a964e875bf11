/*
 * Loads one cause's details from GiveRepository and publishes them through the uiState inherited
 * from BaseViewModel. loadCauseDetails first sets Loading, then collects the repository flow in
 * viewModelScope. Each Success is cast to CauseDetailAPIResponse and turned into a
 * GiveCauseDetailsUIModel by buildUiModel. Each Failure is cast to APIError, and its message
 * becomes the error text.
 */
package com.sydenex.android.ccnamobileapp.give.viewmodel

import androidx.lifecycle.viewModelScope
import com.sydenex.android.ccnamobileapp.base.viewModel.APIError
import com.sydenex.android.ccnamobileapp.base.viewModel.BaseViewModel
import com.sydenex.android.ccnamobileapp.base.viewModel.Failure
import com.sydenex.android.ccnamobileapp.base.viewModel.Success
import com.sydenex.android.ccnamobileapp.base.viewModel.UIState
import com.sydenex.android.ccnamobileapp.give.models.CTAAction
import com.sydenex.android.ccnamobileapp.give.models.CauseDetailAPIResponse
import com.sydenex.android.ccnamobileapp.give.view.uimodels.GiveCauseDetailsUIModel
import repository.GiveRepository
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class GiveDetailsViewModel(
    private val giveRepository: GiveRepository
) : BaseViewModel<GiveCauseDetailsUIModel>() {


    /**
     * Each call starts its own collection in viewModelScope, which is cancelled when the view
     * model is cleared.
     */
    fun loadCauseDetails(contentId: String) {
        uiState.value = UIState.Loading
        // onEach runs for every emitted result, so if the flow emits more than once, the latest
        // result overwrites uiState.
        giveRepository.getCauseDetails(contentId).onEach { result ->
            when (result) {
                is Success -> {
                    // The unchecked cast throws ClassCastException if a Success carries anything
                    // other than CauseDetailAPIResponse.
                    uiState.value =
                        UIState.Available(buildUiModel(result.reference as CauseDetailAPIResponse))

                }

                is Failure -> {
                    // A null message falls back to the literal "Un Known Error", so the Failure
                    // state always gets a non-null string.
                    uiState.value =
                        UIState.Failure(
                            error = (result.reference as APIError).message ?: "Un Known Error"
                        )
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Null strings become "" and null causes become an empty list. A null partner still yields a
     * Partner whose name, image and iconSvg are all "". Both buttons are built from
     * sectionOneButton and sectionTwoButton, with each missing field set to "". img,
     * additionalImage and tag pass through as they are, possibly null. additionalCardButtonLabel
     * is always "".
     */
    private fun buildUiModel(response: CauseDetailAPIResponse): GiveCauseDetailsUIModel {
        return GiveCauseDetailsUIModel(
            title = response.title ?: "",
            causes = response.causes ?: emptyList(),
            partner =
            com.sydenex.android.ccnamobileapp.give.view.uimodels.Partner(
                name = response.partner?.name ?: "",
                image = response.partner?.image ?: "",
                iconSvg = response.partner?.iconSvg ?: ""
            ),
            subTitle = response.subTitle ?: "",
            footerTitle = response.footerTitle ?: "",
            img = response.img,
            impactLabel = response.impactLabel ?: "",
            impactText = response.impactText ?: "",
            ctaButton = CTAAction(
                response.sectionOneButton?.actionType ?: "",
                response.sectionOneButton?.title ?: "",
                response.sectionOneButton?.titleImage ?: "",
                response.sectionOneButton?.target ?: "",
                response.sectionOneButton?.linkPath ?: ""
            ),
            additionalImage = response.additionalImage,
            additionalCardButtonLabel = "",
            additionalCardDescription = response.additionalCardDescription ?: "",
            additionalCardTitle = response.additionalCardTitle ?: "",
            additionalCardButton = CTAAction(
                response.sectionTwoButton?.actionType ?: "",
                response.sectionTwoButton?.title ?: "",
                response.sectionTwoButton?.titleImage ?: "",
                response.sectionTwoButton?.target ?: "",
                response.sectionTwoButton?.linkPath ?: ""
            ),
            tag = response.tag
        )
    }
}
