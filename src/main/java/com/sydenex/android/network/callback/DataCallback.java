package com.sydenex.android.network.callback;

import com.sydenex.android.api.ApiResultHandler;

/** Callback of a programs call whose answer is data to show (the bracket): its start, progress, data or error. */
public interface DataCallback extends ApiResultHandler {
    default void onStart() {
    }

    default void onProgress(int status) {
    }

    default void onSuccess(String data) {
    }

    default void onError(int status, String message) {
    }

    @Override
    default void handleStarted() {
        onStart();
    }

    @Override
    default void handleStatus(int status) {
        onProgress(status);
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
