/*
 * Pairs an image url with its alt text and compares, hashes and prints instances by both fields.
 */
package com.sydenex.android.ccnamobileapp.reward.model;

import kotlin.jvm.internal.Intrinsics;

public final class Image2 {
  public static final int $stable = 0;
  private String alt;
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
    if (!(obj instanceof Image2)) {
      return false;
    }
    Image2 image2 = (Image2) obj;
    // url is compared before alt, and two nulls count as equal.
    if (!Intrinsics.areEqual(this.url, image2.url)) {
      return false;
    }
    return Intrinsics.areEqual(this.alt, image2.alt);
  }

  @Override public int hashCode() {
    // Example: url "a" (97) and alt "b" (98) give 97*31+98 = 3105, while both null give 0.
    return ((this.url == null ? 0 : this.url.hashCode()) * 31) + (this.alt == null ? 0 : this.alt.hashCode());
  }

  @Override public String toString() {
    return "Image2(url=" + this.url + ", alt=" + this.alt + ')';
  }
}
