/*
 * Holds a brand name, an image url and alt text. Getters expose url and alt, while brandName takes
 * part only in equality, hashing and toString.
 */
package com.sydenex.android.ccnamobileapp.reward.model;

import kotlin.jvm.internal.Intrinsics;

public final class Brand {
  public static final int $stable = 0;
  private String alt;
  private String brandName;
  private String url;

  public final String getAlt() {
    return this.alt;
  }

  public final String getUrl() {
    return this.url;
  }

  @Override public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Brand)) {
      return false;
    }
    Brand brand = (Brand) obj;
    // The brand name is compared first, then url, then alt; Intrinsics.areEqual returns true for
    // two nulls.
    if (!Intrinsics.areEqual(this.brandName, brand.brandName)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.url, brand.url)) {
      return false;
    }
    return Intrinsics.areEqual(this.alt, brand.alt);
  }

  @Override public int hashCode() {
    int i = 0;
    // Example: brandName "a" (97), url null and alt "b" (98) give (97*31+0)*31+98 = 93315.
    int hashCode = (this.brandName == null ? 0 : this.brandName.hashCode()) * 31;
    String str = this.url;
    int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
    String str2 = this.alt;
    if (str2 != null) {
      i = str2.hashCode();
    }
    return hashCode2 + i;
  }

  @Override public String toString() {
    return "Brand(brandName=" + this.brandName + ", url=" + this.url + ", alt=" + this.alt + ')';
  }
}
