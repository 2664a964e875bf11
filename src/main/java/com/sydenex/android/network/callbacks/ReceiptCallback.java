/*
 * Passes an order lookup's status, success body, failure and finish to onProgress, onSuccess,
 * onFailure and onFinished respectively. Every hook is an empty default, so an implementer acts
 * only on the events it overrides.
 */
package com.sydenex.android.network.callbacks;

import com.sydenex.android.api.ApiResultHandler;

/**
 * Callback of an order lookup.
 * Implemented by RewardOutcomeActivity.
 */
public interface ReceiptCallback extends ApiResultHandler {
    default void onProgress(int status) {
    }

    default void onSuccess(String response) {
    }

    default void onFailure(int status, String message) {
    }

    default void onFinished() {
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
        // The failure body is passed on unchanged as the message.
        onFailure(status, body);
    }

    @Override
    default void handleFinished() {
        onFinished();
    }

}
