/*
 * Routes ApiResultHandler's start, status, success and failure callbacks to onRequestStarted,
 * onStatusCode, onSuccess and onFailure, passing the body but not the operation on success. Every
 * hook is an empty default and none forwards to another, so an implementer overrides only the ones
 * it needs.
 */
package com.sydenex.android.api.listener;

import com.sydenex.android.api.ApiResultHandler;

/**
 * Callback of a typed code's entry.
 * Implemented by PincodeEntryActivity.
 */
public interface ManualCodeListener extends ApiResultHandler {
    default void onRequestStarted() {
    }

    default void onStatusCode(int status) {
    }

    default void onSuccess(String response) {
    }

    default void onFailure(int status, String message) {
    }

    @Override
    default void handleStarted() {
        onRequestStarted();
    }

    @Override
    default void handleStatus(int status) {
        onStatusCode(status);
    }

    @Override
    default void handleSuccess(String body, String operation) {
        onSuccess(body);
    }

    @Override
    default void handleFailure(int status, String body) {
        onFailure(status, body);
    }

}
