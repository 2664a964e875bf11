package com.sydenex.android.ccnamobileapp.network;

/** login.ConnectionTimeoutHandler under the package the e-mail sign-in screen imports it from. */
public final class ConnectionTimeoutHandler {
    private ConnectionTimeoutHandler() {
    }

    public static void reset() {
        com.sydenex.android.ccnamobileapp.login.ConnectionTimeoutHandler.reset();
    }
}
