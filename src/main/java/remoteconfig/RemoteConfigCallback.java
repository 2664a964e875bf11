package remoteconfig;

/**
 * Told when remote config values were fetched and applied; RemoteConfigManager only ever passes true.
 */
public interface RemoteConfigCallback {
    void onComplete(boolean success);
}
