/*
 * Maps the client's events onto onProgress, onExperienceLoaded, onExperienceError and onFinished.
 * The start event stays empty, and the operation name is dropped.
 */
package com.sydenex.android.api.callbacks;

import com.sydenex.android.api.ApiResultHandler;

/**
 * Callback of a programme download: onExperienceLoaded gets the programme's permalink.
 * Implemented by ProgramDetailsActivity.
 */
public interface ApiListener extends ApiResultHandler {
    default void onProgress(int status) {
    }

    default void onExperienceLoaded(String response) {
    }

    default void onExperienceError(int status, String message) {
    }

    default void onFinished() {
    }

    @Override
    default void handleStatus(int status) {
        onProgress(status);
    }

    @Override
    default void handleSuccess(String body, String operation) {
        // The downloaded data is read afterwards with ApiClient.getExperienceData, keyed by this
        // value.
        onExperienceLoaded(body);
    }

    @Override
    default void handleFailure(int status, String body) {
        onExperienceError(status, body);
    }

    @Override
    default void handleFinished() {
        // Runs after the loaded or error callback of the same call.
        onFinished();
    }

}
