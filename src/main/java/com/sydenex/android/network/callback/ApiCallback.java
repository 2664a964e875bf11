package com.sydenex.android.network.callback;

import com.sydenex.android.api.ApiResultHandler;

/**
 * Callback of a programs call (contact form, opt-in); onTimeout is told when the call timed out (status 408).
 * Implemented by UnAuthCCNAContactUsActivity (onError, onProgress, onComplete) and PincodeEntryFailureActivity (onFailure, onStatusCode, onTimeout).
 */
public interface ApiCallback extends ApiResultHandler {
    default void onStatusCode(int status) {
        onProgress(status);
    }

    default void onProgress(int status) {
    }

    default void onSuccess(String response) {
    }

    default void onFailure(int status, String message) {
        onError(status, message);
    }

    default void onError(int status, String message) {
    }

    default void onComplete() {
    }

    default void onTimeout() {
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
        if (status == 408) {
            onTimeout();
        }
        onFailure(status, body);
    }

    @Override
    default void handleFinished() {
        onComplete();
    }

}
