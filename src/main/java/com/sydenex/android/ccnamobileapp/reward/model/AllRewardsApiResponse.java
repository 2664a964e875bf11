/*
 * Holds the rewards page payload, read through getters only: a page title, a title, a description
 * and a list of Card items. Equality, hashing and the text form all cover these four fields.
 */
package com.sydenex.android.ccnamobileapp.reward.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AllRewardsApiResponse {
  public static final int $stable = 8;
  /**
   * No constructor or setter writes these fields, so each getter returns null unless the fields
   * are filled from outside the class's own methods.
   */
  private List<Card> cards;
  private String description;
  private String pageTitle;
  private String title;

  public final List<Card> getCards() {
    return this.cards;
  }

  public final String getDescription() {
    return this.description;
  }

  public final String getPageTitle() {
    return this.pageTitle;
  }

  public final String getTitle() {
    return this.title;
  }

  @Override public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AllRewardsApiResponse)) {
      return false;
    }
    AllRewardsApiResponse allRewardsApiResponse = (AllRewardsApiResponse) obj;
    // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the cards lists
    // are compared element by element through Card.equals.
    if (!Intrinsics.areEqual(this.pageTitle, allRewardsApiResponse.pageTitle)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.title, allRewardsApiResponse.title)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.description, allRewardsApiResponse.description)) {
      return false;
    }
    return Intrinsics.areEqual(this.cards, allRewardsApiResponse.cards);
  }

  @Override public int hashCode() {
    // Polynomial hash with multiplier 31 over pageTitle, title, description and cards, in that
    // order; each null field adds 0, so an all-null instance hashes to 0.
    int hashCode = (this.pageTitle == null ? 0 : this.pageTitle.hashCode()) * 31;
    String str = this.title;
    int i = 0;
    int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
    String str2 = this.description;
    int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
    List<Card> list = this.cards;
    if (list != null) {
      i = list.hashCode();
    }
    return hashCode3 + i;
  }

  @Override public String toString() {
    return "AllRewardsApiResponse(pageTitle=" + this.pageTitle + ", title=" + this.title + ", description=" + this.description + ", cards=" + this.cards + ')';
  }
}
