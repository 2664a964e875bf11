/*
 * Loads the rewards list for a screen. loadRewards sets the inherited UI state to loading,
 * collects the repository's reward results on the IO dispatcher, and turns each result into either
 * an available or a failure state.
 */
package com.sydenex.android.ccnamobileapp.reward.viewmodel

import androidx.lifecycle.viewModelScope
import com.sydenex.android.ccnamobileapp.base.viewModel.BaseViewModel
import com.sydenex.android.ccnamobileapp.base.viewModel.Failure
import com.sydenex.android.ccnamobileapp.base.viewModel.Success
import com.sydenex.android.ccnamobileapp.base.viewModel.UIState
import com.sydenex.android.ccnamobileapp.reward.model.AllRewardsApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import repository.RewardsRepository

class AllRewardsViewModel(private val rewardsRepository: RewardsRepository) :
    BaseViewModel<AllRewardsApiResponse>() {
    fun loadRewards() {
        uiState.value = UIState.Loading
        // collectLatest lets every result the repository emits overwrite the state, so the last
        // emission decides what the screen shows.
        viewModelScope.launch(Dispatchers.IO) {
            rewardsRepository.getRewards().collectLatest { result ->
                when (result) {
                    is Success -> {
                        uiState.value = UIState.Available(result.data)
                    }

                    is Failure -> {
                        // A failure without a message still produces a Failure state, with an
                        // empty text.
                        uiState.value = UIState.Failure(result.error.message ?: "")
                    }
                }
            }
        }
    }
}
