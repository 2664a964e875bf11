/*
 * Holds a brand's name, image URL, alt text and credit as a value object: getters read the fields,
 * and equals, hashCode and toString treat all four fields as the brand's identity. There are no
 * setters, so the fields keep the null from the no-arg constructor unless they are set
 * reflectively.
 */
package com.sydenex.android.ccnamobileapp.explore.models;

import kotlin.jvm.internal.Intrinsics;

/**
 * A data class representing a Brand. Used in [BrandCard].
 */
public final class Brand {
    public static final int $stable = 0;
    private String brandName;
    private String url;
    private String alt;
    /**
     * credit has no getter; it is read only by equals, hashCode and toString.
     */
    private String credit;

    public Brand() {
    }

    public final String getAlt() {
        return this.alt;
    }

    public final String getUrl() {
        return this.url;
    }

    // The names the brand card reads the logo and the brand under.

    public final String getLogoUrl() {
        // Returns the same field as getUrl, so the two names always agree.
        return this.url;
    }

    public final String getName() {
        return this.brandName;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Brand)) {
            return false;
        } else {
            Brand brand = (Brand)other;
            if (!Intrinsics.areEqual(this.brandName, brand.brandName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.url, brand.url)) {
                return false;
            } else if (!Intrinsics.areEqual(this.alt, brand.alt)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.credit, brand.credit);
            }
        }
    }

    /**
     * Folds the four fields in declaration order with the usual 31 multiplier, a null field
     * counting as 0; with only brandName set to hash h the result is h * 31^3, wrapping on int
     * overflow.
     */
    public int hashCode() {
        String value = this.brandName;
        int result = value == null ? 0 : value.hashCode();
        result *= 31;
        value = this.url;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.alt;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.credit;
        return result + (value == null ? 0 : value.hashCode());
    }

    public String toString() {
        return "Brand(brandName=" + this.brandName + ", url=" + this.url + ", alt=" + this.alt + ", credit=" + this.credit + ")";
    }
}
