package com.sydenex.android.ccnamobileapp;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import app.R;

import com.google.firebase.FirebaseApp;

import app.notifications.ConsentManager;
import app.notifications.PushNotifier;

import app.login2.LogoutManager;

import auth.AppPreferences;
import auth.AuthManager;
import auth.NotificationHelper;

import config.AppRemoteConfig;

import app.logging.AppLogger;

import java.util.ArrayList;
import java.util.List;

import tornedex.api.TorneDex;

import com.sydenex.android.api.ApiClient;
import com.sydenex.android.api.ApiServices;

/**
 * The application. Its Hilt half is app.di3.BaseApplication, which builds the generated graph
 * (DaggerAppComponent) and, through ApplicationBinder, injects the push notifier and the
 * notification helper when super.onCreate runs here.
 */
public class ApplicationEx extends app.di3.BaseApplication {
    /** The graph's push notifier (its FCM token and incoming messages). */
    public PushNotifier tracker;

    /** The notification-permission state the graph builds for the app. */
    public NotificationHelper notificationHelper;

    /** Adobe SDK set-up; UserConsent reads it when the graph first builds it. */
    public ConsentManager adobeInitializer;

    /** Told of the app's log (a copy, oldest line first) whenever a line is added or it is cleared. */
    public interface LogListener {
        void onLogsChanged(List logs);
    }

    /** The lines AppLogger has written since the start (the newest 500), for the debug screen. */
    public final List<String> logs = new ArrayList<>();

    /** The debug screen while it is shown. */
    public volatile LogListener logListener;

    /** The running application (set when it is created), as the oldest generation's screens reach it. */
    public static ApplicationEx instance;

    /** The programs API client's services, under the names the oldest generation's screens reach them by. */
    public static final ApiServices serviceLocator = ApiServices.INSTANCE;
    public static final ApiServices services = ApiServices.INSTANCE;
    public static final ApiServices serviceProvider = ApiServices.INSTANCE;
    public static final ApiServices appServices = ApiServices.INSTANCE;
    public static final ApiServices apiHolder = ApiServices.INSTANCE;
    public static final ApiServices api = ApiServices.INSTANCE;
    public static final ApiServices serviceManager = ApiServices.INSTANCE;
    public static final ApiServices networkManager = ApiServices.INSTANCE;

    /** The app's locale, as the oldest screens read it for the programs service. */
    public static String locale = "en-US";

    public static ApplicationEx getInstance() {
        return instance;
    }

    /** The programs API client (com.sydenex.android.api.ApiClient), under each name its callers use. */
    public final ApiClient getApiClient() {
        return ApiClient.getInstance();
    }

    public final ApiClient getApi() {
        return ApiClient.getInstance();
    }

    public final ApiClient getApiService() {
        return ApiClient.getInstance();
    }

    /** The programs service's free entries (ApiClient.submitEntry). */
    public final ApiClient getAmoeService() {
        return ApiClient.getInstance();
    }

    public final ApiClient getZipLookup() {
        return ApiClient.getInstance();
    }

    public final ApiClient getZipCodeApi() {
        return ApiClient.getInstance();
    }

    @Override
    public void onCreate() {
        instance = this;
        // Firebase first (FirebaseInitProvider's place): the graph's PushNotifier asks it for the token
        FirebaseApp.initializeApp(this);
        super.onCreate();
        AppLogger.listener = this::addLog;
        onUserSessionValid();
        AppRemoteConfig.INSTANCE.init(this);
        adobeInitializer = new ConsentManager(this);
        createNotificationChannel();
    }

    public final void setListener(LogListener listener) {
        logListener = listener;
    }

    public final synchronized List getLogs() {
        return new ArrayList<>(logs);
    }

    /** AppLogger's listener: keeps the line and tells the debug screen. Any thread may log. */
    public final void addLog(String line) {
        synchronized (this) {
            logs.add(line);
            if (logs.size() > 500) {
                logs.remove(0);
            }
        }
        notifyLogs();
    }

