/*
 * Describes a button by five strings: type, label, action, action value and analytics label, each
 * exposed through a getter. Two buttons are equal only when all five fields match, with null
 * matching only null. hashCode folds the same five fields in the same order, so equal buttons hash
 * alike.
 */
package com.sydenex.android.ccnamobileapp.give.models;

import kotlin.jvm.internal.Intrinsics;

public final class SectionOneButton {
    public static final int $stable = 0;
    private String type;
    private String label;
    private String action;
    private String actionValue;
    private String analyticsLabel;

    public final String getAction() {
        return action;
    }

    public final String getActionValue() {
        return actionValue;
    }

    public final String getAnalyticsLabel() {
        return analyticsLabel;
    }

    public final String getLabel() {
        return label;
    }

    public final String getType() {
        return type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SectionOneButton)) return false;

        SectionOneButton btn = (SectionOneButton) other;
        // Checks run in field order and return false at the first mismatch. A null on one side and
        // a value on the other counts as a mismatch.
        if (!Intrinsics.areEqual(type, btn.type)) return false;
        if (!Intrinsics.areEqual(label, btn.label)) return false;
        if (!Intrinsics.areEqual(action, btn.action)) return false;
        if (!Intrinsics.areEqual(actionValue, btn.actionValue)) return false;
        return Intrinsics.areEqual(analyticsLabel, btn.analyticsLabel);
    }

    @Override
    public int hashCode() {
        // Starts from type's hash, then for each later field multiplies by 31 and adds that
        // field's hash, or 0 for null. All five null gives 0.
        int result = (type != null) ? type.hashCode() : 0;
        result = 31 * result + ((label != null) ? label.hashCode() : 0);
        result = 31 * result + ((action != null) ? action.hashCode() : 0);
        result = 31 * result + ((actionValue != null) ? actionValue.hashCode() : 0);
        result = 31 * result + ((analyticsLabel != null) ? analyticsLabel.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SectionOneButton(type=" + type + ", label=" + label + ", action=" + action +
                ", actionValue=" + actionValue + ", analyticsLabel=" + analyticsLabel + ")";
    }
}
