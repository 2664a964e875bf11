/*
 * Groups a titled history section: a list of Card items, a see-all CTAAction and an ExploreCard.
 * It has getters, and its equality, hashing and toString all cover those four fields.
 */
package com.sydenex.android.ccnamobileapp.reward.model;

import com.sydenex.android.ccnamobileapp.give.models.CTAAction;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class History {
  public static final int $stable = 8;
  private List<Card> cards;
  private ExploreCard exploreCard;
  private CTAAction seeAllCTA;
  private String title;

  /**
   * The return type is the raw List, so elements come back typed as Object and callers cast them
   * to Card.
   */
  public final List getCards() {
    return this.cards;
  }

  public final ExploreCard getExploreCard() {
    return this.exploreCard;
  }

  public final CTAAction getSeeAllCTA() {
    return this.seeAllCTA;
  }

  public final String getTitle() {
    return this.title;
  }

  @Override public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof History)) {
      return false;
    }
    History history = (History) obj;
    if (!Intrinsics.areEqual(this.title, history.title)) {
      return false;
    }
    // Card lists are equal when they hold equal Card objects in the same order, following
    // List.equals; a null list equals only a null list.
    if (!Intrinsics.areEqual(this.cards, history.cards)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.seeAllCTA, history.seeAllCTA)) {
      return false;
    }
    return Intrinsics.areEqual(this.exploreCard, history.exploreCard);
  }

  @Override public int hashCode() {
    int i = 0;
    // Folds title, cards, seeAllCTA and exploreCard in the same order as equals, multiplying by 31
    // between fields and using 0 for each null.
    int hashCode = (this.title == null ? 0 : this.title.hashCode()) * 31;
    List<Card> list = this.cards;
    int hashCode2 = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
    CTAAction cTAAction = this.seeAllCTA;
    int hashCode3 = (hashCode2 + (cTAAction == null ? 0 : cTAAction.hashCode())) * 31;
    ExploreCard exploreCard2 = this.exploreCard;
    if (exploreCard2 != null) {
      i = exploreCard2.hashCode();
    }
    return hashCode3 + i;
  }

  @Override public String toString() {
    return "History(title=" + this.title + ", cards=" + this.cards + ", seeAllCTA=" + this.seeAllCTA + ", exploreCard=" + this.exploreCard + ')';
  }
}
