/*
 * One key/value pair of an AnalyticsModel; sendAnalyticsModel copies each one into a Bundle as a
 * string under its key. Equality and hashing compare both key and value, and null equals null.
 */
package com.sydenex.android.ccnamobileapp.core.analytics;

import kotlin.jvm.internal.Intrinsics;

public final class Param implements java.io.Serializable {
    public static final int $stable = 0;
    private String key;
    private String value;

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Param)) {
            return false;
        }
        Param param = (Param) other;
        return Intrinsics.areEqual(this.key, param.key) && Intrinsics.areEqual(this.value, param.value);
    }

    @Override
    public int hashCode() {
        // For example, key "k" with a null value hashes to 107 * 31 + 0 = 3317.
        return ((this.key == null ? 0 : this.key.hashCode()) * 31) + (this.value != null ? this.value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Param(key=" + this.key + ", value=" + this.value + ")";
    }
}
