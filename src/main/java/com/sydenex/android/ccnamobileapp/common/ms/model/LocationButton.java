/*
 * Describes a button by label, action, analytics label and an enabled flag, and gives value-based
 * equality, hashing and printing across all four fields in that order.
 */
package com.sydenex.android.ccnamobileapp.common.ms.model;

import kotlin.jvm.internal.Intrinsics;

public final class LocationButton {
    public static final int $stable = 0;

    private String label;
    private String action;
    private String analyticsLabel;
    /**
     * Part of both equality and hashing, so two buttons that differ only in this flag are not
     * equal.
     */
    private boolean enabled;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LocationButton)) return false;
        LocationButton locationButton = (LocationButton)other;
        if (!Intrinsics.areEqual(this.label, locationButton.label)) return false;
        if (!Intrinsics.areEqual(this.action, locationButton.action)) return false;
        if (!Intrinsics.areEqual(this.analyticsLabel, locationButton.analyticsLabel)) return false;
        return this.enabled == locationButton.enabled;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        int result = (this.label == null) ? 0 : this.label.hashCode();
        result *= 31;
        result += (this.action == null) ? 0 : this.action.hashCode();
        result *= 31;
        result += (this.analyticsLabel == null) ? hash : this.analyticsLabel.hashCode();
        result *= 31;
        // The flag adds 1 when true and 0 when false, and the check below keeps it at 1. With all
        // three strings null, enabled true hashes to 1 and enabled false to 0.
        hash = this.enabled ? 1 : 0;
        if (hash != 0)
            hash = 1;
        result += hash;
        return result;
    }

    @Override
    public String toString() {
        return "LocationButton(label=" + this.label + ", action=" + this.action + ", analyticsLabel=" + this.analyticsLabel + ", enabled=" + this.enabled + ')';
    }
}
