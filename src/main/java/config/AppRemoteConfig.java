/*
 * Loads remote configuration values and copies the ones that control the app into AppPreferences.
 * init must run first: it creates the shared RemoteConfigManager with the XML defaults and stores
 * the application, and every getter, fetch and applyRemoteSettings call uses those static fields.
 * fetchConfig calls activate while fetchConfigAsync calls fetchAndActivate; both apply the
 * settings and notify the callback only on success. The URL and consent getters each read a single
 * string key straight from the manager.
 */
package config;

import android.content.Context;

import auth.AppPreferences;

import com.sydenex.android.ccnamobileapp.ApplicationEx;

import remoteconfig.RemoteConfigCallback;
import remoteconfig.RemoteConfigManager;

import app.R;

public final class AppRemoteConfig {

    public static ApplicationEx application;
    public static RemoteConfigManager remoteConfig;
    public static final AppRemoteConfig INSTANCE = new AppRemoteConfig();

    private AppRemoteConfig() {
    }

    public static void fetchConfig(RemoteConfigCallback remoteConfigCallback) {
        remoteConfig.activate((success) -> {
            onFetchCompleted(remoteConfigCallback, success);
        });
    }

    public static void onFetchCompleted( RemoteConfigCallback callback, boolean success) {
        // On failure nothing is applied and the callback is not called, so it only ever receives
        // true.
        if (success) {
            INSTANCE.applyRemoteSettings();
            // A null callback is allowed; the settings are still applied.
            if (callback != null) {
                callback.onComplete(true);
            }
        }
    }

    public static void fetchConfigAsync(RemoteConfigCallback remoteConfigCallback) {
        // Calls fetchAndActivate instead of activate; completion is handled the same way as in
        // fetchConfig.
        remoteConfig.fetchAndActivate((success) -> {
            onFetchCompletedAsync(remoteConfigCallback, success);
        });
    }

    public static void onFetchCompletedAsync( RemoteConfigCallback callback, boolean success) {
        if (success) {
            INSTANCE.applyRemoteSettings();
            if (callback != null) {
                callback.onComplete(true);
            }
        }
    }

    public static String getAccessibilityUrl() {
        return remoteConfig.getString2("accessibility_url");
    }

    public static String getCaliforniaNoticeUrl() {
        return remoteConfig.getString2("california_notice_at_collection");
    }

    public static String getCocaColaCompanyUrl() {
        return remoteConfig.getString2("coca_cola_company_url");
    }

    public static String getDeleteAccountUrl() {
        return remoteConfig.getString2("delete_account_url");
    }

    public static String getDontSellInfoUrl() {
        return remoteConfig.getString2("dont_sell_my_personal_information_url");
    }

    public static String getFaqsUrl() {
        return remoteConfig.getString2("faqs_url");
    }

    public static String getLicenseUrl() {
        return remoteConfig.getString2("license_url_android");
    }

    public static String getPrivacyPolicyUrl() {
        return remoteConfig.getString2("privacy_policy_url");
    }

    public static String getTermsOfUseUrl() {
        return remoteConfig.getString2("terms_of_use_url");
    }

    public static String getConsentText() {
        return remoteConfig.getString2("consent_text");
    }

    public final void init( ApplicationEx applicationEx) {
        // 900L and the defaults resource are passed straight to the manager; a second init
        // replaces both static fields.
        remoteConfig = new RemoteConfigManager(900L, R.xml.remote_config_defaults);
        application = applicationEx;
    }

    public final void applyRemoteSettings() {
        Context context = application;
        // Fails with NullPointerException if init has not stored the application yet.
        Context applicationContext = context.getApplicationContext();
        AppPreferences appPreferences = new AppPreferences(applicationContext);

        boolean blockApp = remoteConfig.getBoolean("block_app");
        String forceUpgrade = remoteConfig.getString2("forced_upgrade_android");
        String optionalUpgrade = remoteConfig.getString2("optional_upgrade_android");
        String minOsSupport = remoteConfig.getString2("min_os_settings_android");
        remoteConfig.getString2("memory_limit_android");
        // The block flag and the three upgrade and OS strings are written on each successful
        // activation.
        appPreferences.setKillSwitchEnabled(blockApp);
        appPreferences.setForcedUpdateContentObject(forceUpgrade);
        appPreferences.setOptionalUpdateContentObject(optionalUpgrade);
        appPreferences.setMinOsSupportContentObject(minOsSupport);
    }
}
