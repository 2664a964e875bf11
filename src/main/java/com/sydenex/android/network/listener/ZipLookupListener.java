/*
 * Renames the ApiResultHandler events of a zip lookup. handleSuccess hands the raw body string to
 * onZipResolved, so the implementer parses zip, city and state itself. Status, failure and finish
 * go to onZipStatus, onZipFailed and onLookupComplete, each empty until overridden.
 */
package com.sydenex.android.network.listener;

import com.sydenex.android.api.ApiResultHandler;

/**
 * Callback of a zip lookup: the answer is {"zip", "city", "state"}.
 * Implemented by AccountActivity.
 */
public interface ZipLookupListener extends ApiResultHandler {
    default void onZipStatus(int status) {
    }

    default void onZipResolved(String response) {
    }

    default void onZipFailed(int status, String message) {
    }

    default void onLookupComplete() {
    }

    @Override
    default void handleStatus(int status) {
        onZipStatus(status);
    }

    @Override
    default void handleSuccess(String body, String operation) {
        onZipResolved(body);
    }

    @Override
    default void handleFailure(int status, String body) {
        onZipFailed(status, body);
    }

    @Override
    default void handleFinished() {
        onLookupComplete();
    }

}
