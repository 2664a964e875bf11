/*
 * Hands an order lookup's events to onStatus, onSuccess, onFailure and onFinished, one hook per
 * handler method. Success passes only the response body, and failure passes status and body
 * unchanged. Each hook stays empty until overridden.
 */
package com.sydenex.android.service.callback;

import com.sydenex.android.api.ApiResultHandler;

/**
 * Callback of an order lookup.
 * Implemented by PincodeEntrySuccessActivity.
 */
public interface ReceiptCallback extends ApiResultHandler {
    default void onStatus(int status) {
    }

    default void onSuccess(String response) {
    }

    default void onFailure(int status, String message) {
    }

    default void onFinished() {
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
        onFailure(status, body);
    }

    @Override
    default void handleFinished() {
        onFinished();
    }

}
