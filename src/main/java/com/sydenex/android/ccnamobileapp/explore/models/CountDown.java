/*
 * Holds a promotion countdown: a numeric end value, title, description and action button, with
 * getActionButton and getAction returning the same field. Equality and hashing cover all four
 * fields.
 */
package com.sydenex.android.ccnamobileapp.explore.models;

import com.sydenex.android.ccnamobileapp.give.models.CTAAction;

import kotlin.jvm.internal.Intrinsics;

/**
 * A data class representing a CountDown.
 */
public final class CountDown {
    public static final int $stable = 8;
    /**
     * A primitive long, so an unset value reads as 0 rather than null, and equals compares it
     * exactly with !=.
     */
    private long countDownEndsIn;
    private String title;
    private String description;
    private CTAAction actionButton;

    public CountDown() {
    }

    public final CTAAction getActionButton() {
        return this.actionButton;
    }

    public final long getCountDownEndsIn() {
        return this.countDownEndsIn;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CountDown)) {
            return false;
        } else {
            CountDown countDown = (CountDown)other;
            // Compared before the reference fields, so a differing end value returns false without
            // looking at title or description.
            if (this.countDownEndsIn != countDown.countDownEndsIn) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, countDown.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, countDown.description)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.actionButton, countDown.actionButton);
            }
        }
    }

    /**
     * Long.hashCode folds the high and low 32 bits with XOR, so 5 hashes to 5 and -1 hashes to 0,
     * the same as 0. With the other fields null, an end value of 5 gives 5 * 31^3 = 148955.
     */
    public int hashCode() {
        int result = Long.hashCode(this.countDownEndsIn);
        result *= 31;
        String value = this.title;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.description;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        return result + (this.actionButton == null ? 0 : this.actionButton.hashCode());
    }

    public String toString() {
        return "CountDown(countDownEndsIn=" + this.countDownEndsIn + ", title=" + this.title + ", description=" + this.description + ", actionButton=" + this.actionButton + ')';
    }

    /** The promotion card's name for {@link #getActionButton}. */
    public final CTAAction getAction() {
        return this.actionButton;
    }
}
