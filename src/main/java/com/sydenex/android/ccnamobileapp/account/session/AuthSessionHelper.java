package com.sydenex.android.ccnamobileapp.account.session;

import auth.AppPreferences;
import config.AppRemoteConfig;

/** The signed-in session's access token, as sign-in stored it. */
public final class AuthSessionHelper {
    private AuthSessionHelper() {
    }

    public static String getAccessToken() {
        return AppRemoteConfig.application == null ? null : new AppPreferences(AppRemoteConfig.application).getToken();
    }
}
