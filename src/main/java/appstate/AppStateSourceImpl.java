/*
 * Derives the app's startup state from values held in AppPreferences. The checks run in a fixed
 * priority: kill switch, forced update, optional update, then minimum OS version, with Default
 * when none applies. Each update or OS rule is stored as a JSON string and decoded with Gson, and
 * a decode failure ends the whole check with Default instead of moving on to the later rules.
 * snoozeAppState writes the dismissed version code back to preferences, and loadAppState compares
 * against it to hide that optional update. Both interface methods finish synchronously and ignore
 * the continuation, so they never suspend.
 */
package appstate;

import android.os.Build;

import auth.AppPreferences;

import com.sydenex.android.ccnamobileapp.appstate.models.AppState;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import kotlin.coroutines.Continuation;

import app.logging.AppLogger;

public final class AppStateSourceImpl implements AppStateSource {
    public final AppPreferences preferences;

    public AppStateSourceImpl(AppPreferences appPreferences) {
        this.preferences = appPreferences;
    }

    @Override
    public Object getAppState(Continuation continuation) {
        return loadAppState();
    }

    @Override
    public Object snoozeAppState(long versionCode, Continuation continuation) {
        // Saving this code makes the optional-update check skip exactly this version, while any
        // other qualifying version code is still shown.
        this.preferences.setOptionalUpgradeShownVersionCode(versionCode);
        // A boxed true is returned on every call, so callers always see success.
        return kotlin.coroutines.jvm.internal.Boxing.boxBoolean(true);
    }

    public final AppState loadAppState() {
        // The kill switch outranks every other state and needs no JSON.
        if (this.preferences.isKillSwitchEnabled()) {
            return AppState.Blocked.INSTANCE;
        }
        Gson gson = new Gson();
        // 300089L is the version code of this build
        String forceUpdateJson = this.preferences.getForcedUpdateContentObject();
        if (forceUpdateJson != null) {
            try {
                AppState.ForceUpdate forceUpdate = gson.fromJson(forceUpdateJson, AppState.ForceUpdate.class);
                // A version code of -1 counts as unset. For example, a stored code of 300090 is
                // greater than 300089 and forces the update, while 300089 or lower falls through
                // to the optional-update check.
                if (forceUpdate.getVersionCode() != -1 && 300089L < forceUpdate.getVersionCode()) {
                    return forceUpdate;
                }
            } catch (JsonParseException e) {
                // A malformed forced-update entry returns Default at once, so the optional-update
                // and OS checks are never reached.
                return AppState.Default.INSTANCE;
            }
        }
        String optionalUpdateJson = this.preferences.getOptionalUpdateContentObject();
        if (optionalUpdateJson != null) {
            try {
                AppState.OptionalUpdate optionalUpdate = gson.fromJson(optionalUpdateJson, AppState.OptionalUpdate.class);
                // Beyond the same -1 and newer-than-build tests, the update is also hidden when
                // its version equals the code saved by snoozeAppState.
                if (optionalUpdate.getVersionCode() != -1 && 300089L < optionalUpdate.getVersionCode() && optionalUpdate.getVersionCode() != this.preferences.getOptionalUpgradeShownVersionCode()) {
                    return optionalUpdate;
                }
            } catch (JsonParseException e) {
                return AppState.Default.INSTANCE;
            }
        }
        String osNotSupportedJson = this.preferences.getMinOsSupportContentObject();
        if (osNotSupportedJson != null) {
            try {
                AppState.OSNotSupported osNotSupported = gson.fromJson(osNotSupportedJson, AppState.OSNotSupported.class);
                // This applies only when the configured minimum API level is above the device's.
                // For example, a minimum of 26 blocks an API 24 device, and a minimum of 24 lets
                // it pass to Default.
                if (osNotSupported.getMinOsVersion() > Build.VERSION.SDK_INT) {
                    AppLogger.Companion appLogger = AppLogger.Companion;
                    appLogger.logInfo("Current OS Version: " + Build.VERSION.SDK_INT);
                    appLogger.logInfo("Config OS Version: " + osNotSupported.getMinOsVersion());
                    return osNotSupported;
                }
            } catch (JsonParseException e) {
                return AppState.Default.INSTANCE;
            }
        }
        return AppState.Default.INSTANCE;
    }
}
