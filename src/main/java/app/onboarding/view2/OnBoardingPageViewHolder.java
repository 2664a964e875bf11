/*
 * Holds one onboarding page: its Compose content lambda, three int string ids for the text button,
 * primary button and title, and the analytics screen name. It behaves as a value object. equals,
 * hashCode and toString all cover the same five fields.
 */
package app.onboarding.view2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class OnBoardingPageViewHolder {

    /**
     * Each lambda built in this package casts its first argument to Pair and its third to Number,
     * so the caller must pass those types.
     */
    public final Function3 view;

    public final int textButtonString;

    public final int primaryButtonString;

    public final int titleString;

    public final String analyticsScreenName;

    /**
     * view and analyticsScreenName must not be null. The three ids are not checked, so 0 or any
     * other int is kept as given.
     */
    public OnBoardingPageViewHolder(Function3 view, int textButtonString, int primaryButtonString, int titleString, String analyticsScreenName) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(analyticsScreenName, "analyticsScreenName");
        this.view = view;
        this.textButtonString = textButtonString;
        this.primaryButtonString = primaryButtonString;
        this.titleString = titleString;
        this.analyticsScreenName = analyticsScreenName;
    }

    public final int getPrimaryButtonString() {
        return this.primaryButtonString;
    }

    public final int getTextButtonString() {
        return this.textButtonString;
    }

    public final int getTitleString() {
        return this.titleString;
    }

    public final Function3 getView() {
        return this.view;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Null and any other type fail this check and return false.
        if (!(o instanceof OnBoardingPageViewHolder)) {
            return false;
        }

        OnBoardingPageViewHolder viewHolder = (OnBoardingPageViewHolder) o;
        if (!Intrinsics.areEqual(this.view, viewHolder.view)) {
            return false;
        }

        if (this.textButtonString != viewHolder.textButtonString) {
            return false;
        }

        if (this.primaryButtonString != viewHolder.primaryButtonString) {
            return false;
        }

        if (this.titleString != viewHolder.titleString) {
            return false;
        }

        if (!Intrinsics.areEqual(this.analyticsScreenName, viewHolder.analyticsScreenName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier hash over the same fields equals compares, so equal holders
        // hash alike. Overflow just wraps around.
        return (((((((this.view.hashCode() * 31) + Integer.hashCode(this.textButtonString)) * 31) + Integer.hashCode(this.primaryButtonString)) * 31) + Integer.hashCode(this.titleString)) * 31) + this.analyticsScreenName.hashCode();
    }

    @Override
    public String toString() {
        return "OnBoardingPageViewHolder(view=" + this.view + ", textButtonString=" + this.textButtonString + ", primaryButtonString=" + this.primaryButtonString + ", titleString=" + this.titleString + ", analyticsScreenName=" + this.analyticsScreenName + ")";
    }
}