    public final void clearAndNotifyLogs() {
        synchronized (this) {
            logs.clear();
        }
        notifyLogs();
    }

    private void notifyLogs() {
        LogListener listener = logListener;
        if (listener != null) {
            listener.onLogsChanged(getLogs());
        }
    }

    /** Applies the logs setting that the debug screen toggles: the logger writes everything, or nothing. */
    public final void onUserSessionValid() {
        AppLogger.logLevel = new AppPreferences(this).isLogsEnabled() ? AppLogger.LogLevel.DEBUG : AppLogger.LogLevel.NO_LOGS;
    }

    /** The channel that PushNotifier posts to (required from API 26). */
    public final void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(getString(R.string.notification_channel_id),
                    getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }

    public final ConsentManager getAdobeInitializer() {
        return adobeInitializer;
    }

    /** The access tokens of the signed-in account and the backend client they go with. */
    public final AuthManager getApiManager() {
        return AuthManager.Companion.getInstance(this, TorneDex.getInstance());
    }

    /**
     * Signs out without asking: the account, its tokens and its profile are cleared. Every caller
     * passes false (the app itself ends the session).
     */
    public final void logout(boolean userInitiated) {
        new LogoutManager(this).logout();
    }

    private com.sydenex.android.ms.api.RedemptionManager redemptionManager;

    /** The earlier screens' campaign code redemptions (pincodes, scanned codes, Sip & Scan). */
    public final synchronized com.sydenex.android.ms.api.RedemptionManager getRedemptionManager() {
        if (redemptionManager == null) {
            redemptionManager = new com.sydenex.android.ms.api.RedemptionManager(this);
        }
        return redemptionManager;
    }

    /** The redemptions under the name the scanners reach them by. */
    public final com.sydenex.android.ms.api.RedemptionManager getRedemptionService() {
        return getRedemptionManager();
    }

    // ---- the earlier generations' reach into the app

    /** The running application, as the earlier Kotlin screens reach it (set when it is created). */
    public static ApplicationEx applicationEx;

    /** The application's context, as the earlier screens reach it. */
    public static android.content.Context appContext;

    {
        applicationEx = this;
        appContext = this;
    }

    private boolean showWelcome;
    private boolean dynamicLinkHandled;
    private boolean deepLinkHandled;
    private boolean openedFromDeepLink;
    private boolean locationBannerClosed;

    /** The splash asks home to greet a returning user. */
    public final void setShowWelcome(boolean show) {
        showWelcome = show;
    }

    public final boolean isShowWelcome() {
        return showWelcome;
    }

    /** A dynamic link opened the app and was routed. */
    public final void setDynamicLinkHandled(boolean handled) {
        dynamicLinkHandled = handled;
    }

    public final boolean isDynamicLinkHandled() {
        return dynamicLinkHandled;
    }

    public final void setDeepLinkHandled(boolean handled) {
        deepLinkHandled = handled;
    }

    public final boolean isDeepLinkHandled() {
        return deepLinkHandled;
    }

    public final void setOpenedFromDeepLink(boolean opened) {
        openedFromDeepLink = opened;
    }

    public final boolean isOpenedFromDeepLink() {
        return openedFromDeepLink;
    }

    /** The experiences list's location banner was closed (until the app restarts). */
    public final void closeLocationBanner() {
        locationBannerClosed = true;
    }

    public final boolean isLocationBannerClosed() {
        return locationBannerClosed;
    }

    /** The location banner is enabled app-wide (no setting turns it off). */
    public final boolean isLocationBannerEnabled() {
        return true;
    }

    /** The device's advertising id: none, as the app carries no advertising-id client. */
    public final String getAaid() {
        return null;
    }

    public final boolean isLoggedIn() {
        return isAuthenticated();
    }

