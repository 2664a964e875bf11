/*
 * Describes a progress bar by title, description and total and completed counts, with equals,
 * hashCode and toString over all four fields in that order.
 */
package com.sydenex.android.ccnamobileapp.common.ms.model;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressBarModel {
    public static final int $stable = 0;

    private String title;
    private String description;

    /**
     * Plain int fields default to 0, so an instance whose counts were never set compares equal to
     * one with both counts at 0.
     */
    private int total;

    private int completed;

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ProgressBarModel))
            return false;
        ProgressBarModel progressBarModel = (ProgressBarModel)other;
        if (!Intrinsics.areEqual(this.title, progressBarModel.title))
            return false;
        if (!Intrinsics.areEqual(this.description, progressBarModel.description))
            return false;
        if (this.total != progressBarModel.total)
            return false;
        return (this.completed == progressBarModel.completed);
    }

    @Override
    public int hashCode() {
        int i = 0;
        int result = (this.title == null) ? 0 : this.title.hashCode();
        result = result * 31 + ((this.description == null) ? i : this.description.hashCode());
        // Integer.hashCode returns the int itself. Example: a null title and description with
        // total 3 and completed 1 give (0*31 + 3)*31 + 1 = 94.
        result = result * 31 + Integer.hashCode(this.total);
        result = result * 31 + Integer.hashCode(this.completed);
        return result;
    }

    @Override
    public String toString() {
        return "ProgressBarModel(title=" + this.title + ", description=" + this.description + ", total=" + this.total + ", completed=" + this.completed + ')';
    }
}
