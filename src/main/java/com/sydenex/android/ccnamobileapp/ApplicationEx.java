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

    @Override
    public void onCreate() {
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

    /** Signed in: the account subject that sign-in stores and sign-out clears is present. */
    public final boolean isAuthenticated() {
        return new AppPreferences(this).getSub() != null;
    }
}
