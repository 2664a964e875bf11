package com.sydenex.android.ccnamobileapp.preferences;

import android.content.Context;

/**
 * The earlier screens' settings, kept in the app's preferences file (app.ui.AppPreferences):
 * launch and install facts, onboarding and permission choices, notification, location and
 * biometric switches, partial-redemption and sync markers. The signed-in account's CDS id is the
 * one sign-in stores (auth.AppPreferences).
 */
public class AppPreferences extends app.ui.AppPreferences {
    private final Context context;

    public AppPreferences(Context context) {
        super(context);
        this.context = context.getApplicationContext();
    }

    private boolean flag(String key, boolean fallback) {
        return getPrefs().getBoolean(key, fallback);
    }

    private void putFlag(String key, boolean value) {
        getPrefs().edit().putBoolean(key, value).apply();
    }

    // ---- launches

    public int getLaunchCount() {
        return getPrefs().getInt("kt_launch_count", 0);
    }

    public void setLaunchCount(int count) {
        getPrefs().edit().putInt("kt_launch_count", count).apply();
    }

    /** The first launch's date (as the splash wrote it), or null before it. */
    public String getInstallDate() {
        return getPrefs().getString("kt_install_date", null);
    }

    public void setInstallDate(String date) {
        getPrefs().edit().putString("kt_install_date", date).apply();
    }

    /** True once the app has been launched before. */
    public boolean isReturningUser() {
        return getLaunchCount() > 1;
    }

    public boolean hasSeenSplash() {
        return flag("kt_seen_splash", false);
    }

    public void setSeenSplash(boolean seen) {
        putFlag("kt_seen_splash", seen);
    }

    public String getCdsid() {
        return new auth.AppPreferences(context).getCdsId();
    }

    /** Home shows its loader until its carousel has been loaded once. */
    public boolean shouldShowLoading() {
        return getPrefs().getLong("homeCarouselLastModified", 0L) == 0L;
    }

    /** When home's carousel was last loaded. */
    public void setHomeCarouselLastModified(long time) {
        getPrefs().edit().putLong("homeCarouselLastModified", time).apply();
    }

    // ---- onboarding and permissions

    /** The onboarding's own "finished" flag, as it writes it (auth.AppPreferences' OnBoarding, through the SessionStore). */
    public boolean isOnboardingComplete() {
        return new auth.AppPreferences(context).isOnBoarding();
    }

    public void setOnboardingComplete(boolean complete) {
        new auth.AppPreferences(context).setOnBoarding(complete);
    }

    public boolean getPermissionsGranted() {
        return flag("kt_permissions_granted", false);
    }

    public void setPermissionsGranted(boolean granted) {
        putFlag("kt_permissions_granted", granted);
    }

    /** The location prompt's "don't ask again" box. */
    public boolean getDontAskAgain() {
        return flag("kt_location_dont_ask_again", false);
    }

    public void setDontAskAgain(boolean dontAskAgain) {
        putFlag("kt_location_dont_ask_again", dontAskAgain);
    }

    /** The location confirmation shows until "don't ask again" is ticked. */
    public boolean shouldShowLocationConfirmation() {
        return !getDontAskAgain();
    }

    public boolean isLocationRequested() {
        return flag("kt_location_requested", false);
    }

    public void setLocationRequested(boolean requested) {
        putFlag("kt_location_requested", requested);
    }

    // ---- switches

    public boolean isPushEnabled() {
        return flag("kt_push_enabled", false);
    }

    public void setPushEnabled(boolean enabled) {
        putFlag("kt_push_enabled", enabled);
    }

    public boolean isAppNotificationsEnabled() {
        return flag("kt_app_notifications_enabled", false);
    }

    public void setAppNotificationsEnabled(boolean enabled) {
        putFlag("kt_app_notifications_enabled", enabled);
    }

    public boolean isLocationTrackingEnabled() {
        return flag("kt_location_tracking_enabled", false);
    }

    public void setLocationTrackingEnabled(boolean enabled) {
        putFlag("kt_location_tracking_enabled", enabled);
    }

    public boolean isAppLocationServiceEnabled() {
        return flag("kt_app_location_service_enabled", false);
    }

    public void setAppLocationServiceEnabled(boolean enabled) {
        putFlag("kt_app_location_service_enabled", enabled);
    }

    /** Location on for the app: its service and its tracking together. */
    public void setLocationEnabled(boolean enabled) {
        setAppLocationServiceEnabled(enabled);
        setLocationTrackingEnabled(enabled);
    }

    /** Biometric sign-in: the app's own switch (app.ui.AppPreferences). */
    public boolean isBiometricEnabled() {
        return isBiometricLoginEnabled();
    }

    public void setBiometricEnabled(boolean enabled) {
        setBiometricLoginEnabled(enabled);
    }

    // ---- redemptions

    public boolean getPartialRedeemSeen() {
        return flag("kt_partial_redeem_seen", false);
    }

    public void setPartialRedeemSeen(boolean seen) {
        putFlag("kt_partial_redeem_seen", seen);
    }

    public boolean getPartialRedeemFlag() {
        return flag("kt_partial_redeem_flag", false);
    }

    public void setPartialRedeemFlag(boolean partial) {
        putFlag("kt_partial_redeem_flag", partial);
    }

    public boolean isRedemptionCompleted() {
        return flag("kt_redemption_completed", false);
    }

    public void setRedemptionCompleted(boolean completed) {
        putFlag("kt_redemption_completed", completed);
    }

    public boolean isPointsRefreshNeeded() {
        return flag("kt_points_refresh_needed", false);
    }

    public void setPointsRefreshNeeded(boolean needed) {
        putFlag("kt_points_refresh_needed", needed);
    }

    // ---- sync

    public String getChannelId() {
        return getPrefs().getString("kt_channel_id", null);
    }

    public void setChannelId(String channelId) {
        getPrefs().edit().putString("kt_channel_id", channelId).apply();
    }

    public long getSyncTimestamp() {
        return getPrefs().getLong("kt_sync_timestamp", 0L);
    }

    public void setSyncTimestamp(long time) {
        getPrefs().edit().putLong("kt_sync_timestamp", time).apply();
    }

    public long getLastSyncTime() {
        return getPrefs().getLong("kt_last_sync_time", 0L);
    }

    public void setLastSyncTime(long time) {
        getPrefs().edit().putLong("kt_last_sync_time", time).apply();
    }

    public long getLastFetchTime() {
        return getPrefs().getLong("kt_last_fetch_time", 0L);
    }

    public void setLastFetchTime(long time) {
        getPrefs().edit().putLong("kt_last_fetch_time", time).apply();
    }

    public boolean getInitialSyncDone() {
        return flag("kt_initial_sync_done", false);
    }

    public void setInitialSyncDone(boolean done) {
        putFlag("kt_initial_sync_done", done);
    }

    public boolean isMixLoaded() {
        return flag("kt_mix_loaded", false);
    }

    public void setMixLoaded(boolean loaded) {
        putFlag("kt_mix_loaded", loaded);
    }
}
