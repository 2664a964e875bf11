package remoteconfig;

import tasks.j_2;

import dj.k_2;

import xi.a_2;

/**
 * Wraps the remote config instance that fj.a_2.a returns. Callbacks are only ever told true.
 */
public final class RemoteConfigManager {
    public final k_2 remoteConfig = fj.a_2.a(a_2.a);

    /**
     * The minimum fetch interval and the defaults resource are applied once, at construction.
     */
    public RemoteConfigManager(long minFetchIntervalSeconds, int defaultsResId) {
        this.remoteConfig.x(fj.a_2.b(new MinFetchIntervalSetter(minFetchIntervalSeconds)));
        this.remoteConfig.z(defaultsResId);
    }

    /**
     * A failed task or a null callback produces no call at all, so callers never hear of failure.
     */
    public static final void notifyActivateSuccess(RemoteConfigCallback remoteConfigCallback, j_2 task) {
        if (task.q() && remoteConfigCallback != null) {
            remoteConfigCallback.onComplete(true);
        }
    }

    // After a successful fetch, the fetched values are applied before notifying
    public static final void onFetchComplete(RemoteConfigManager manager, RemoteConfigCallback remoteConfigCallback, j_2 task) {
        if (task.q()) {
            manager.remoteConfig.h().b(activateTask -> notifyFetchSuccess(remoteConfigCallback, activateTask));
        }
    }

    public static final void notifyFetchSuccess(RemoteConfigCallback remoteConfigCallback, j_2 task) {
        if (task.q() && remoteConfigCallback != null) {
            remoteConfigCallback.onComplete(true);
        }
    }

    /**
     * Applies values that were fetched earlier without fetching again.
     */
    public final void activate(RemoteConfigCallback remoteConfigCallback) {
        this.remoteConfig.k().b(task -> notifyActivateSuccess(remoteConfigCallback, task));
    }

    /**
     * The callback fires only after both the fetch and the apply step succeed.
     */
    public final void fetchAndActivate(RemoteConfigCallback remoteConfigCallback) {
        RemoteConfigManager manager = this;
        this.remoteConfig.j(0L).b(task -> onFetchComplete(manager, remoteConfigCallback, task));
    }

    /**
     * Values come from the last applied config, or from the defaults resource.
     */
    public final boolean getBoolean(String key) {
        return this.remoteConfig.l(key);
    }

    public final String getString(String key) {
        String value = this.remoteConfig.o(key);
        return value;
    }
}
