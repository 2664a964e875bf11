/*
 * Describes a progress bar: a description, a footer, an overall progress value and a list of
 * Tiering2 steps. Nothing in the class assigns the fields, so each getter may return null.
 * Equality and hashing go through overAllProgress, description, footer and then the list, in that
 * order.
 */
package com.sydenex.android.ccnamobileapp.reward.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StatusBar {
    public static final int $stable = 8;
    private String description;
    private String footer;
    /**
     * Boxed Long, so it can be null. Long.equals compares values, so two separate boxes holding 5
     * count as equal.
     */
    private Long overAllProgress;
    /**
     * List.equals compares size and each element in order, so the same steps in a different order
     * make two bars unequal.
     */
    private List<Tiering2> tiering;

    public final String getDescription() {
        return this.description;
    }

    public final String getFooter() {
        return this.footer;
    }

    public final Long getOverAllProgress() {
        return this.overAllProgress;
    }

    public final List<Tiering2> getTiering() {
        return this.tiering;
    }

    @Override
    final public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusBar)) {
            return false;
        }
        StatusBar statusBar = (StatusBar) obj;
        if (!Intrinsics.areEqual(this.overAllProgress, statusBar.overAllProgress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, statusBar.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.footer, statusBar.footer)) {
            return false;
        }
        return Intrinsics.areEqual(this.tiering, statusBar.tiering);
    }

    /**
     * Long.hashCode folds the upper 32 bits into the lower ones, so a progress of 5 hashes to 5. A
     * null progress contributes 0 before the first multiply by 31.
     */
    @Override
    final public int hashCode() {
        Long overAllProgress = this.overAllProgress;
        int i = 0;
        int progressHash = (overAllProgress == null ? 0 : overAllProgress.hashCode()) * 31;
        String description = this.description;
        int descriptionHash = (progressHash + (description == null ? 0 : description.hashCode())) * 31;
        String footer = this.footer;
        int footerHash = (descriptionHash + (footer == null ? 0 : footer.hashCode())) * 31;
        List<Tiering2> tiering = this.tiering;
        if (tiering != null) {
            // Takes the list's hash, which is built from every Tiering2 element's hash.
            i = tiering.hashCode();
        }
        return footerHash + i;
    }

    @Override
    final public String toString() {
        return "StatusBar(overAllProgress=" + this.overAllProgress + ", description=" + this.description + ", footer=" + this.footer + ", tiering=" + this.tiering + ')';
    }
}
