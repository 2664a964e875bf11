/*
 * Describes one labelled rule with an action, an action value, an enabled flag and a message, and
 * gives value equality, a matching hash and a readable dump over all six fields in the same order.
 */
package com.sydenex.android.ccnamobileapp.common.ms.model;

import runtime.Intrinsics;

/**
 * Rule Model class
 *
 */
public final class Rule {

    private String label;
    private String action;
    private String actionValue;
    private String analyticsLabel;
    /**
     * Primitive, so it is never null and stays false unless set; equals compares it with != and
     * hashCode folds it in as 1 or 0.
     */
    private boolean isEnabled;
    private String message;

    /**
     * compare all fields with the given instance
     *
     * @param other other
     * @return boolean
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof Rule)) return false;
        Rule rule = (Rule) other;
        // The first mismatch in declaration order returns false.
        if (!Intrinsics.areEqual(this.label, rule.label)) return false;
        if (!Intrinsics.areEqual(this.action, rule.action)) return false;
        if (!Intrinsics.areEqual(this.actionValue, rule.actionValue)) return false;
        if (!Intrinsics.areEqual(this.analyticsLabel, rule.analyticsLabel)) return false;
        if (this.isEnabled != rule.isEnabled) return false;
        if (!Intrinsics.areEqual(this.message, rule.message)) return false;
      return true;
    }

    /**
     * generate hashcode with the generated instance
     *
     * @return int
     */
    @Override
    public int hashCode() {
        // Each field folds as 31 * result + hash, with nulls as 0. With only isEnabled true,
        // result is 0 through analyticsLabel, then 1, then 31 after message.
        int result = label == null ? 0 : label.hashCode();
        result = 31 * result + (action == null ? 0 : action.hashCode());
        result = 31 * result + (actionValue == null ? 0 : actionValue.hashCode());
        result = 31 * result + (analyticsLabel == null ? 0 : analyticsLabel.hashCode());
        result = 31 * result + (isEnabled ? 1 : 0);
        result = 31 * result + (message == null ? 0 : message.hashCode());
       return result;
    }

    /**
     * toString of the generated instance
     *
     * @return String
     */
    @Override
    public String toString() {
        return "Rule(" +
                "label=" + label +
                ", action=" + action +
                ", actionValue=" + actionValue +
                ", analyticsLabel=" + analyticsLabel +
                ", isEnabled=" + isEnabled +
                ", message=" + message +
                ')';
    }
}
