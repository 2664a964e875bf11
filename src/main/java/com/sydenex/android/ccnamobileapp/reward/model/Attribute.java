/*
 * Holds a title, a description and an Image2, with getters, and bases equality, hashing and the
 * string form on all three fields.
 */
package com.sydenex.android.ccnamobileapp.reward.model;

import kotlin.jvm.internal.Intrinsics;

public final class Attribute {
  public static final int $stable = 0;
  private String description;
  private Image2 image;
  private String title;

  public final String getDescription() {
    return this.description;
  }

  public final Image2 getImage() {
    return this.image;
  }

  public final String getTitle() {
    return this.title;
  }

  @Override public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Attribute)) {
      return false;
    }
    Attribute attribute = (Attribute) obj;
    // Fields are compared in the order title, description, image, stopping at the first mismatch;
    // a null matches only another null.
    if (!Intrinsics.areEqual(this.title, attribute.title)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.description, attribute.description)) {
      return false;
    }
    return Intrinsics.areEqual(this.image, attribute.image);
  }

  @Override public int hashCode() {
    // Example: title "a" (hash 97) with null description and image gives (97*31+0)*31+0 = 93217.
    return ((this.title == null ? 0 : this.title.hashCode()) * 31
        + (this.description == null ? 0 : this.description.hashCode())) * 31
        + (this.image == null ? 0 : this.image.hashCode());
  }

  @Override public String toString() {
    return "Attribute(title=" + this.title + ", description=" + this.description + ", image=" + this.image + ')';
  }
}
