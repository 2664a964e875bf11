/*
 * Gives each event two names, and the short name falls through to the lookup-named one, so
 * implementers of either naming set get the same call. A success, for example, reaches onSuccess
 * and then onLookupUrlReady unless onSuccess is overridden.
 */
package com.sydenex.android.api.callback;

import com.sydenex.android.api.ApiResultHandler;

/**
 * Callback of an order lookup.
 * Implemented by CouponMediaConfirmationActivity (onSuccess, onError, onRetry, onComplete) and PincodeEntryScoreActivity (onLookupUrlReady, onConnectionError, onLookupProgress, onLookupComplete).
 */
public interface ReceiptCallback extends ApiResultHandler {
    default void onRetry(int status) {
        onLookupProgress(status);
    }

    default void onLookupProgress(int status) {
    }

    default void onSuccess(String response) {
        onLookupUrlReady(response);
    }

    default void onLookupUrlReady(String response) {
    }

    default void onError(int status, String message) {
        onConnectionError(status, message);
    }

    default void onConnectionError(int status, String message) {
    }

    default void onComplete() {
        onLookupComplete();
    }

    default void onLookupComplete() {
    }

    @Override
    default void handleStatus(int status) {
        onRetry(status);
    }

    @Override
    default void handleSuccess(String body, String operation) {
        // The operation name is dropped; only the response body travels on.
        onSuccess(body);
    }

    @Override
    default void handleFailure(int status, String body) {
        onError(status, body);
    }

    @Override
    default void handleFinished() {
        // Reached after success or failure. Overriding onComplete without calling onLookupComplete
        // cuts the chain.
        onComplete();
    }

}
