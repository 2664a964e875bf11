package com.sydenex.android.api;

/**
 * What every callback of the API client is: a call started, a status on the way (a retry's count),
 * its answer (the response body, and the operation that answered), its failure (HTTP status and
 * body), and its end. Each callback type of the client maps these onto the method names its
 * implementers override, so that one request reaches every callback the same way.
 */
public interface ApiResultHandler {
    default void handleStarted() {
    }

    default void handleStatus(int status) {
    }

    default void handleSuccess(String body, String operation) {
    }

    default void handleFailure(int status, String body) {
    }

    default void handleFinished() {
    }
}
