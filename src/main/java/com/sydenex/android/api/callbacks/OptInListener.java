/*
 * Maps the client's events one to one onto onStatus, onSuccess, onError and onComplete for an
 * opt-in. The start event keeps its empty default.
 */
package com.sydenex.android.api.callbacks;

import com.sydenex.android.api.ApiResultHandler;

/**
 * Callback of an opt-in.
 * Implemented by PartiallyRedeemedConfirmAddressActivity.
 */
public interface OptInListener extends ApiResultHandler {
    /**
     * Receives the request's retry count, not an HTTP status.
     */
    default void onStatus(int status) {
    }

    default void onSuccess(String response) {
    }

    default void onError(int status, String message) {
    }

    default void onComplete() {
    }

    @Override
    default void handleStatus(int status) {
        onStatus(status);
    }

    @Override
    default void handleSuccess(String body, String operation) {
        onSuccess(body);
    }

    @Override
    default void handleFailure(int status, String body) {
        onError(status, body);
    }

    @Override
    default void handleFinished() {
        // Follows onSuccess or onError of the same call.
        onComplete();
    }

}
