package network.core.http.config;

/**
 * The retry settings the network settings screen (debug/NetworkSettingsActivity) hands to NetworkConfigManager, written
 * from its calls: the six values of the app's retry policy (app.http.RetryPolicy), in its order. Timeouts are in
 * milliseconds.
 */
public final class NetworkConfig {
    public final int maxGetRetries;
    public final int connectTimeout;
    public final int readTimeout;
    public final int maxPostRetries;
    public final int writeTimeout;
    public final int totalTimeout;

    public NetworkConfig(int maxGetRetries, int connectTimeout, int readTimeout, int maxPostRetries, int writeTimeout, int totalTimeout) {
        this.maxGetRetries = maxGetRetries;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.maxPostRetries = maxPostRetries;
        this.writeTimeout = writeTimeout;
        this.totalTimeout = totalTimeout;
    }
}
