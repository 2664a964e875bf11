/*
 * Models a second-section button with the same five string fields as SectionOneButton, each read
 * through a getter. Because of the instanceof check in equals, a SectionTwoButton never equals a
 * SectionOneButton, even with identical fields. Their hash codes would still match.
 */
package com.sydenex.android.ccnamobileapp.give.models;

import kotlin.jvm.internal.Intrinsics;

public final class SectionTwoButton {
    private String type;
    private String label;
    private String action;
    private String actionValue;
    private String analyticsLabel;
    public static final int $stable = 0;

    public final String getAction() {
        return this.action;
    }

    public final String getActionValue() {
        return this.actionValue;
    }

    public final String getAnalyticsLabel() {
        return this.analyticsLabel;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // A null argument or any other type fails here, before any field is read.
        if (!(other instanceof SectionTwoButton)) return false;

        SectionTwoButton other2 = (SectionTwoButton) other;
        // Field comparisons are null-safe: two nulls match, but one null against a value does not.
        if (!Intrinsics.areEqual(this.type, other2.type)) return false;
        if (!Intrinsics.areEqual(this.label, other2.label)) return false;
        if (!Intrinsics.areEqual(this.action, other2.action)) return false;
        if (!Intrinsics.areEqual(this.actionValue, other2.actionValue)) return false;
        return Intrinsics.areEqual(this.analyticsLabel, other2.analyticsLabel);
    }

    @Override
    public int hashCode() {
        // For example, type "a" (97) with the other four fields null gives 97, 3007, 93217,
        // 2889727 and finally 89581537.
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (action != null ? action.hashCode() : 0);
        result = 31 * result + (actionValue != null ? actionValue.hashCode() : 0);
        result = 31 * result + (analyticsLabel != null ? analyticsLabel.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Closes with the char ')', which yields the same text as the string ")".
        return "SectionTwoButton(type=" + this.type + ", label=" + this.label +
                ", action=" + this.action + ", actionValue=" + this.actionValue +
                ", analyticsLabel=" + this.analyticsLabel + ')';
    }
}
