/*
 * Stand-in for the identity SDK (see com.jalnoza.android.a): the calls on the signed-in user's
 * record and password, answered by the identity service (the stub backend) with the current access
 * token (a.q()). A call made with an ended session reports status 401. Like the SDK, it answers on
 * the main thread (the screens touch their views in the handlers).
 */
package com.jalnoza.android.capture;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import stubs.backend.StubBackend;

public class Capture {
    private static void onMain(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** Handles a call without an answer: a() on success, b(error) on failure. */
    public interface a {
        void a();

        void b(com.jalnoza.android.capture.b error);
    }

    /** Reloads the signed-in user's record from the identity service (then a.o() holds it). */
    public void loadProfile(final com.jalnoza.android.a.a_2 handler) {
        com.jalnoza.android.a.worker.execute(() -> {
            try {
                JSONObject record = StubBackend.start().identityRecord(com.jalnoza.android.a.q());
                com.jalnoza.android.a.updateSignedInUser(record);
                final com.jalnoza.android.capture.e loaded = com.jalnoza.android.a.o();
                onMain(() -> handler.a(loaded));
            } catch (StubBackend.IdentityRefused refused) {
                onMain(() -> handler.a(new com.jalnoza.android.a.a_2.a_3(com.jalnoza.android.capture.b.from(refused))));
            }
        });
    }

    /** loadProfile under its other names. */
    public void load(com.jalnoza.android.a.a_2 handler) {
        loadProfile(handler);
    }

    public void refreshProfile(com.jalnoza.android.a.a_2 handler) {
        loadProfile(handler);
    }

    /** Saves the changed record (its names, mailing address, phone, opt-ins) to the identity service. */
    public void updateProfile(final e record, final a handler) {
        com.jalnoza.android.a.worker.execute(() -> {
            try {
                com.jalnoza.android.a.updateSignedInUser(StubBackend.start().saveIdentityRecord(com.jalnoza.android.a.q(), record));
                onMain(handler::a);
            } catch (StubBackend.IdentityRefused refused) {
                onMain(() -> handler.b(com.jalnoza.android.capture.b.from(refused)));
            }
        });
    }

    /** updateProfile under its other name. */
    public void update(e record, a handler) {
        updateProfile(record, handler);
    }

    /** Changes the password: the current one must be right, the new one strong and confirmed. */
    public void changePassword(final String currentPassword, final String newPassword, final String confirmPassword, final a handler) {
        com.jalnoza.android.a.worker.execute(() -> {
            try {
                if (newPassword == null || !newPassword.equals(confirmPassword)) {
                    onMain(() -> handler.b(new com.jalnoza.android.capture.b(400, "invalid_form_fields", "The new passwords do not match.", null)));
                    return;
                }
                StubBackend.start().changeIdentityPassword(com.jalnoza.android.a.q(), currentPassword, newPassword);
                onMain(handler::a);
            } catch (StubBackend.IdentityRefused refused) {
                onMain(() -> handler.b(com.jalnoza.android.capture.b.from(refused)));
            }
        });
    }

    /** changePassword under its other name. */
    public void updatePassword(String currentPassword, String newPassword, String confirmPassword, a handler) {
        changePassword(currentPassword, newPassword, confirmPassword, handler);
    }
}
