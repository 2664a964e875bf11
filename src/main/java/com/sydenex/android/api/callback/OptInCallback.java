/*
 * Routes the client's events to the opt-in names. Progress falls through to onOptInCode, so a
 * screen that overrides either name gets each retry count. Completion comes after success or
 * error, and the start event stays empty.
 */
package com.sydenex.android.api.callback;

import com.sydenex.android.api.ApiResultHandler;

/**
 * Callback of an opt-in.
 * Implemented by PincodeEntryScoreActivity (onOptInProgress) and PincodeEntryDonationThanksActivity (onOptInCode).
 */
public interface OptInCallback extends ApiResultHandler {
    /**
     * An override here that does not call onOptInCode stops the fall-through to it.
     */
    default void onOptInProgress(int status) {
        onOptInCode(status);
    }

    default void onOptInCode(int status) {
    }

    default void onOptInSuccess(String response) {
    }

    default void onOptInError(int status, String message) {
    }

    default void onOptInComplete() {
    }

    @Override
    default void handleStatus(int status) {
        onOptInProgress(status);
    }

    @Override
    default void handleSuccess(String body, String operation) {
        onOptInSuccess(body);
    }

    @Override
    default void handleFailure(int status, String body) {
        onOptInError(status, body);
    }

    @Override
    default void handleFinished() {
        // Called last in a call, after onOptInSuccess or onOptInError.
        onOptInComplete();
    }

}
