package com.sydenex.android.ccnamobileapp.authentication;

import com.jalnoza.android.a;

/** Asks the identity service to mail a password-reset link; the handler hears b() when it is sent. */
public final class PasswordResetRequest {
    private PasswordResetRequest() {
    }

    public static void requestReset(String email, a.c handler) {
        a.requestPasswordReset(email, handler);
    }
}
