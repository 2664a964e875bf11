package session;

import app.login2.LogoutManager;
import app.session.SessionStore;

import auth.AppPreferences;

import com.sydenex.android.ccnamobileapp.onboarding.model.UserConsentDataModel;

import config.AppRemoteConfig;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Whether onboarding still has to be shown (true until the user finishes it; stored as the
 * preferences' "OnBoarding" = done flag) and the consent text the onboarding shows, from the remote
 * configuration.
 */
public final class SessionRepository implements SessionStore {
    public final AppPreferences appPreferences;
    public final LogoutManager logoutManager;
    private final MutableStateFlow<Boolean> onboardingRequired;

    public SessionRepository(AppPreferences appPreferences, LogoutManager logoutManager) {
        this.appPreferences = appPreferences;
        this.logoutManager = logoutManager;
        this.onboardingRequired = StateFlowKt.MutableStateFlow(!appPreferences.isOnBoarding());
    }

    @Override
    public Flow<Boolean> getFlow() {
        return onboardingRequired;
    }

    @Override
    public boolean isEnabled() {
        return !appPreferences.isOnBoarding();
    }

    @Override
    public void setEnabled(boolean enabled) {
        appPreferences.setOnBoarding(!enabled);
        onboardingRequired.setValue(enabled);
    }

    /** Returns at once; the consent is kept with Adobe's Edge Consent (ConsentManager). */
    @Override
    public Object fetch(Continuation completion) {
        return new UserConsentDataModel(AppRemoteConfig.getConsentText(), AppRemoteConfig.remoteConfig.getString2("consent_version"), "Adobe Edge Consent");
    }
}
