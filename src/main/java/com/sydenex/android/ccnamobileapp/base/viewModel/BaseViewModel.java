package com.sydenex.android.ccnamobileapp.base.viewModel;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The `BaseViewModel` class is an abstract base class for ViewModels.
 * It extends the Android `ViewModel` to provide lifecycle-aware data management. This class
 * also manages the UI state for the ViewModel.
 *
 * @param <T> The type of data that this ViewModel manages.
 */
public abstract class BaseViewModel<T> extends ViewModel {

    /**
     * A private mutable state flow instance that holds the UI state of the ViewModel,
     * starting in the default state.
     * Subclasses can publish data updates by modifying this value.
     */
    private final MutableStateFlow _uiState =
            StateFlowKt.MutableStateFlow(UIState.Default.INSTANCE);

    /**
     * Provides access to the UI state flow so that external classes can observe
     * state changes.
     *
     * @return The state flow that tracks the ViewModel's state.
     */
    public final MutableStateFlow getUiState() {
        // Same object as getUiStateFlow. Observers see UIState.Default until a subclass publishes
        // another state.
        return _uiState;
    }

    /**
     * Provides access to the mutable state flow, allowing the ViewModel's
     * state to be updated.
     *
     * @return The mutable UI state flow.
     */
    public final MutableStateFlow getUiStateFlow() {
        // Returns the same instance as getUiState, so any holder of either can change the state.
        return _uiState;
    }

    /**
     * The same UI state flow under the name the later screens' view models use for it.
     *
     * @return The mutable UI state flow.
     */
    public final MutableStateFlow getUiStateLiveData() {
        return _uiState;
    }
}
