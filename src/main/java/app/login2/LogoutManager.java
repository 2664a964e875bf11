package app.login2;

import com.sydenex.android.ccnamobileapp.ApplicationEx;
import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsFactory;

import app.login.AccountInfo;
import app.login.AuthApi;

import auth.AppPreferences;
import auth.TokenState;

import kotlin.jvm.functions.Function0;

import profile.ProfileManager;

/**
 * Manages logout flow.
 * Clears authentication data and resets session.
 *
 */
public final class LogoutManager {

    public final ApplicationEx application;

    public LogoutManager(ApplicationEx application) {
        this.application = application;
    }

    /**
     * Logs out user without callback.
     */
    public void logout() {

        // One preferences instance serves every reset below and is also passed to
        // clearAppPreferences.
        AppPreferences appPreferences =
                new AppPreferences(application);

        // Clear authentication state
        appPreferences.setLoggedIn(false);

        appPreferences.setSessionActive(false);

        appPreferences.setTokenValid(false);

        // Reset syncback timestamps
        appPreferences.setSyncbackTime(1L);

        appPreferences.setFullSyncbackTime(1L);

        // Reset downsync flags
        appPreferences.setDownsyncRequired(true);

        appPreferences.setFullDownsyncRequired(true);

        // Reset messaging state
        appPreferences.setMessagingToken("null");

        appPreferences.setMessagingData(null);

        // Clear stored auth and credentials
        clearAppPreferences(appPreferences);

        // Clear profile
        new ProfileManager(
                application
        ).clearUser();

        // Cancel auth workers
        AuthApi.Companion.getInstance()
                .cancelAuthWorkers(application);

        // Clear token state
        TokenState.INSTANCE.clearHasAccount();

        // End the identity SDK's session (the oldest sign-in's), which Landing checks
        com.jalnoza.android.a.signOut();

        // Log logout analytics
        PlusOneAnalyticsFactory
                .INSTANCE
                .getAnalytics()
                .setUserProperty(
                        "logged_in_status",
                        "logged_out"
                );
    }


    /**
     * Logs out user and triggers callback after logout completes.
     */
    public void logoutAndNotify(Function0 onLogout) {
        // The callback runs only after logout returns. If any logout step throws, it is never
        // invoked.
        logout();
        onLogout.invoke();
    }

    /**
     * Saves provider information.
     */
    public void saveProvider(AppPreferences appPreferences, AccountInfo providerInfo) {
        appPreferences.setProviderInfo(providerInfo);
    }

    public String getProviderName(AccountInfo providerInfo) {
        return providerInfo.getProviderName();
    }

    /**
     * Each reader builds its own preferences instance from the application.
     */
    public String readStoredCredential() {
        AppPreferences pref = new AppPreferences(application);
        return pref.getCredential();
    }

    public String readStoredSession() {
        AppPreferences pref = new AppPreferences(application);
        return pref.getSession();
    }

    public String readStoredToken() {
        AppPreferences pref = new AppPreferences(application);
        return pref.getToken();
    }


    public void clearAppPreferences(AppPreferences appPreferences) {
        appPreferences.clearCredentials();
    }
}
