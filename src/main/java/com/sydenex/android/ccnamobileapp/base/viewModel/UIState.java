package com.sydenex.android.ccnamobileapp.base.viewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The `UIState` class represents the different UI states a ViewModel can have.
 * It specifies various states, including default, loading,
 * failure, and available states with associated data.
 *
 * @param <T> The type of data associated with the UI state.
 */
public abstract class UIState<T> {

    /**
     * The marker is ignored, and every nested state passes null.
     */
    public UIState(DefaultConstructorMarker marker) {
        this();
    }

    public UIState() {
    }

    /**
     * The `Default` state represents the initial UI state before any data is available.
     * This state is used when the ViewModel is initialized but no data has been loaded.
     */
    public static final class Default extends UIState {
        /**
         * equals is not overridden and the constructor is public. An == check against INSTANCE
         * matches only the shared instance.
         */
        public static final Default INSTANCE = new Default();

        public Default() {
            super(null);
        }
    }

    /**
     * The `Loading` state indicates that the ViewModel is currently fetching or processing data.
     * This state can be used to show loading spinners or progress indicators in the UI.
     */
    public static final class Loading extends UIState {
        /**
         * Same rule as Default: only the shared INSTANCE is identical to INSTANCE.
         */
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(null);
        }
    }

    /**
     * The shared Loading state under the name the later screens' view models give it as a value
     * (`UIState.Loading`); the same object as Loading.INSTANCE.
     */
    public static final Loading Loading = UIState.Loading.INSTANCE;

    /**
     * The `Failure` state represents a failure case where an operation did not succeed.
     * It contains a message that can be displayed to the user to indicate the failure reason.
     */
    public static final class Failure extends UIState {
        private final String message;

        /**
         * Constructs a `Failure` state with the given message.
         *
         * @param message The message explaining the failure. Cannot be null.
         */
        public Failure(String message) {
            super(null);
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        /**
         * Retrieves the message explaining the failure.
         *
         * @return The failure message.
         */
        public final String getMessage() {
            return message;
        }
    }

    /**
     * The `Available` state represents a state where data is successfully loaded and available for use.
     *
     * @param <T> The type of data associated with this state.
     */
    public static final class Available<T> extends UIState<T> {
        private final T data;

        /**
         * No null check here, so Available can carry null data.
         */
        public Available(T data) {
            super(null);
            this.data = data;
        }

        /**
         * Retrieves the data associated with this state.
         *
         * @return The data, which may be null.
         */
        public final T getData() {
            return data;
        }
    }
}
