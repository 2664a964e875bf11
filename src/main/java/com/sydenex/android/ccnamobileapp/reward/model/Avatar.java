/*
 * Holds an avatar's badge, id, url and alt text. Getters cover alt, badge and url, while id is
 * read only by equality, hashing and toString.
 */
package com.sydenex.android.ccnamobileapp.reward.model;

import kotlin.jvm.internal.Intrinsics;

public final class Avatar {
  public static final int $stable = 0;
  private String alt;
  private String badge;
  private String id;
  private String url;

  public final String getAlt() {
    return this.alt;
  }

  public final String getBadge() {
    return this.badge;
  }

  public final String getUrl() {
    return this.url;
  }

  @Override public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Avatar)) {
      return false;
    }
    Avatar avatar = (Avatar) obj;
    // Two avatars are equal only when badge, id, url and alt all match, checked in that order,
    // with null matching null.
    if (!Intrinsics.areEqual(this.badge, avatar.badge)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.id, avatar.id)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.url, avatar.url)) {
      return false;
    }
    return Intrinsics.areEqual(this.alt, avatar.alt);
  }

  @Override public int hashCode() {
    // i stays 0 when alt is null, so a missing alt adds nothing; each earlier field is folded in
    // and then multiplied by 31.
    int i = 0;
    int hashCode = (this.badge == null ? 0 : this.badge.hashCode()) * 31;
    String str = this.id;
    int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
    String str2 = this.url;
    int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
    String str3 = this.alt;
    if (str3 != null) {
      i = str3.hashCode();
    }
    return hashCode3 + i;
  }

  @Override public String toString() {
    return "Avatar(badge=" + this.badge + ", id=" + this.id + ", url=" + this.url + ", alt=" + this.alt + ')';
  }
}
