package com.sydenex.android.ccnamobileapp.home.session;

/**
 * Told how a refresh of the identity session (SessionManager) ended: a new access token (and the
 * address it came from), or the identity service's error. Each outcome is told under one name whose
 * default hands it on to the other names the screens implement it under.
 */
public interface SessionCallback {
    default void onSessionRefreshed(String accessToken, String tokenUrl) {
        onTokenRefreshed(accessToken, tokenUrl);
    }

    default void onTokenRefreshed(String accessToken, String tokenUrl) {
        onRetrySubmit(accessToken, tokenUrl);
    }

    default void onRetrySubmit(String accessToken, String tokenUrl) {
        onRetryRequested(accessToken, tokenUrl);
    }

    default void onRetryRequested(String accessToken, String tokenUrl) {
    }

    default void onSessionRefreshFailed(com.jalnoza.android.capture.b error) {
        onTokenRefreshFailed(error);
    }

    default void onTokenRefreshFailed(com.jalnoza.android.capture.b error) {
        onCaptureError(error);
    }

    default void onCaptureError(com.jalnoza.android.capture.b error) {
        onRequestFinished(error);
    }

    default void onRequestFinished(com.jalnoza.android.capture.b error) {
    }
}
