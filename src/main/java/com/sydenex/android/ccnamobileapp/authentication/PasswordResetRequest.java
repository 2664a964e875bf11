package com.sydenex.android.ccnamobileapp.authentication;

import com.jalnoza.android.a;
import com.sydenex.android.ccnamobileapp.login.LoginCallbacks;

/**
 * The identity service's password reset: requestReset mails a reset link (the handler hears b() when
 * it is sent); resetPassword sets the new password for the link's token, and the screen hears onDone,
 * or onError with the service's message and error code.
 */
public final class PasswordResetRequest {
    private PasswordResetRequest() {
    }

    public static void requestReset(String email, a.c handler) {
        a.requestPasswordReset(email, handler);
    }

    public static void resetPassword(String token, String newPassword, final LoginCallbacks.Callback callback) {
        a.resetPassword(token, newPassword, new a.c() {
            @Override
            public void b() {
                callback.onDone();
            }

            @Override
            public void a(a.c.a_2 failure) {
                callback.onError(failure.b.d_3, failure.b.c);
            }
        });
    }
}
