package com.sydenex.android.ccnamobileapp.appstate.viewmodel

import androidx.lifecycle.ViewModel
import com.sydenex.android.ccnamobileapp.appstate.models.AppState
import kotlinx.coroutines.flow.MutableStateFlow

/** The state AppStateActivity shows; the activity feeds it from the shared app-state observer. */
class AppStateViewModel : ViewModel() {
    val appState = MutableStateFlow<AppState>(AppState.Default)
}
