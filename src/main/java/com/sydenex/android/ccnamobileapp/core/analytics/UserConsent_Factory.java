package com.sydenex.android.ccnamobileapp.core.analytics;

import com.sydenex.android.ccnamobileapp.ApplicationEx;

import ek.a_2;

import auth.AppPreferences;

/**
 * get() builds a new UserConsent every time, so each call also registers another consent observer
 * through the constructor.
 */
public final class UserConsent_Factory implements a_2 {
    private a_2 applicationExProvider;
    private a_2 appPreferencesProvider;

    public static UserConsent newInstance(ApplicationEx applicationEx, AppPreferences appPreferences) {
        return new UserConsent(applicationEx, appPreferences);
    }

    @Override
    public UserConsent get() {
        return newInstance((ApplicationEx) applicationExProvider.get(), (AppPreferences) appPreferencesProvider.get());
    }
}
