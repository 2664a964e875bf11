/*
 * Stand-in for the identity SDK (see com.jalnoza.android.a): the social sign-in session. a() is the
 * session, j() its listener, which is told when a sign-in on the provider's page ends without a user
 * (engage.OpenIDAppAuthCancelledActivity tells it of a cancel).
 */
package com.jalnoza.android.engage.session;

import com.jalnoza.android.engage.d;

public final class b {
    /** Told how a social sign-in ended without a user. */
    public interface Listener {
        void a(String message, d.b reason);
    }

    private static final b session = new b();
    private volatile Listener listener = (message, reason) -> { };

    public static b a() {
        return session;
    }

    /** The listener of the sign-in under way (one that does nothing when none is). */
    public Listener j() {
        return listener;
    }

    /** The app's sign-in request listens here while a social sign-in is under way. */
    public void setListener(Listener listener) {
        this.listener = listener != null ? listener : (message, reason) -> { };
    }
}
