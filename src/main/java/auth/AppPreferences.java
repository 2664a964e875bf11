/*
 * Reads and writes the app's sign-in, onboarding, notification and sync values in the
 * SharedPreferences returned by the parent class's getPrefs(). Every write goes through an editor
 * and apply(), so later reads see the value at once while the disk write happens in the
 * background. The auth keys KeyAuthType, KeyProviderName and KeySub are written together by
 * saveAuthData and removed together by clearAuthData. clearCredentials builds on clearAuthData to
 * also drop the ACR value, CDS id, KeyFreestyleID and session.
 */
package auth;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.login.AccountInfo;

public final class AppPreferences extends app.ui.AppPreferences {
    public static final Companion Companion = new Companion(null);

    public final Context context;

    public AppPreferences(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Stores the auth type, provider name and subject of the given account.
     */
    public final void saveAuthData(AccountInfo accountInfo) {
        // A null account is ignored, which leaves any previously stored auth data in place. The
        // three strings share one editor, so they are applied as one batch.
        if (accountInfo != null) {
            SharedPreferences.Editor edit = getPrefs().edit();
            edit.putString("KeyAuthType", accountInfo.getAuthType());
            edit.putString("KeyProviderName", accountInfo.getProviderName());
            edit.putString("KeySub", accountInfo.getSub());
            edit.apply();
        }
    }

    public final String getAuthType() {
        // Null when nothing was saved, or after clearAuthData or clearCredentials.
        return getPrefs().getString("KeyAuthType", null);
    }

    /**
     * Removes the stored auth type, provider name and subject.
     */
    public final void clearAuthData() {
        SharedPreferences.Editor edit = getPrefs().edit();
        edit.remove("KeyAuthType");
        edit.remove("KeyProviderName");
        edit.remove("KeySub");
        edit.apply();
    }


    public final String getAcrValue() {
        return getPrefs().getString("ACRValue", null);
    }

    public final void setAcrValue(String acrValue) {
        // A null value is ignored, so the ACR value can only be removed through clearCredentials.
        if (acrValue != null) {
            SharedPreferences.Editor edit = getPrefs().edit();
            edit.putString("ACRValue", acrValue);
            edit.apply();
        }
    }

    public final String getCdsId() {
        // A missing value yields the four-character string "null", not a null reference, so a null
        // check on the result never detects absence.
        return getPrefs().getString("CDS_ID", "null");
    }

    public final void setCdsId(String cdsId) {
        // Passing null to putString removes the key, after which getCdsId returns the "null" text
        // again.
        SharedPreferences.Editor edit = getPrefs().edit();
        edit.putString("CDS_ID", cdsId);
        edit.apply();
    }

    public final boolean isRewardsFirstVisit() {
        // Defaults to true, so a fresh install counts as a first visit until
        // setRewardsFirstVisit(false) is called.
        return getPrefs().getBoolean("rewards_first_visit", true);
    }

    public final void setRewardsFirstVisit(boolean visited) {
        getPrefs().edit().putBoolean("rewards_first_visit", visited).apply();
    }

    /** Marks the session as signed in (RewardsViewModel.completeSignIn); the account itself is stored by sign-in. */
    public final void setAuthenticated(boolean authenticated) {
        getPrefs().edit().putBoolean("is_authenticated", authenticated).apply();
    }

    public final boolean isExploreFeedSelected() {
        return getPrefs().getBoolean("explore_feed_selected", false);
    }

    public final void setExploreFeedSelected(boolean selected) {
        getPrefs().edit().putBoolean("explore_feed_selected", selected).apply();
    }

    /**
     * Only written here; no method in this class reads explore_load_forceful.
     */
    public final void setExploreLoadForceful(boolean isForceful) {
        getPrefs().edit().putBoolean("explore_load_forceful", isForceful).apply();
    }

    /** Whether the welcome splash has run once (the later welcome screen's first-launch check). */
    public final boolean hasSeenSplash() {
        return getPrefs().getBoolean("has_seen_splash", false);
    }

    public final void setSplashSeen(boolean seen) {
        getPrefs().edit().putBoolean("has_seen_splash", seen).apply();
    }

    public final boolean isOnBoarding() {
        // Defaults to false when the key was never written.
        return getPrefs().getBoolean("OnBoarding", false);
    }

    public final void setOnBoarding(boolean isOnBoarding) {
        getPrefs().edit().putBoolean("OnBoarding", isOnBoarding).apply();
    }

    public final boolean isUserConsent() {
        return getPrefs().getBoolean("user_consent", false);
    }

    public final void setUserConsent(boolean isConsent) {
        getPrefs().edit().putBoolean("user_consent", isConsent).apply();
    }

    public final boolean isNotificationEnabled() {
        // False until setNotificationEnabled writes true; NotificationHelper reads it through its
        // own isNotificationEnabled.
        return getPrefs().getBoolean("IS_NOTIFICATION_ENABLED", false);
    }

    public final void setNotificationEnabled(boolean enabled) {
        SharedPreferences.Editor edit = getPrefs().edit();
        edit.putBoolean("IS_NOTIFICATION_ENABLED", enabled);
        edit.apply();
    }

    public final String getSub() {
        return getPrefs().getString("KeySub", null);
    }

    // Sign-in state that LogoutManager resets and reads.

    public final void setProviderInfo(AccountInfo accountInfo) {
        // Same rules as saveAuthData: a null account stores nothing and clears nothing.
        saveAuthData(accountInfo);
    }

    /** The identity provider the signed-in account used (null for a local account). */
    public final String getCredential() {
        return getPrefs().getString("KeyProviderName", null);
    }

    /** The Freestyle member id of the signed-in account. */
    public final String getToken() {
        return getFreestyleId();
    }

    public final String getSession() {
        // No method in this class writes KeySession; it is only read here and removed by
        // clearCredentials.
        return getPrefs().getString("KeySession", null);
    }

    /** Forgets the signed-in account: its auth data, policy (acr), CDS id, Freestyle id and session. */
    public final void clearCredentials() {
        // Two separate editors are applied, auth keys first. The boolean flags such as
        // KeyLoggedIn, KeySessionActive and KeyTokenValid, and the sync and messaging values, are
        // left untouched.
        clearAuthData();
        getPrefs().edit().remove("ACRValue").remove("CDS_ID").remove("KeyFreestyleID").remove("KeySession").apply();
    }

    public final void setLoggedIn(boolean loggedIn) {
        getPrefs().edit().putBoolean("KeyLoggedIn", loggedIn).apply();
    }

    public final void setSessionActive(boolean active) {
        getPrefs().edit().putBoolean("KeySessionActive", active).apply();
    }

    /** Whether the signed-in session is active (setSessionActive; sign-out clears it). */
    public final boolean isSessionValid() {
        // Defaults to false, so an install that never called setSessionActive(true) reads as
        // inactive.
        return getPrefs().getBoolean("KeySessionActive", false);
    }

    public final void setTokenValid(boolean valid) {
        getPrefs().edit().putBoolean("KeyTokenValid", valid).apply();
    }

    public final void setSyncbackTime(long time) {
        // Stores the raw long as given; this class puts no unit or range on it.
        getPrefs().edit().putLong("KeySyncbackTime", time).apply();
    }

    public final void setFullSyncbackTime(long time) {
        getPrefs().edit().putLong("KeyFullSyncbackTime", time).apply();
    }

    public final void setDownsyncRequired(boolean required) {
        getPrefs().edit().putBoolean("KeyDownsyncRequired", required).apply();
    }

    public final void setFullDownsyncRequired(boolean required) {
        getPrefs().edit().putBoolean("KeyFullDownsyncRequired", required).apply();
    }

    public final void setMessagingToken(String token) {
        // A null token removes KeyMessagingToken, because putString with null acts as a remove.
        getPrefs().edit().putString("KeyMessagingToken", token).apply();
    }

    public final void setMessagingData(String data) {
        getPrefs().edit().putString("KeyMessagingData", data).apply();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
