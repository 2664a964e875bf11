/*
 * Counts the retries for one request and decides whether another attempt is allowed: GET uses
 * maxGetRetries and every other method uses maxPostRetries. Each advanceRetry raises the count,
 * grows currentTimeout in steps of 1000 and checks the limit again. The connection, read, write
 * and total timeouts are only stored and read back.
 */
package app.http;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RetryPolicy {
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    public int currentTimeout;
    public int getTimeout;
    public int postTimeout;
    public int retryCount;
    public int maxGetRetries;
    public int connectTimeout;
    public int readTimeout;
    public int totalTimeout;
    public int writeTimeout;
    public int maxPostRetries;

    public RetryPolicy(int maxGetRetries, int connectTimeout, int readTimeout, int maxPostRetries, int writeTimeout, int totalTimeout) {
        this.maxGetRetries = maxGetRetries;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.maxPostRetries = maxPostRetries;
        this.writeTimeout = writeTimeout;
        this.totalTimeout = totalTimeout;
        // Per-retry step for currentTimeout; no constructor argument sets it.
        this.getTimeout = 1000;
        this.postTimeout = 1000;
    }

    /** All defaults: 3 GET retries, 0 POST retries, 10000 for each timeout. */
    public RetryPolicy() {
        this(0, 0, 0, 0, 0, 0, 63, null);
    }

    // Each set bit of mask replaces the matching argument with its default value
    public RetryPolicy(int maxGetRetries, int connectTimeout, int readTimeout, int maxPostRetries, int writeTimeout, int totalTimeout, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 sets maxGetRetries to 3, bit 2 connectTimeout to 10000, bit 4 readTimeout to
        // 10000, bit 8 maxPostRetries to 0, and bits 16 and 32 set writeTimeout and totalTimeout
        // to 10000.
        this((mask & 1) != 0 ? 3 : maxGetRetries, (mask & 2) != 0 ? 10000 : connectTimeout, (mask & 4) != 0 ? 10000 : readTimeout, (mask & 8) != 0 ? 0 : maxPostRetries, (mask & 16) != 0 ? 10000 : writeTimeout, (mask & 32) != 0 ? 10000 : totalTimeout);
    }

    public final int getConnectTimeout() {
        return this.connectTimeout;
    }


    public final int getWriteTimeout() {
        return this.writeTimeout;
    }


    public final int getRetryCount() {
        return this.retryCount;
    }

    public final int getCurrentTimeout() {
        return this.currentTimeout;
    }

    public final int getMaxGetRetries() {
        return this.maxGetRetries;
    }

    public final int getMaxPostRetries() {
        return this.maxPostRetries;
    }

    public final int getReadTimeout() {
        return this.readTimeout;
    }

    public final int getTotalTimeout() {
        return this.totalTimeout;
    }

    public final boolean shouldRetry(HttpRequest.HttpMethod httpMethod) {
        if (httpMethod == HttpRequest.HttpMethod.GET) {
            // Uses <=, so a limit of n allows n retries after the first attempt; with a count of 0
            // this is true even for a limit of 0.
            return this.retryCount <= this.maxGetRetries;
        } else {
            return this.retryCount <= this.maxPostRetries;
        }
    }

    public final boolean advanceRetry(HttpRequest.HttpMethod httpMethod) {
        // Because the count rises first, a GET with the default limit of 3 gets timeouts of 1000,
        // 2000 and 3000 and true for advances 1 to 3, then false on the 4th; a default POST gets
        // false on its first advance.
        this.retryCount++;

        if (httpMethod == HttpRequest.HttpMethod.GET) {
            this.currentTimeout = this.retryCount * this.getTimeout;
        } else {
            this.currentTimeout = this.retryCount * this.postTimeout;
        }
        return shouldRetry(httpMethod);
    }

    public String toString() {
        // Shows currentTimeout and the number of retries made so far.
        return "timeout as " + this.currentTimeout + " and max retry count as " + this.retryCount;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
