package com.sydenex.android.ccnamobileapp.freestyle.viewmodel

import app.model.MixUIModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** What the Freestyle dashboard draws: loading, the error with its retry, or the saved mixes. */
sealed class FreestyleDashboardUIState {
    object Loading : FreestyleDashboardUIState()

    class Error(val code: Int) : FreestyleDashboardUIState()

    class Available(val mixes: List<MixUIModel>) : FreestyleDashboardUIState()
}

/** The view model's [ViewState] as the dashboard's state: the empty state (a load under way) shows loading. */
@Suppress("UNCHECKED_CAST")
fun StateFlow<ViewState>.toDashboardState(scope: CoroutineScope): StateFlow<FreestyleDashboardUIState> =
    map { state ->
        when (state) {
            is ViewState.MixesLoaded -> FreestyleDashboardUIState.Available(state.mixes as List<MixUIModel>)
            is ViewState.ErrorState -> FreestyleDashboardUIState.Error(state.code)
            else -> FreestyleDashboardUIState.Loading
        }
    }.stateIn(scope, SharingStarted.Eagerly, FreestyleDashboardUIState.Loading)
