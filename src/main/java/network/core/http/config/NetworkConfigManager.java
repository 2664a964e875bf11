package network.core.http.config;

import app.http.NetworkManager;
import app.http.RetryPolicy;

/**
 * Where the network settings screen puts its settings: the app's default retry policy (NetworkManager.retryPolicy), which
 * every request copies when it is made.
 */
public final class NetworkConfigManager {
    private NetworkConfigManager() {
    }

    public static void setConfig(NetworkConfig config) {
        NetworkManager.retryPolicy = new RetryPolicy(config.maxGetRetries, config.connectTimeout, config.readTimeout,
                config.maxPostRetries, config.writeTimeout, config.totalTimeout);
    }
}
