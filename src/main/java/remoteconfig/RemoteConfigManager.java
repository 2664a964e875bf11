/*
 * Wraps the Firebase Remote Config instance. The constructor applies the minimum fetch interval
 * and a defaults resource, and callers then either activate values already fetched or fetch and
 * activate in one chain. Values are read with getBoolean and getString2. A callback is only ever
 * called with true, after the last task of its chain succeeds, and on any failure or with a null
 * callback nothing is called.
 */
package remoteconfig;

import tasks.Task;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

public final class RemoteConfigManager {
    public final FirebaseRemoteConfig remoteConfig = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);

    public RemoteConfigManager(long minFetchIntervalSeconds, int defaultsResId) {
        // Neither setter's returned Task is awaited here.
        this.remoteConfig.setConfigSettingsAsync(RemoteConfigKt.remoteConfigSettings(new MinFetchIntervalSetter(minFetchIntervalSeconds)));
        this.remoteConfig.setDefaultsAsync(defaultsResId);
    }

    /**
     * This callback is reached from activate, and a failed activation produces no call.
     */
    public static final void notifyActivateSuccess(RemoteConfigCallback remoteConfigCallback, Task task) {
        if (task.isSuccessful() && remoteConfigCallback != null) {
            remoteConfigCallback.onComplete(true);
        }
    }

    // After a successful fetch, the fetched values are applied before notifying
    public static final void onFetchComplete(RemoteConfigManager manager, RemoteConfigCallback remoteConfigCallback, Task task) {
        if (task.isSuccessful()) {
            // If the fetch fails, activation is skipped and the callback is never called.
            manager.remoteConfig.activate().addOnCompleteListener(activateTask -> notifyFetchSuccess(remoteConfigCallback, activateTask));
        }
    }

    public static final void notifyFetchSuccess(RemoteConfigCallback remoteConfigCallback, Task task) {
        if (task.isSuccessful() && remoteConfigCallback != null) {
            remoteConfigCallback.onComplete(true);
        }
    }

    public final void activate(RemoteConfigCallback remoteConfigCallback) {
        this.remoteConfig.activate().addOnCompleteListener(task -> notifyActivateSuccess(remoteConfigCallback, task));
    }

    public final void fetchAndActivate(RemoteConfigCallback remoteConfigCallback) {
        RemoteConfigManager manager = this;
        // fetch(0L) asks for fresh values regardless of the interval set in the constructor.
        this.remoteConfig.fetch(0L).addOnCompleteListener(task -> onFetchComplete(manager, remoteConfigCallback, task));
    }

    public final boolean getBoolean(String key) {
        // This reads the active values, so fetched values appear only after a successful activate.
        return this.remoteConfig.getBoolean(key);
    }

    public final String getString2(String key) {
        String value = this.remoteConfig.getString(key);
        return value;
    }
}
