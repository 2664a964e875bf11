/*
 * Supplies UserConsent objects for injection: each get() pulls an application and preferences from
 * the two providers, casts them and builds a new UserConsent, so nothing is cached between calls.
 */
package com.sydenex.android.ccnamobileapp.core.analytics;

import com.sydenex.android.ccnamobileapp.ApplicationEx;

import javax.inject.Provider;

import auth.AppPreferences;

public final class UserConsent_Factory implements Provider {
    private Provider applicationExProvider;
    private Provider appPreferencesProvider;

    public UserConsent_Factory(Provider applicationExProvider, Provider appPreferencesProvider) {
        this.applicationExProvider = applicationExProvider;
        this.appPreferencesProvider = appPreferencesProvider;
    }

    /**
     * Builds directly from the given values, without going through the providers.
     */
    public static UserConsent newInstance(ApplicationEx applicationEx, AppPreferences appPreferences) {
        return new UserConsent(applicationEx, appPreferences);
    }

    @Override
    public UserConsent get() {
        return newInstance((ApplicationEx) applicationExProvider.get(), (AppPreferences) appPreferencesProvider.get());
    }
}
