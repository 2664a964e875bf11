package sdk.core.client.network.callback;

import com.sydenex.android.ms.model.RedemptionResponse;

/**
 * Told how a redemption went. The scanners and the code entry implement it under different
 * method names, so each name is declared here and the redemption manager calls them all: the
 * success under both its names, an error with the HTTP status and the error body (a
 * RedemptionError as JSON), each retry's attempt number (1, 2, 3) under both its names, and an
 * upload's progress in percent. Calls arrive on the request's worker thread.
 */
public interface RedemptionCallback {
    default void onSuccess(RedemptionResponse response) {
    }

    default void onRedemptionSuccess(RedemptionResponse response) {
    }

    default void onError(int statusCode, String errorBody) {
    }

    default void onRetry(int attemptNumber) {
    }

    default void onRetryAttempt(int attemptNumber) {
    }

    default void onProgress(int percent) {
    }
}
