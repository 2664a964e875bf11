package com.sydenex.android.api.callbacks;

import com.sydenex.android.api.ApiResultHandler;

/**
 * Callback of a zip lookup: the answer is {"zip", "city", "state"}; an invalid or unknown zip fails with 400.
 * Implemented by OfferPhysicalConfirmAddressActivity (onSuccess, onFailure, onStatusCode, onRequestFinished) and PartiallyRedeemedConfirmAddressActivity (onSuccess, onError, onStatus, onComplete).
 */
public interface ZipLookupListener extends ApiResultHandler {
    default void onStatusCode(int status) {
        onStatus(status);
    }

    default void onStatus(int status) {
    }

    default void onSuccess(String response) {
    }

    default void onFailure(int status, String message) {
        onError(status, message);
    }

    default void onError(int status, String message) {
    }

    default void onRequestFinished() {
        onComplete();
    }

    default void onComplete() {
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

    @Override
    default void handleFinished() {
        onRequestFinished();
    }

}
