/*
 * Stand-in for the identity SDK (see com.jalnoza.android.a): the calls on the signed-in user's
 * record and password, answered by the identity service (the stub backend) with the current access
 * token (a.q()). A call made with an ended session reports status 401.
 */
package com.jalnoza.android.capture;

import org.json.JSONObject;

import stubs.backend.StubBackend;

public class Capture {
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
                handler.a(com.jalnoza.android.a.o());
            } catch (StubBackend.IdentityRefused refused) {
                handler.a(new com.jalnoza.android.a.a_2.a_3(com.jalnoza.android.capture.b.from(refused)));
            }
        });
    }

    /** loadProfile under its other name. */
    public void load(com.jalnoza.android.a.a_2 handler) {
        loadProfile(handler);
    }

    /** Saves the changed record (its names, mailing address, phone, opt-ins) to the identity service. */
    public void updateProfile(final e record, final a handler) {
        com.jalnoza.android.a.worker.execute(() -> {
            try {
                com.jalnoza.android.a.updateSignedInUser(StubBackend.start().saveIdentityRecord(com.jalnoza.android.a.q(), record));
                handler.a();
            } catch (StubBackend.IdentityRefused refused) {
                handler.b(com.jalnoza.android.capture.b.from(refused));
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
                    handler.b(new com.jalnoza.android.capture.b(400, "invalid_form_fields", "The new passwords do not match.", null));
                    return;
                }
                StubBackend.start().changeIdentityPassword(com.jalnoza.android.a.q(), currentPassword, newPassword);
                handler.a();
            } catch (StubBackend.IdentityRefused refused) {
                handler.b(com.jalnoza.android.capture.b.from(refused));
            }
        });
    }

    /** changePassword under its other name. */
    public void updatePassword(String currentPassword, String newPassword, String confirmPassword, a handler) {
        changePassword(currentPassword, newPassword, confirmPassword, handler);
    }
}
