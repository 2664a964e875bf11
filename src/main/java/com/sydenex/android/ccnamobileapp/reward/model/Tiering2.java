/*
 * Holds one step of a progress bar: an icon, a label and a progress value. Each getter may return
 * null. Equality and hashing take the fields in the order icon, label, progress.
 */
package com.sydenex.android.ccnamobileapp.reward.model;

import kotlin.jvm.internal.Intrinsics;

public final class Tiering2 {
    public static final int $stable = 0;
    private String icon;
    private String label;
    /**
     * Boxed Long, so a step can have no progress value at all. Equality on it compares values, not
     * box identity.
     */
    private Long progress;

    public final String getIcon() {
        return this.icon;
    }

    public final String getLabel() {
        return this.label;
    }

    public final Long getProgress() {
        return this.progress;
    }

    /**
     * Compares icon, label and progress null-safely, in that order.
     */
    @Override
    final public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Tiering2)) {
            return false;
        }
        Tiering2 tiering2 = (Tiering2) obj;
        if (!Intrinsics.areEqual(this.icon, tiering2.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, tiering2.label)) {
            return false;
        }
        return Intrinsics.areEqual(this.progress, tiering2.progress);
    }

    /**
     * For example, with icon and label null and progress 7, the hash is (0 × 31 + 0) × 31 + 7 = 7.
     */
    @Override
    final public int hashCode() {
        String icon = this.icon;
        int i = 0;
        int iconHash = (icon == null ? 0 : icon.hashCode()) * 31;
        String label = this.label;
        int labelHash = (iconHash + (label == null ? 0 : label.hashCode())) * 31;
        Long progress = this.progress;
        if (progress != null) {
            // Long.hashCode mixes the high and low 32 bits, so values below 2^31 that are not
            // negative hash to themselves.
            i = progress.hashCode();
        }
        return labelHash + i;
    }

    @Override
    final public String toString() {
        return "Tiering2(icon=" + this.icon + ", label=" + this.label + ", progress=" + this.progress + ')';
    }
}
