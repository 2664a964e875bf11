package com.sydenex.android.ccnamobileapp.freestyle;

import android.app.Activity;

import freestyle.FreestyleSetup;

/**
 * Whether the signed-in user can use Freestyle: checkAccess sets the Freestyle SDK up for the user
 * (freestyle.FreestyleSetup) and tells the callback on the screen's main thread; isAvailable says
 * whether the last check succeeded.
 */
public final class FreestyleChecker {
    private static final FreestyleChecker instance = new FreestyleChecker();
    private static volatile boolean available;

    private FreestyleChecker() {
    }

    public static FreestyleChecker getInstance() {
        return instance;
    }

    public static boolean isAvailable() {
        return available;
    }

    public void checkAccess(final Activity activity, final AccessCallback callback, String userId) {
        FreestyleSetup.getInstance().initialize(activity, new FreestyleSetup.SetupListener() {
            @Override
            public void onSuccess() {
                available = true;
                activity.runOnUiThread(callback::onSuccess);
            }

            @Override
            public void onFailure(final int code, final String message) {
                available = false;
                activity.runOnUiThread(() -> callback.onFailure(code, message));
            }
        }, userId);
    }

    /** The check's outcome. */
    public interface AccessCallback {
        void onSuccess();

        void onFailure(int statusCode, String errorMessage);
    }
}
