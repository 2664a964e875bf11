/*
 * Stand-in for the identity SDK (a sign-in library for e-mail and password accounts kept by an
 * identity service; it is not served on Maven Central), under the package and the shrunk names the
 * app's code calls: a is the SDK's entry point (o() the signed-in user's record, q() its access
 * token), a.a_2 and a.c its result handlers, capture.e / capture.CaptureRecord the user's record,
 * capture.b an error, capture.Capture the record and password calls, Jump the entry point under its
 * readable name. Its identity service is the stub backend (stubs.backend.StubBackend): it signs in the
 * backend's identity accounts with their password (the test account, accounts[0] of the backend's data
 * file) and refuses a wrong one; each sign-in and refresh gets a fresh access token that the backend
 * accepts. Calls run on one background thread of the SDK's and report there, as a network call does.
 */
package com.jalnoza.android;

import com.jalnoza.android.capture.CaptureRecord;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import stubs.backend.StubBackend;

public class a {
    /** The SDK's worker thread. */
    public static final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "identity-sdk");
        thread.setDaemon(true);
        return thread;
    });

    private static CaptureRecord signedInUser;
    private static String accessToken;
    private static long signedInAt;

    /** The signed-in user's record, or null when no one is signed in. */
    public static com.jalnoza.android.capture.e o() {
        return signedInUser;
    }

    /** The signed-in user's access token, or null. */
    public static String q() {
        return accessToken;
    }

    /** Handles a call that answers with a record: a(JSONObject) on success, a(a_3) on failure. */
    public interface a_2 {
        default void a(JSONObject record) {
            onSessionLoaded(record);
        }

        /** The success under the name some handlers give it. */
        default void onSessionLoaded(JSONObject record) {
        }

        void a(a_3 failure);

        /** A failed call: its error. */
        final class a_3 {
            public final com.jalnoza.android.capture.b b;

            public a_3(com.jalnoza.android.capture.b error) {
                this.b = error;
            }
        }
    }

    /** Handles a password-reset request: b() when the mail is sent, a(a_2) on failure. */
    public interface c {
        void b();

        void a(a_2 failure);

        /** A failed reset request: its error. */
        final class a_2 {
            public final com.jalnoza.android.capture.b b;

            public a_2(com.jalnoza.android.capture.b error) {
                this.b = error;
            }
        }
    }

    /** Signs in with e-mail and password; the handler gets the user's record or the refusal. */
    public static void signIn(final String email, final String password, final a_2 handler) {
        worker.execute(() -> {
            try {
                StubBackend service = StubBackend.start();
                String token = service.signInWithPassword(email, password);
                JSONObject record = service.identityRecord(token);
                synchronized (a.class) {
                    accessToken = token;
                    signedInUser = new CaptureRecord(record);
                    signedInAt = System.currentTimeMillis();
                }
                handler.a(signedInUser);
            } catch (StubBackend.IdentityRefused refused) {
                handler.a(new a_2.a_3(com.jalnoza.android.capture.b.from(refused)));
            }
        });
    }

    /** Registers a new account (its record and password) and signs it in; the handler gets its record or the refusal. */
    public static void register(final JSONObject record, final String password, final a_2 handler) {
        worker.execute(() -> {
            try {
                StubBackend service = StubBackend.start();
                String token = service.registerIdentity(record, password);
                JSONObject registered = service.identityRecord(token);
                synchronized (a.class) {
                    accessToken = token;
                    signedInUser = new CaptureRecord(registered);
                    signedInAt = System.currentTimeMillis();
                }
                handler.a(signedInUser);
            } catch (StubBackend.IdentityRefused refused) {
                handler.a(new a_2.a_3(com.jalnoza.android.capture.b.from(refused)));
            }
        });
    }

    /**
     * Gets a new access token for the signed-in user while the session lasts (capture.e.a_5 seconds
     * from the sign-in); the handler's a() runs with the new token in q(), b(..) with status 401 when
     * the session has ended or no one is signed in.
     */
    public static void refreshAccessToken(final com.jalnoza.android.capture.Capture.a handler) {
        worker.execute(() -> {
            String email;
            synchronized (a.class) {
                boolean lasts = signedInUser != null
                        && System.currentTimeMillis() - signedInAt < com.jalnoza.android.capture.e.a_5 * 1000L;
                email = lasts ? signedInUser.b() : null;
            }
            if (email == null) {
                handler.b(new com.jalnoza.android.capture.b(401, "invalid_refresh_token", "The session has ended.", null));
                return;
            }
            String token = StubBackend.start().issueToken(email);
            synchronized (a.class) {
                accessToken = token;
            }
            handler.a();
        });
    }

    /** Asks the identity service to mail a password-reset link to this address. */
    public static void requestPasswordReset(final String email, final c handler) {
        worker.execute(() -> {
            try {
                StubBackend.start().requestPasswordReset(email);
                handler.b();
            } catch (StubBackend.IdentityRefused refused) {
                handler.a(new c.a_2(com.jalnoza.android.capture.b.from(refused)));
            }
        });
    }

    /** Sets a new password for a reset link's token (its handler's b() when set, a(..) with the refusal). */
    public static void resetPassword(final String token, final String newPassword, final c handler) {
        worker.execute(() -> {
            try {
                StubBackend.start().resetPassword(token, newPassword);
                handler.b();
            } catch (StubBackend.IdentityRefused refused) {
                handler.a(new c.a_2(com.jalnoza.android.capture.b.from(refused)));
            }
        });
    }

    /** Keeps a record the identity service answered with as the signed-in user's. */
    public static synchronized void updateSignedInUser(JSONObject record) {
        if (signedInUser != null) {
            signedInUser = new CaptureRecord(record);
        }
    }

    /** Signs out: no user, no token. */
    public static synchronized void signOut() {
        signedInUser = null;
        accessToken = null;
    }
}
