/*
 * Holds a why-we-care block: title, body, headline and a CTAAction button, each read through a
 * getter. toString, hashCode and equals take the fields as title, body, headline, then
 * actionButton, which is not the declaration order. The button's own equals and hashCode, which
 * cover all six of its fields, feed into this block's results.
 */
package com.sydenex.android.ccnamobileapp.give.models;

import kotlin.jvm.internal.Intrinsics;

public final class GiveFeedWhyWeCare {

    public static final int $stable = 8;

    private CTAAction actionButton;
    private String body;
    private String headline;
    private String title;

    public final CTAAction getActionButton() {
        return this.actionButton;
    }

    public final String getBody() {
        return this.body;
    }

    public final String getHeadline() {
        return this.headline;
    }

    public final String getTitle() {
        return this.title;
    }

    public String toString() {
        return "GiveFeedWhyWeCare(title=" + this.title + ", body=" + this.body + ", headline=" + this.headline + ", actionButton=" + this.actionButton + ")";
    }

    public int hashCode() {
        // With only title set, with hash t, the result is t*31^3; with only actionButton set, with
        // hash a, it is a. A null counts as 0 and overflow wraps.
        int result = (this.title == null ? 0 : this.title.hashCode()) * 31;
        result = (result + (this.body == null ? 0 : this.body.hashCode())) * 31;
        result = (result + (this.headline == null ? 0 : this.headline.hashCode())) * 31;
        return result + (this.actionButton != null ? this.actionButton.hashCode() : 0);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof GiveFeedWhyWeCare)) {
            return false;
        } else {
            GiveFeedWhyWeCare other = (GiveFeedWhyWeCare)o;
            // Two nulls count as equal, and the first differing field returns false, so two blocks
            // with every field null are equal.
            if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.body, other.body)) {
                return false;
            } else if (!Intrinsics.areEqual(this.headline, other.headline)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.actionButton, other.actionButton);
            }
        }
    }
}