    public final boolean isUserLoggedIn() {
        return isAuthenticated();
    }

    public final boolean isSignedIn() {
        return isAuthenticated();
    }

    public final boolean isSessionActive() {
        return isAuthenticated();
    }

    public final boolean isSessionValid() {
        return isAuthenticated();
    }

    /** Asks the sign-in service for a fresh access token for the signed-in account. */
    public final void refreshSession() {
        getApiManager().acquireToken(new auth.AccessTokenRequest(1, token -> kotlin.Unit.INSTANCE));
    }

    /** The stored profile is fetched again from the backend. */
    public final void refreshUserData() {
        new profile.ProfileManager(this).fetchProfile(new profile.ProfileManager.ProfileListener() {
            @Override
            public void onSuccess(com.sydenex.android.ccnamobileapp.common.ms.model.User user) {
            }

            @Override
            public void onFailure() {
            }
        });
    }

    /** A scan was refused for the device's time (50009): the user's data is fetched again, as the earlier Sip & Scan camera does. */
    public final void onDeviceTimeInvalid() {
        refreshUserData();
    }

    /** The oldest Sip &amp; Scan camera's name for it. */
    public final void resetSession() {
        onDeviceTimeInvalid();
    }

    /** The oldest dual scanner's name for it. */
    public final void handleSessionExpired() {
        onDeviceTimeInvalid();
    }

    /** Drops what the app keeps of the account's data (its stored profile), to be fetched again. */
    public final void clearCache() {
        new profile.ProfileManager(this).clearUser();
    }

    /** The user declined the analytics consent (Adobe's collect consent is "n"). */
    public final boolean isTrackingDisabled() {
        final Object[] value = {null};
        final java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
        com.adobe.marketing.mobile.edge.consent.Consent.getConsents(new com.adobe.marketing.mobile.AdobeCallbackWithError<java.util.Map<String, Object>>() {
            @Override
            public void call(java.util.Map<String, Object> map) {
                try {
                    Object consents = map.get("consents");
                    Object collect = consents instanceof java.util.Map ? ((java.util.Map<?, ?>) consents).get("collect") : null;
                    value[0] = collect instanceof java.util.Map ? ((java.util.Map<?, ?>) collect).get("val") : null;
                } finally {
                    done.countDown();
                }
            }

            @Override
            public void fail(com.adobe.marketing.mobile.AdobeError error) {
                done.countDown();
            }
        });
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return "n".equals(value[0]);
    }

    /**
     * The oldest generation's sign-in, once the programs service has taken it (the member id it
     * answers, hashed, is the analytics' cdsid): the identity SDK's user becomes the app's signed-in
     * account where isAuthenticated and home read it, a password account ("local", as SessionStore
     * reads it) whose subject is the record's uuid, with the record as the stored profile.
     */
    public final void signInMember(String memberId) {
        com.jalnoza.android.capture.e record = com.jalnoza.android.a.o();
        AppPreferences preferences = new AppPreferences(this);
        preferences.getPrefs().edit().putString("KeyAuthType", "local").putString("KeySub", record.optString("uuid")).apply();
        preferences.setCdsId(memberId);
        org.json.JSONObject address = record.optJSONObject("mailingAddress");
        address = address != null ? address : new org.json.JSONObject();
        new profile.ProfileManager(this).storeUser(new com.sydenex.android.ccnamobileapp.common.ms.model.User(record.optString("givenName"),
                record.optString("familyName"), record.b(), record.optString("birthday"), record.optBoolean("communicationOpts"),
                address.optString("municipality"), address.optString("streetName1"), address.optString("streetName2"),
                address.optString("administrativeArea"), address.optString("postalCode"), record.optString("phoneNumbers"), null));
    }

    /** Signed in: the account subject that sign-in stores and sign-out clears is present. */
    public final boolean isAuthenticated() {
        return new AppPreferences(this).getSub() != null;
    }
}
