/*
 * Renames the two ends of the session-refresh chain. A refreshed token reaches onCaptureRefresh
 * and a failure reaches onCaptureSyncComplete; both are empty by default.
 */
package com.sydenex.android.ccnamobileapp.home.listeners;

/** home.session.SessionCallback as the missing-information screen imports it, under its names there. */
public interface SessionCallback extends com.sydenex.android.ccnamobileapp.home.session.SessionCallback {
    @Override
    default void onRetryRequested(String accessToken, String tokenUrl) {
        // Reached from onSessionRefreshed through onTokenRefreshed and onRetrySubmit in the
        // parent.
        onCaptureRefresh(accessToken, tokenUrl);
    }

    default void onCaptureRefresh(String accessToken, String tokenUrl) {
    }

    @Override
    default void onRequestFinished(com.jalnoza.android.capture.b error) {
        onCaptureSyncComplete(error);
    }

    default void onCaptureSyncComplete(com.jalnoza.android.capture.b error) {
    }
}
