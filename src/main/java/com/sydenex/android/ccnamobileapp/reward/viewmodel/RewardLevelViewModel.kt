/*
 * Loads tier descriptions for the screen. loadRewardLevel first sets the shared uiState to
 * Loading. It then collects the repository's result flow on the IO dispatcher. Each emitted result
 * goes to handleResult, which replaces the state with Available data or a Failure message.
 */
package com.sydenex.android.ccnamobileapp.reward.viewmodel

import androidx.lifecycle.viewModelScope
import com.sydenex.android.ccnamobileapp.base.viewModel.APIError
import com.sydenex.android.ccnamobileapp.base.viewModel.APIResult
import com.sydenex.android.ccnamobileapp.base.viewModel.BaseViewModel
import com.sydenex.android.ccnamobileapp.base.viewModel.Failure
import com.sydenex.android.ccnamobileapp.base.viewModel.Success
import com.sydenex.android.ccnamobileapp.base.viewModel.UIState
import com.sydenex.android.ccnamobileapp.reward.model.TierDescriptionApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import repository.RewardsRepository

class RewardLevelViewModel(private val rewardsRepository: RewardsRepository) :
    BaseViewModel<TierDescriptionApiResponse>() {

    fun loadRewardLevel() {

        // Loading is set synchronously before the coroutine starts, so observers see it before any
        // result arrives.
        uiState.value = UIState.Loading
        viewModelScope.launch(Dispatchers.IO) {
            // Every emission is mapped, so a repository that emits more than once updates the
            // state each time, and the last emission decides the final state.
            rewardsRepository.fetchTierDescriptions().collectLatest { result ->
                handleResult(result)
            }
        }
    }

    private fun handleResult(result: APIResult<TierDescriptionApiResponse>) {
        when (result) {
            is Success -> {
                uiState.value = UIState.Available(result.data)
            }

            is Failure -> {
                // The error is cast to APIError to read its message, and a null message becomes an
                // empty string.
                uiState.value = UIState.Failure((result.error as APIError).message ?: "")
            }
        }
    }
}
