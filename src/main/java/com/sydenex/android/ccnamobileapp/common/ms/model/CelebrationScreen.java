/*
 * Wraps one Celebration, which Gson reads from the JSON key basicSettings, and delegates equality
 * and hashing to it.
 */
package com.sydenex.android.ccnamobileapp.common.ms.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CelebrationScreen {
    
    public static final int $stable = 0;
    @SerializedName("basicSettings")
    private Celebration celebration;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CelebrationScreen)) {
            return false;
        }
        // Two screens whose celebrations are both null are equal.
        if (!Intrinsics.areEqual(this.celebration, ((CelebrationScreen) obj).celebration)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the Celebration's own hash unchanged, or 0 when it is null, so a screen and its
     * Celebration share a hash.
     */
    @Override
    public int hashCode() {
        Celebration celebration = this.celebration;
        if (celebration == null) {
            return 0;
        }
        return celebration.hashCode();
    }

    @Override
    public String toString() {
        return "CelebrationScreen(celebration=" + this.celebration + ')';
    }
}
