/*
 * Holds one button's action, action value, label, variable list, analytics label and enabled flag,
 * and gives it value semantics. Equals and hashCode cover all six fields in declaration order, two
 * nulls count as equal, and a null field hashes as 0. toString prints every field.
 */
package com.sydenex.android.ccnamobileapp.common.ms.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ActionButton {
    
    public static final int $stable = 8;
    private String action;
    private String actionValue;
    private String label;
    private List<String> actionVariables;
    private String analyticsLabel;
    private boolean enabled;

    /**
     * Matches only another ActionButton whose six fields all match. Intrinsics.areEqual returns
     * true for two nulls and otherwise calls equals, so actionVariables is compared element by
     * element, in order.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionButton)) {
            return false;
        }
        ActionButton actionButton = (ActionButton) obj;
        if (!Intrinsics.areEqual(this.action, actionButton.action)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionValue, actionButton.actionValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, actionButton.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionVariables, actionButton.actionVariables)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.analyticsLabel, actionButton.analyticsLabel)) {
            return false;
        }
        if (this.enabled != actionButton.enabled) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field as hash = hash * 31 + field, with null counting as 0, in the same order
        // that equals checks the fields.
        String action = this.action;
        int i = (action == null ? 0 : action.hashCode()) * 31;
        String actionValue = this.actionValue;
        int i2 = (i + (actionValue == null ? 0 : actionValue.hashCode())) * 31;
        String label = this.label;
        int i3 = (i2 + (label == null ? 0 : label.hashCode())) * 31;
        List<String> actionVariables = this.actionVariables;
        int i4 = (i3 + (actionVariables == null ? 0 : actionVariables.hashCode())) * 31;
        String analyticsLabel = this.analyticsLabel;
        int i5 = (i4 + (analyticsLabel == null ? 0 : analyticsLabel.hashCode())) * 31;
        // The flag adds 1 or 0 rather than a Boolean hash, so a button with every other field null
        // hashes to 1 when enabled and 0 when disabled.
        return i5 + (this.enabled ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ActionButton(action=" + this.action + ", actionValue=" + this.actionValue + ", label=" + this.label + ", actionVariables=" + this.actionVariables + ", analyticsLabel=" + this.analyticsLabel + ", enabled=" + this.enabled + ')';
    }
}
