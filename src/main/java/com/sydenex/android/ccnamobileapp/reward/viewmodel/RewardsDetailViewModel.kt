/*
 * Loads the details of one reward using the same pattern. loadRewardDetails puts uiState into
 * Loading and collects fetchRewardDetails(rewardId) on the IO dispatcher. handleResult turns each
 * emitted result into Available data or into a Failure message for the screen.
 */
package com.sydenex.android.ccnamobileapp.reward.viewmodel

import androidx.lifecycle.viewModelScope
import com.sydenex.android.ccnamobileapp.base.viewModel.APIError
import com.sydenex.android.ccnamobileapp.base.viewModel.APIResult
import com.sydenex.android.ccnamobileapp.base.viewModel.BaseViewModel
import com.sydenex.android.ccnamobileapp.base.viewModel.Failure
import com.sydenex.android.ccnamobileapp.base.viewModel.Success
import com.sydenex.android.ccnamobileapp.base.viewModel.UIState
import com.sydenex.android.ccnamobileapp.reward.model.RewardDetailsApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import repository.RewardsRepository

class RewardsDetailViewModel(
    private val rewardsRepository: RewardsRepository
) : BaseViewModel<RewardDetailsApiResponse>() {

    fun loadRewardDetails(rewardId: String) {
        // This is set before launching, so the screen shows progress while the request for this
        // rewardId runs.
        uiState.value = UIState.Loading
        viewModelScope.launch(Dispatchers.IO) {
            // The flow is collected until it completes, and each result overwrites the previous
            // state.
            rewardsRepository.fetchRewardDetails(rewardId).collectLatest { result ->
                handleResult(result)
            }
        }
    }

    private fun handleResult(result: APIResult<RewardDetailsApiResponse>) {
        // On Failure the error is cast to APIError to read its message; a null message is shown as
        // an empty string.
        when (result) {
            is Success -> uiState.value = UIState.Available(result.data)
            is Failure -> uiState.value =
                UIState.Failure((result.error as APIError).message ?: "")
        }
    }
}
