/*
 * Routes a code entry call's events to its own hooks, one to one: handleStarted to onStarted,
 * handleStatus to onRetry, handleSuccess to onSuccess without the operation name, and
 * handleFailure to onFailure. Each hook does nothing until overridden.
 */
package com.sydenex.android.service.callback;

import com.sydenex.android.api.ApiResultHandler;

/**
 * Callback of a code entry.
 * Implemented by DualScanCameraActivity.
 */
public interface ScanResultListener extends ApiResultHandler {
    default void onStarted() {
    }

    default void onRetry(int status) {
    }

    default void onSuccess(String response) {
    }

    default void onFailure(int status, String message) {
    }

    @Override
    default void handleStarted() {
        onStarted();
    }

    @Override
    default void handleStatus(int status) {
        onRetry(status);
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
