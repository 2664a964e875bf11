package com.sydenex.android.ccnamobileapp.home.callback;

/** home.session.SessionCallback as the account screens import it, also under its short names a(token, url) and a(error). */
public interface SessionCallback extends com.sydenex.android.ccnamobileapp.home.session.SessionCallback {
    @Override
    default void onRetryRequested(String accessToken, String tokenUrl) {
        a(accessToken, tokenUrl);
    }

    default void a(String accessToken, String tokenUrl) {
    }

    @Override
    default void onRequestFinished(com.jalnoza.android.capture.b error) {
        a(error);
    }

    default void a(com.jalnoza.android.capture.b error) {
    }
}
