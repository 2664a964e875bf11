/*
 * Typed access to one SharedPreferences file. Getters read fixed keys with fallback defaults, and
 * setters write through an editor committed with apply, which returns before the write reaches
 * disk. The file name and the prefs handle are set once in the constructor, and every method works
 * on that handle, so instances built for the same application use the same file. Two setters do
 * more than write their argument: the custom-tabs alert flag is stored inverted, and enabling
 * reward download also resets a timestamp.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppPreferences {
    public static final Companion Companion = new Companion(null);
    public static final int STABILITY = 8;
    public final String prefsFileName;
    public SharedPreferences prefs;

    public AppPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The file name is a fixed prefix plus the application's Application class name; if that
        // class name is null, concatenation appends the text null.
        this.prefsFileName = "CCNAMobileApp" + context.getApplicationInfo().className;
        SharedPreferences sharedPreferences = context.getSharedPreferences(this.prefsFileName, 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.prefs = sharedPreferences;
    }

    /**
     * Stores the inverse of shouldHide under the show key. Passing true writes false, so
     * isCustomTabsNotSupportedAlertShown then returns false.
     */
    public void setCustomTabsNotSupportedAlertHidden(boolean shouldHide) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean("SHOW_CUSTOM_TABS_NOT_SUPPORTED_CONFIRMATION_ALERT", !shouldHide);
        editor.apply();
    }

    /**
     * Unlike the custom-tabs alert setter, this flag is stored exactly as passed.
     */
    public void setLegalAcceptanceScreen(boolean shouldShow) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean("SHOW_LEGAL_ACCEPTANCE_SCREEN", shouldShow);
        editor.apply();
    }

    public void setUpdatePasswordInfoScreen(boolean shouldShow) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean("UPDATE_PASSWORD_INFO_SCREEN", shouldShow);
        editor.apply();
    }

    /**
     * Removes every key in the file, including keys written through putTimestamp or directly
     * through getPrefs.
     */
    public void clearAll() {
        this.prefs.edit().clear().apply();
    }

    public String getForcedUpdateContentObject() {
        // Content objects are kept as raw strings; null comes back until one has been saved.
        return this.prefs.getString("FORCED_UPDATE_CONTENT_OBJECT", null);
    }

    public String getFreestyleId() {
        return this.prefs.getString("KeyFreestyleID", null);
    }

    public final String getMinOsSupportContentObject() {
        return this.prefs.getString("MIN_OS_SUPPORT_CONTENT_OBJECT", null);
    }

    public String getOptionalUpdateContentObject() {
        return this.prefs.getString("OPTIONAL_UPDATE_CONTENT_OBJECT", null);
    }

    public long getOptionalUpgradeShownVersionCode() {
        // Returns -1 while no version code has been recorded.
        return this.prefs.getLong("OPTIONAL_UPGRADE_SHOWN_FOR_VERSION_CODE", -1L);
    }

    public final SharedPreferences getPrefs() {
        return this.prefs;
    }

    public boolean isCustomTabsNotSupportedAlertShown() {
        // Defaults to true, so the alert counts as shown until a setter has hidden it.
        return this.prefs.getBoolean("SHOW_CUSTOM_TABS_NOT_SUPPORTED_CONFIRMATION_ALERT", true);
    }

    public boolean isBiometricLoginEnabled() {
        // Defaults to false: biometric login stays off until setBiometricLoginEnabled(true) is
        // called.
        return this.prefs.getBoolean("KeyBiometricLoginstatus", false);
    }

    public boolean isKillSwitchEnabled() {
        return this.prefs.getBoolean("KILL_SWITCH_FLAG", false);
    }

    public boolean isLogsEnabled() {
        // Defaults to true: logging is on until setLogsEnabled(false) is called.
        return this.prefs.getBoolean("ENABLE_LOGS", true);
    }

    public boolean isOverlayShown() {
        return this.prefs.getBoolean("SHOW_OVERLAY", false);
    }

    public void setBiometricLoginEnabled(boolean enabled) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean("KeyBiometricLoginstatus", enabled);
        editor.apply();
    }

    public void setForcedUpdateContentObject(String content) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("FORCED_UPDATE_CONTENT_OBJECT", content);
        editor.apply();
    }

    public void setFreestyleId(String freestyleId) {
        this.prefs.edit().putString("KeyFreestyleID", freestyleId).apply();
    }

    public void setKillSwitchEnabled(boolean enabled) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean("KILL_SWITCH_FLAG", enabled);
        editor.apply();
    }

    public void setLastLegalUpdateCallTime(long time) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putLong("LAST_LEGAL_UPDATE_CALL_MADE_TIME", time);
        editor.apply();
    }

    /**
     * A null or empty key is ignored and nothing is written; any other key has the value stored as
     * a long.
     */
    public void putTimestamp(String key, long value) {
        if (!TextUtils.isEmpty(key)) {
            this.prefs.edit().putLong(key, value).apply();
        }
    }

    public void setHomeCarouselLastModified(long time) {
        this.prefs.edit().putLong("homeCarouselLastModified", time).apply();
    }

    public void setLogsEnabled(boolean isEnabled) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean("ENABLE_LOGS", isEnabled);
        editor.apply();
    }

    public void setMinOsSupportContentObject(String content) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("MIN_OS_SUPPORT_CONTENT_OBJECT", content);
        editor.apply();
    }

    public void setMissingInfoScreenPresented(boolean presented) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean("MISSING_INFO_SCREEN_PRESENTED", presented);
        editor.apply();
    }

    public void setOptionalUpdateContentObject(String content) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("OPTIONAL_UPDATE_CONTENT_OBJECT", content);
        editor.apply();
    }

    public void setOptionalUpgradeShownVersionCode(long versionCode) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putLong("OPTIONAL_UPGRADE_SHOWN_FOR_VERSION_CODE", versionCode);
        editor.apply();
    }

    public void setCampaignDownloadEnabled(boolean performCampaignDownload) {
        this.prefs.edit().putBoolean("PERFORM_CAMPAIGN_DOWNLOAD_OPERATION", performCampaignDownload).apply();
    }

    public void setRewardDownloadEnabled(boolean performRewardDownload) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean("PERFORM_REWARD_DOWNLOAD_OPERATION", performRewardDownload);
        editor.apply();
        // Turning reward download on also resets RewardsSummaryModifiedTime to 0 through
        // putTimestamp. That is a second editor and apply, not one combined write with the flag;
        // turning it off leaves the timestamp alone.
        if (performRewardDownload) {
            putTimestamp("RewardsSummaryModifiedTime", 0L);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
