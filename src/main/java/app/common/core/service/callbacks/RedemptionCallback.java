package app.common.core.service.callbacks;

/**
 * A redemption's outcome as the code scanner hears it: the success, an error with the HTTP status
 * and the error body, each retry's attempt number and an upload's progress (the code scanner
 * keeps its own methods under the manager's other success name, so this shape has only these;
 * {@link com.sydenex.android.ms.api.RedemptionManager} passes them on).
 */
public interface RedemptionCallback {
    default void onSuccess(com.sydenex.android.ms.model.RedemptionResponse response) {
    }

    default void onError(int statusCode, String errorBody) {
    }

    default void onRetry(int attemptNumber) {
    }

    default void onProgress(int percent) {
    }
}
