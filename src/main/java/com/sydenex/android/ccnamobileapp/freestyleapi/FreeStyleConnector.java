package com.sydenex.android.ccnamobileapp.freestyleapi;

import android.content.Context;

import freestyle.FreestyleSetup;

/**
 * Connects the earlier dashboard to the Freestyle SDK (the app's {@link FreestyleSetup}): once the
 * SDK is set up for the member (the signed-in account's token; none when signed out), the
 * dashboard is asked to fetch its mixes.
 */
public final class FreeStyleConnector {
    /** Told when the mixes can be fetched, or why the SDK could not be set up. */
    public interface MixFetchListener {
        void onRefreshRequested();

        void onRefreshError(int code, String message);
    }

    private static FreeStyleConnector instance;

    private FreeStyleConnector() {
    }

    public static synchronized FreeStyleConnector getInstance() {
        if (instance == null) {
            instance = new FreeStyleConnector();
        }
        return instance;
    }

    public void initialize(Context context, MixFetchListener listener, String accessToken) {
        FreestyleSetup.getInstance().initialize(context, new FreestyleSetup.SetupListener() {
            @Override
            public void onSuccess() {
                listener.onRefreshRequested();
            }

            @Override
            public void onFailure(int code, String message) {
                listener.onRefreshError(code, message);
            }
        }, accessToken);
    }
}
