/*
 * Immutable value holding one button's five strings: type, label, action, action value and
 * analytics label. The constructor rejects null for each of them, so the getters, equals and
 * hashCode never meet a null field. getActionType and getActionUrl return the same values as
 * getAction and getActionValue. Equality, hashing and toString cover all five fields, including
 * type and analyticsLabel, which have no getter here.
 */
package com.sydenex.android.ccnamobileapp.give.view.uimodels;

import kotlin.jvm.internal.Intrinsics;

public final class SectionButton {
    public final static int $stable = 0;
    private final String analyticsLabel;
    private final String action;
    private final String actionValue;
    private final String label;
    private final String type;

    public SectionButton(String type, String label, String action, String actionValue, String analyticsLabel) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(actionValue, "actionValue");
        Intrinsics.checkNotNullParameter(analyticsLabel, "analyticsLabel");
        this.type = type;
        this.label = label;
        this.action = action;
        this.actionValue = actionValue;
        this.analyticsLabel = analyticsLabel;
    }

    public final String getAction() {
        return action;
    }

    /** The button's action type as the cause cards read it (EXTERNAL_URL opens actionUrl). */
    public final String getActionType() {
        return getAction();
    }

    /** The button's target (for EXTERNAL_URL, the address to open). */
    public final String getActionUrl() {
        return getActionValue();
    }

    public final String getActionValue() {
        return actionValue;
    }

    public final String getLabel() {
        return label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SectionButton)) {
            return false;
        }
        SectionButton sectionButton = (SectionButton) other;
        // Fields are compared in constructor order, and the first mismatch returns false. Two
        // buttons that differ only in analyticsLabel are therefore unequal.
        if (!Intrinsics.areEqual(this.type, sectionButton.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, sectionButton.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, sectionButton.action)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionValue, sectionButton.actionValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.analyticsLabel, sectionButton.analyticsLabel)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the five string hashes with multiplier 31, giving h(type)*31^4 + h(label)*31^3 +
        // h(action)*31^2 + h(actionValue)*31 + h(analyticsLabel), and int overflow simply wraps.
        // It uses the same fields as equals, so equal buttons always hash alike.
        return (((((((this.type.hashCode() * 31) + this.label.hashCode()) * 31) + this.action.hashCode()) * 31) + this.actionValue.hashCode()) * 31) + this.analyticsLabel.hashCode();
    }

    @Override
    public String toString() {
        // Prints every field, including analyticsLabel, so logged buttons show all five values.
        return "SectionButton(type=" + this.type + ", label=" + this.label + ", action=" + this.action + ", actionValue=" + this.actionValue + ", analyticsLabel=" + this.analyticsLabel + ")";
    }
}
