package com.sydenex.android.api.callbacks;

import com.sydenex.android.api.ApiResultHandler;

/**
 * Callback of a Sip &amp; Scan mark's submission: the answer, the refusal's status and body, each
 * retry's count, and the call's end.
 * Implemented by SipNScanCameraActivity.
 */
public interface ScanResultListener extends ApiResultHandler {
    void onSuccess(String response);

    void onError(int status, String body);

    void onRetry(int retryCount);

    void onComplete();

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
        onComplete();
    }
}
