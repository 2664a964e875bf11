package com.sydenex.android.api.listener;

import com.sydenex.android.api.ApiResultHandler;

/**
 * Callback of a Sip &amp; Scan code's submission: started, each retry's count, the answer, or the
 * failure's status and body.
 * Implemented by SipNScanAlwaysOnCameraActivity.
 */
public interface ScanListener extends ApiResultHandler {
    void onRequestStarted();

    void onSuccess(String responseBody);

    void onError(int errorCode, String responseBody);

    void onRetry(int retryCount);

    @Override
    default void handleStarted() {
        onRequestStarted();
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
}
