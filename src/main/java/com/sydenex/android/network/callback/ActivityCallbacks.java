/*
 * Adapts the shared ApiResultHandler events to the e-mail change screen's own names. Started,
 * status, success and failure each forward straight to one empty default, so an implementer
 * overrides only the events it needs.
 */
package com.sydenex.android.network.callback;

import com.sydenex.android.api.ApiResultHandler;

/**
 * Callback of an e-mail change.
 * Implemented by ChangeEmailActivity.
 */
public interface ActivityCallbacks extends ApiResultHandler {
    default void onRequestStarted() {
    }

    default void onRequestStatus(int status) {
    }

    default void onSuccess(String response) {
    }

    default void onError(int status, String message) {
    }

    @Override
    default void handleStarted() {
        onRequestStarted();
    }

    @Override
    default void handleStatus(int status) {
        onRequestStatus(status);
    }

    @Override
    default void handleSuccess(String body, String operation) {
        // The operation name is dropped, and only the body reaches onSuccess.
        onSuccess(body);
    }

    @Override
    default void handleFailure(int status, String body) {
        onError(status, body);
    }

}
