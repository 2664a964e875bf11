package com.sydenex.android.ccnamobileapp.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.sydenex.android.ccnamobileapp.ApplicationEx;

/**
 * The oldest generation's stored settings (shared preferences file "timeout_settings"), which its base
 * screens hand their subclasses as timeoutSettings and preferences: the sign-in's state and pending
 * steps, the app's status and update information (ConfigManager stores them), permission choices,
 * coach-mark counts, and the time-outs (seconds) the debug time-out screen edits.
 */
public final class TimeoutSettings {
    private final SharedPreferences store;

    public TimeoutSettings(Context context) {
        store = context.getApplicationContext().getSharedPreferences("timeout_settings", Context.MODE_PRIVATE);
    }

    private void put(String key, Object value) {
        SharedPreferences.Editor editor = store.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, (String) value);
        }
        editor.apply();
    }

    // ---- sign-in

    /** The last sign-in's login type (authentication.LoginRequest: 1-4 social, 5 e-mail). */
    public int getLoginType() {
        return store.getInt("loginType", 5);
    }

    /** getLoginType under the name the permission settings read it. */
    public int getState() {
        return getLoginType();
    }

    public void setLoginType(int loginType) {
        put("loginType", loginType);
    }

    /** The app version that forces a sign-out, -1 for none. */
    public int getLogoutVersion() {
        return store.getInt("logoutVersion", -1);
    }

    public void setLogoutVersion(int version) {
        put("logoutVersion", version);
    }

    /** The member id the programs service answered the sign-in with: its user is now the app's signed-in account. */
    public void setMemberId(String memberId) {
        ApplicationEx.instance.signInMember(memberId);
    }

    /** Keeps the session id of the sign-in request under way. */
    public void register(String sessionId) {
        put("sessionId", sessionId);
    }

    public boolean isPermissionCheckPending() {
        return store.getBoolean("permissionCheckPending", false);
    }

    public boolean isPasswordUpdatePending() {
        return store.getBoolean("passwordUpdatePending", false);
    }

    public void setPasswordUpdatePending(boolean pending) {
        put("passwordUpdatePending", pending);
    }

    /** setPasswordUpdatePending under the name the password-update screen uses. */
    public void setPasswordChangeRequired(boolean required) {
        setPasswordUpdatePending(required);
    }

    public boolean isMissingInfoPending() {
        return store.getBoolean("missingInfoPending", false);
    }

    public void setMissingInfoPending(boolean pending) {
        put("missingInfoPending", pending);
    }

    public boolean isLegalAcceptancePending() {
        return store.getBoolean("legalAcceptancePending", false);
    }

    public void setLegalAcceptancePending(boolean pending) {
        put("legalAcceptancePending", pending);
    }

    public void setPermissionCheckPending(boolean pending) {
        put("permissionCheckPending", pending);
    }

    public void setPermissionFlowCompleted(boolean completed) {
        put("permissionFlowCompleted", completed);
    }

    public boolean isPermissionFlowCompleted() {
        return store.getBoolean("permissionFlowCompleted", false);
    }

    // ---- the app's status and configuration (ConfigManager)

    /** Registration's lock from the app's configuration: "" when registration is open. */
    public String getRegistrationLock() {
        return store.getString("registrationLock", "");
    }

    /** The Freestyle channel this app signs in with, "" for none. */
    public String getFreestyleChannelId() {
        return store.getString("freestyleChannelId", "");
    }

    /** The forced update's texts as JSON (title, summary, header_image_url, key_points), " " when there is none. */
    public String getForcedUpgradeInfo() {
        return store.getString("forcedUpgradeInfo", " ");
    }

    public String getAppUpdateUrl() {
        return store.getString("appUpdateUrl", "");
    }

    public boolean isAppEnabled() {
        return store.getBoolean("appEnabled", true);
    }

    public void setAppEnabled(boolean enabled) {
        put("appEnabled", enabled);
    }

    public void setStatusTitle(String title) {
        put("statusTitle", title);
    }

    public void setStatusMessage(String message) {
        put("statusMessage", message);
    }

    public void setStatusDetails(String details) {
        put("statusDetails", details);
    }

    /** Stores the app configuration the programs service answered (ConfigManager). */
    void storeConfiguration(org.json.JSONObject status) {
        put("registrationLock", status.optString("registrationLock"));
        put("freestyleChannelId", status.optString("freestyleChannelId"));
        org.json.JSONObject forced = status.optJSONObject("forcedUpgrade");
        put("forcedUpgradeInfo", forced != null ? forced.toString() : " ");
        put("appUpdateUrl", status.optString("appUpdateUrl"));
    }

    // ---- permissions the user chose

    public boolean isLocationEnabled() {
        return store.getBoolean("locationEnabled", false);
    }

    public void setLocationEnabled(boolean enabled) {
        put("locationEnabled", enabled);
    }

    public boolean isNotificationsEnabled() {
        return store.getBoolean("notificationsEnabled", false);
    }

    public void setNotificationsEnabled(boolean enabled) {
        put("notificationsEnabled", enabled);
    }

    // ---- coach marks: how often each scanner's coach marks were shown

    public int getPincodeScanCoachMarksCount() {
        return store.getInt("pincodeCoachMarks", 0);
    }

    public int getPincodeScanCoachMarksShownCount() {
        return getPincodeScanCoachMarksCount();
    }

    public void markPinCoachMarksSeen() {
        put("pincodeCoachMarks", getPincodeScanCoachMarksCount() + 1);
    }

    public int getSipNScanCoachMarksCount() {
        return store.getInt("sipCoachMarks", 0);
    }

    public int getSipScanCoachMarksShownCount() {
        return getSipNScanCoachMarksCount();
    }

    public void markSipCoachMarksSeen() {
        put("sipCoachMarks", getSipNScanCoachMarksCount() + 1);
    }

    public int getScanChooserCoachMarksCount() {
        return store.getInt("scanChooserCoachMarks", 0);
    }

    public void markScanChooserCoachMarksShown() {
        put("scanChooserCoachMarks", getScanChooserCoachMarksCount() + 1);
    }

    public int getFreestyleCoachMarksCount() {
        return store.getInt("freestyleCoachMarks", 0);
    }

    public void markFreestyleCoachMarksShown() {
        put("freestyleCoachMarks", getFreestyleCoachMarksCount() + 1);
    }

    /** Whether the Freestyle dashboard's coach mark was shown. */
    public boolean isFreestyleDashboardCoachMarkShown() {
        return store.getBoolean("freestyleDashboardCoachMark", false);
    }

    public void setFreestyleDashboardCoachMarkShown() {
        put("freestyleDashboardCoachMark", true);
    }

    // ---- what a screen leaves for the next one

    /** A programme's entry limit was reached and told. */
    /** setLimitReachedShown under the name the rules page calls it. */
    public void setLimitReached(boolean reached) {
        setLimitReachedShown(reached);
    }

    public void setLimitReachedShown(boolean shown) {
        put("limitReachedShown", shown);
    }

    public void setRedeemFailed(boolean failed) {
        put("redeemFailed", failed);
    }

    /** Home's data must be loaded again. */
    public void setRefreshRequired(boolean required) {
        put("refreshRequired", required);
    }

    // ---- time-outs, in seconds (the debug time-out screen's bounds; the upper one by default)

    public long getLegalAcceptanceCheckTimeout() {
        return store.getLong("legalAcceptanceCheckTimeout", 86400L);
    }

    public void setLegalAcceptanceCheckTimeout(long seconds) {
        put("legalAcceptanceCheckTimeout", seconds);
    }

    public long getConfigTimeout() {
        return store.getLong("configTimeout", 86400L);
    }

    public void setConfigTimeout(long seconds) {
        put("configTimeout", seconds);
    }

    public long getRefreshTokenExpiry() {
        return store.getLong("refreshTokenExpiry", 5184000L);
    }

    public void setRefreshTokenExpiry(long seconds) {
        put("refreshTokenExpiry", seconds);
    }

    public long getAgeGateCheckTimeout() {
        return store.getLong("ageGateCheckTimeout", 1800L);
    }

    public void setAgeGateCheckTimeout(long seconds) {
        put("ageGateCheckTimeout", seconds);
    }

    public long getDownloadCampaignTimeout() {
        return store.getLong("downloadCampaignTimeout", 1800L);
    }

    public void setDownloadCampaignTimeout(long seconds) {
        put("downloadCampaignTimeout", seconds);
    }

    public long getEarnedRewardTimeout() {
        return store.getLong("earnedRewardTimeout", 3600L);
    }

    public void setEarnedRewardTimeout(long seconds) {
        put("earnedRewardTimeout", seconds);
    }

    public long getHistoryRewardTimeout() {
        return store.getLong("historyRewardTimeout", 3600L);
    }

    public void setHistoryRewardTimeout(long seconds) {
        put("historyRewardTimeout", seconds);
    }

    public long getNetworkAnalyticsTimeout() {
        return store.getLong("networkAnalyticsTimeout", 86400L);
    }

    public void setNetworkAnalyticsTimeout(long seconds) {
        put("networkAnalyticsTimeout", seconds);
    }

    public long getOneMonthMultiplierUnit() {
        return store.getLong("oneMonthMultiplierUnit", TimeoutConfig.oneMonthMultiplierUnit);
    }

    public void setOneMonthMultiplierUnit(long seconds) {
        put("oneMonthMultiplierUnit", seconds);
    }
}
