/*
 * Turns the client's events into onRetry, onSuccess, onError and onComplete. The start event keeps
 * ApiResultHandler's empty default, and the operation name that comes with a success is dropped.
 */
package com.sydenex.android.api.callback;

import com.sydenex.android.api.ApiResultHandler;

/**
 * Callback of a coupon redemption.
 * Implemented by CouponMediaConfirmationActivity.
 */
public interface AddToWalletCallback extends ApiResultHandler {
    /**
     * The count here is the retry count that ApiRequest reports, not an HTTP status.
     */
    default void onRetry(int status) {
    }

    default void onSuccess(String response) {
    }

    default void onError(int status, String message) {
    }

    default void onComplete() {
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
        onError(status, body);
    }

    @Override
    default void handleFinished() {
        // Runs once per call, after onSuccess or onError.
        onComplete();
    }

}
