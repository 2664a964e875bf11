/*
 * Loads mixes for the freestyle dashboard and exposes them as a ViewState flow plus two Compose
 * states. loadMixes starts one coroutine. For every user flag value, it records whether the
 * session is on, resets the state to empty and then collects repository results. A Success becomes
 * at most three MixUIModels and a Failure becomes an error state. The dashboard state from
 * getUiState is derived from the same state flow, so it follows each change loadMixes makes.
 */
package com.sydenex.android.ccnamobileapp.freestyle.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mix.Mix
import mixes.MixesRepository
import app.model.DrinkUIModel
import app.model.MixUIModel
import app.user.data.UserRepository
import com.sydenex.android.ccnamobileapp.base.viewModel.APIResult
import com.sydenex.android.ccnamobileapp.base.viewModel.Failure
import com.sydenex.android.ccnamobileapp.base.viewModel.Success
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class FreestyleViewModel(
    val repository: MixesRepository,
    private val userRepository: UserRepository,
) : ViewModel() {
    private val _state = MutableStateFlow<ViewState>(ViewState.EmptyState.instance)
    val state: StateFlow<ViewState> = _state

    val sessionEnabled = mutableStateOf(false)
    val showViewAll = mutableStateOf(false)
    private var isLoading = false

    fun loadMixes() {
        // Stops a second collector from starting while the first has produced no result yet. The
        // first result of either kind clears the flag, so a later call can start another
        // collection.
        if (isLoading) return
        isLoading = true
        viewModelScope.launch {
            userRepository.observeFlag().collect { enabled ->
                sessionEnabled.value = enabled
                // Resetting to the empty state on each flag change drops the previous list before
                // the repository reports again.
                _state.value = ViewState.EmptyState.instance

                repository.onResult()
                    .collect { result: APIResult<*> ->
                        isLoading = false
                        // Only Success and Failure are handled, and a failure's null message is
                        // passed on as an empty string.
                        when (result) {
                            is Success<*> -> {
                                val mixes = result.data as List<Mix>
                                showViewAll.value =
                                    if (sessionEnabled.value || mixes.size < 3) true else false
                                _state.value = ViewState.MixesLoaded(mapMixes(mixes))
                            }
                            is Failure ->
                                _state.value =
                                    ViewState.ErrorState(
                                        result.failure.code,
                                        result.failure.message ?: "",
                                    )
                        }
                    }
            }
        }
    }

    /**
     * Keeps only the first three mixes. Each mix needs at least two items, since items 0 and 1 are
     * read without a check. The third drink is null when a mix has exactly two items.
     */
    private fun mapMixes(mixes: List<Mix>) =
        mixes.take(3).map { mix ->
            MixUIModel(
                name = mix.name,
                itemOne =
                    DrinkUIModel(
                        name = mix.items[0].beverage.beverageName,
                        beverageCode = mix.items[0].beverage.image,
                    ),
                itemTwo =
                    DrinkUIModel(
                        name = mix.items[1].beverage.beverageName,
                        beverageCode = mix.items[1].beverage.image,
                    ),
                itemThree =
                    if (mix.items.size >= 3) {
                        DrinkUIModel(
                            name = mix.items[2].beverage.beverageName,
                            beverageCode = mix.items[2].beverage.image,
                        )
                    } else {
                        null
                    },
            )
        }

    /** The dashboard's state (FreestyleDashboard reads it through getUiState). */
    private val uiState = state.toDashboardState(viewModelScope)

    fun getUiState(): StateFlow<FreestyleDashboardUIState> = uiState

    /** Signed in: the dashboard shows its sign-in prompt while this is false. */
    fun getLoggedInState(): androidx.compose.runtime.State<Boolean> = sessionEnabled
}
