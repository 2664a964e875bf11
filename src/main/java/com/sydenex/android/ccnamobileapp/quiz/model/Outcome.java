/*
 * Carries one outcome's title, description, url and alt text, each read through a getter. equals,
 * hashCode and toString all use the four fields in the order title, description, url, alt, so
 * equal outcomes hash alike.
 */
package com.sydenex.android.ccnamobileapp.quiz.model;

import kotlin.jvm.internal.Intrinsics;

public final class Outcome {
    public static final int $stable = 0;
    private String alt;
    private String description;
    private String title;
    private String url;

    public final String getAlt() {
        return this.alt;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Outcome)) {
            return false;
        }
        Outcome outcome = (Outcome) obj;
        // Returns false at the first differing field; Intrinsics.areEqual makes two nulls match
        // and never matches a null with a non-null value.
        if (!Intrinsics.areEqual(this.title, outcome.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, outcome.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, outcome.url)) {
            return false;
        }
        return Intrinsics.areEqual(this.alt, outcome.alt);
    }

    @Override
    public int hashCode() {
        String title = this.title;
        int i = 0;
        // The running total is multiplied by 31 before the next field's hash is added, with null
        // as 0, giving 29791t + 961d + 31u + a in wrapping int arithmetic; for example, only alt
        // set with hash 5 gives 5.
        int titleHash = (title == null ? 0 : title.hashCode()) * 31;
        String description = this.description;
        int descriptionHash = (titleHash + (description == null ? 0 : description.hashCode())) * 31;
        String url = this.url;
        int urlHash = (descriptionHash + (url == null ? 0 : url.hashCode())) * 31;
        String alt = this.alt;
        if (alt != null) {
            i = alt.hashCode();
        }
        return urlHash + i;
    }

    @Override
    public String toString() {
        return "Outcome(title=" + this.title + ", description=" + this.description + ", url=" + this.url + ", alt=" + this.alt + ")";
    }
}
