package com.sydenex.android.ccnamobileapp.util;

import com.jalnoza.android.a;
import com.jalnoza.android.capture.Capture;
import com.sydenex.android.ccnamobileapp.home.session.SessionCallback;

/**
 * Refreshes the identity session when a call answered 401: the identity SDK gets a new access token
 * while the sign-in lasts, and the callback hears onSessionRefreshed (the screens then repeat their
 * call) or onSessionRefreshFailed (the session has ended).
 */
public final class SessionManager {
    /** Where a refreshed token comes from: the identity SDK's own token refresh. */
    public static final String TOKEN_URL = "identity-sdk:refresh";

    private static final SessionManager instance = new SessionManager();

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return instance;
    }

    public void refreshSession(final SessionCallback callback) {
        a.refreshAccessToken(new Capture.a() {
            @Override
            public void a() {
                callback.onSessionRefreshed(com.jalnoza.android.a.q(), TOKEN_URL);
            }

            @Override
            public void b(com.jalnoza.android.capture.b error) {
                callback.onSessionRefreshFailed(error);
            }
        });
    }

    /** refreshSession under the other names the screens call it by. */
    public void refreshToken(SessionCallback callback) {
        refreshSession(callback);
    }

    public void register(SessionCallback callback) {
        refreshSession(callback);
    }

    public void signInAgain(SessionCallback callback) {
        refreshSession(callback);
    }
}
