/*
 * Carries a title and an ActionButton. Equality, hashing and printing compare the title
 * null-safely and pass the button to ActionButton's own equals, hashCode and toString.
 */
package com.sydenex.android.ccnamobileapp.common.ms.model;

import kotlin.jvm.internal.Intrinsics;

public final class MultiStepProgress {
    public static final int $stable = 8;

    private String title;
    private ActionButton actionButton;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MultiStepProgress)) return false;
        MultiStepProgress multiStepProgress = (MultiStepProgress)other;
        if (!Intrinsics.areEqual(this.title, multiStepProgress.title)) return false;
        return Intrinsics.areEqual(this.actionButton, multiStepProgress.actionButton);
    }

    @Override
    public int hashCode() {
        int zero = 0;
        int result = (this.title == null) ? 0 : this.title.hashCode();
        result *= 31;
        // A null button adds 0. Otherwise the result depends on ActionButton.hashCode, which has
        // to agree with its equals for this class's hashing to stay consistent.
        result += (this.actionButton == null) ? zero : this.actionButton.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "MultiStepProgress(title=" + this.title + ", actionButton=" + this.actionButton + ')';
    }
}
