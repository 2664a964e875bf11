/*
 * Maps ApiResultHandler's start, status, success and failure callbacks onto onRequestStarted,
 * onStatusCode, onSuccess (body only, operation ignored) and onFailure. The defaults do nothing,
 * except that onStatusCode calls onRetry and onFailure calls onError, so an implementer may handle
 * either name of each pair. Overriding onStatusCode or onFailure keeps onRetry or onError from
 * being called.
 */
package com.sydenex.android.api.listener;

import com.sydenex.android.api.ApiResultHandler;

/**
 * Callback of a code entry.
 * Implemented by PincodeEntryActivity (onFailure, onStatusCode) and PincodeCameraActivity (onError, onRetry).
 */
public interface DonationErrorListener extends ApiResultHandler {
    default void onRequestStarted() {
    }

    default void onStatusCode(int status) {
        onRetry(status);
    }

    default void onRetry(int status) {
    }

    default void onSuccess(String response) {
    }

    default void onFailure(int status, String message) {
        onError(status, message);
    }

    default void onError(int status, String message) {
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
