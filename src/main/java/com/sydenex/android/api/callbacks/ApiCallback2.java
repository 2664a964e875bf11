/*
 * Maps the client's events onto onProgress, startLoad, onRequestError and onFinished. The start
 * event keeps its empty default.
 */
package com.sydenex.android.api.callbacks;

import com.sydenex.android.api.ApiResultHandler;

/**
 * Callback of a programme download: startLoad gets the programme's permalink.
 * Implemented by ProgramDetailsActivity.
 */
public interface ApiCallback2 extends ApiResultHandler {
    default void onProgress(int status) {
    }

    default void startLoad(String response) {
    }

    default void onRequestError(int status, String message) {
    }

    default void onFinished() {
    }

    @Override
    default void handleStatus(int status) {
        onProgress(status);
    }

    @Override
    default void handleSuccess(String body, String operation) {
        // The programme's data itself is not passed here; read it back with
        // ApiClient.getExperienceData using this value.
        startLoad(body);
    }

    @Override
    default void handleFailure(int status, String body) {
        onRequestError(status, body);
    }

    @Override
    default void handleFinished() {
        // Runs after startLoad or onRequestError.
        onFinished();
    }

}
