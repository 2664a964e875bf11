/*
 * Carries one analytics event as a name plus a list of key/value Param entries, and
 * PlusOneAnalyticsImpl.sendAnalyticsModel turns that list into a Firebase bundle logged under the
 * name. Equality and hashing use both fields and treat null as a value, so two empty models are
 * equal.
 */
package com.sydenex.android.ccnamobileapp.core.analytics;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsModel implements java.io.Serializable {
    public static final int $stable = 8;
    private String eventName;
    private List<Param> params;

    public final String getEventName() {
        return this.eventName;
    }

    public final List<Param> getParams() {
        return this.params;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnalyticsModel)) {
            return false;
        }
        AnalyticsModel analyticsModel = (AnalyticsModel) other;
        return Intrinsics.areEqual(this.eventName, analyticsModel.eventName) && Intrinsics.areEqual(this.params, analyticsModel.params);
    }

    @Override
    public int hashCode() {
        // Null fields count as 0; for example, name "a" with null params hashes to 97 * 31 + 0 =
        // 3007.
        return ((this.eventName == null ? 0 : this.eventName.hashCode()) * 31) + (this.params != null ? this.params.hashCode() : 0);
    }

    @Override
    public String toString() {
        String strValueOf = String.valueOf(this.eventName);
        List<Param> list = this.params;
        return "AnalyticsModel(eventName=" + strValueOf + ", params=" + list + ")";
    }
}
