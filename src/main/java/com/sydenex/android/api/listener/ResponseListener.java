package com.sydenex.android.api.listener;

import com.sydenex.android.api.ApiResultHandler;

/**
 * Callback of the app-status call: onError(int) gets a status on the way, onError(int, String) the failure.
 * Implemented by KillSwitchActivity.
 */
public interface ResponseListener extends ApiResultHandler {
    default void onError(int status) {
    }

    default void onSuccess(String response) {
    }

    default void onError(int status, String message) {
    }

    /** Told when the call is given up before its answer. */
    default void onCancelled() {
    }

    @Override
    default void handleStatus(int status) {
        onError(status);
    }

    @Override
    default void handleSuccess(String body, String operation) {
        onSuccess(body);
    }

    @Override
    default void handleFailure(int status, String body) {
        onError(status, body);
    }


}
