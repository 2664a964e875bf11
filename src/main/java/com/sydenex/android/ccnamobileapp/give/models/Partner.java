/*
 * Holds a partner's name, logo URL and alt text as a read-only value that is compared, hashed and
 * printed field by field. Outside the class, these fields are read only through the getters.
 */
package com.sydenex.android.ccnamobileapp.give.models;

import kotlin.jvm.internal.Intrinsics;

public final class Partner {
    public static final int $stable = 0;

    private String name;
    private String logoUrl;
    private String alt;

    public final String getAlt() {
        return alt;
    }

    public final String getLogoUrl() {
        return logoUrl;
    }

    public final String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Partner)) return false;

        Partner otherPartner = (Partner) other;
        // Intrinsics.areEqual treats two nulls as equal, so partners whose fields are both null
        // still match.
        if (!Intrinsics.areEqual(name, otherPartner.name)) return false;
        if (!Intrinsics.areEqual(logoUrl, otherPartner.logoUrl)) return false;
        return Intrinsics.areEqual(alt, otherPartner.alt);
    }

    @Override
    public int hashCode() {
        // Uses the same fields in the same order as equals, so equal partners hash alike. For
        // example, name "a" (hash 97) with null logoUrl and alt gives 97, then 3007, then 93217.
        int result = (name != null) ? name.hashCode() : 0;
        result = 31 * result + ((logoUrl != null) ? logoUrl.hashCode() : 0);
        result = 31 * result + ((alt != null) ? alt.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Partner(name=" + name + ", logoUrl=" + logoUrl + ", alt=" + alt + ")";
    }
}
