package com.sydenex.android.fssdk.callback;

import listener.FavoritesListener;

/** The dashboard's favourite drinks (FreestyleSdk.fetchDashboard): onSuccess with the answer, else onError. */
public interface RefreshCallback extends FavoritesListener {
    void onError(int statusCode, String error);

    @Override
    default void onFailure(int code, String message) {
        onError(code, message);
    }
}
