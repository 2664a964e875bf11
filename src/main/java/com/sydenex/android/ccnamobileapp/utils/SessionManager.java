package com.sydenex.android.ccnamobileapp.utils;

/** util.SessionManager under the package some screens import it from. */
public final class SessionManager {
    private SessionManager() {
    }

    public static com.sydenex.android.ccnamobileapp.util.SessionManager getInstance() {
        return com.sydenex.android.ccnamobileapp.util.SessionManager.getInstance();
    }
}
