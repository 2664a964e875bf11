/*
 * Turns a zip lookup's ApiResultHandler events into zip-named hooks. The success body arrives in
 * onZipResolved as an unparsed string, a failure's status and body in onZipError, status reports
 * in onZipStatus and the end of the call in onZipComplete. All four are empty defaults.
 */
package com.sydenex.android.services.callbacks;

import com.sydenex.android.api.ApiResultHandler;

/**
 * Callback of a zip lookup: the answer is {"zip", "city", "state"}.
 * Implemented by MissingInfoActivity.
 */
public interface ZipLookupListener extends ApiResultHandler {
    default void onZipStatus(int status) {
    }

    default void onZipResolved(String response) {
    }

    default void onZipError(int status, String message) {
    }

    default void onZipComplete() {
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
        onZipError(status, body);
    }

    @Override
    default void handleFinished() {
        onZipComplete();
    }

}
