package com.sydenex.android.ccnamobileapp.network;

/** login.LoginCallbacks under the package the e-mail sign-in screen imports it from. */
public final class LoginCallbacks {
    private LoginCallbacks() {
    }

    public interface Callback extends com.sydenex.android.ccnamobileapp.login.LoginCallbacks.Callback {
    }
}
