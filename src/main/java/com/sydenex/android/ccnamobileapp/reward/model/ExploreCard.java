/*
 * Carries an explore card with an id, a ContentImage, a title, a description and a CTAAction
 * button, and gives it value semantics. Two instances are equal, hash alike and print alike when
 * all five fields match. Id has no getter and is used only by those three methods.
 */
package com.sydenex.android.ccnamobileapp.reward.model;

import com.sydenex.android.ccnamobileapp.base.viewModel.ContentImage;
import com.sydenex.android.ccnamobileapp.give.models.CTAAction;

import kotlin.jvm.internal.Intrinsics;

public final class ExploreCard {
  public static final int $stable = 8;
  /**
   * The class has no constructor or setters, so a new instance has every field null and each
   * getter returns null.
   */
  private CTAAction actionButton;
  private String description;
  private String id;
  private ContentImage image;
  private String title;

  public final CTAAction getActionButton() {
    return this.actionButton;
  }

  public final String getDescription() {
    return this.description;
  }

  public final ContentImage getImage() {
    return this.image;
  }

  public final String getTitle() {
    return this.title;
  }

  @Override public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ExploreCard)) {
      return false;
    }
    ExploreCard exploreCard = (ExploreCard) obj;
    // Comparison order is id, image, title, description, actionButton; any mismatch returns false
    // at once.
    if (!Intrinsics.areEqual(this.id, exploreCard.id)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.image, exploreCard.image)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.title, exploreCard.title)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.description, exploreCard.description)) {
      return false;
    }
    return Intrinsics.areEqual(this.actionButton, exploreCard.actionButton);
  }

  @Override public int hashCode() {
    int i = 0;
    // Example with only title set to "a" (hash 97): id and image give 0, then (0+97)*31 = 3007,
    // then (3007+0)*31 = 93217, and a null actionButton adds 0, so the result is 93217.
    int hashCode = (this.id == null ? 0 : this.id.hashCode()) * 31;
    ContentImage contentImage = this.image;
    int hashCode2 = (hashCode + (contentImage == null ? 0 : contentImage.hashCode())) * 31;
    String str = this.title;
    int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
    String str2 = this.description;
    int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
    CTAAction cTAAction = this.actionButton;
    if (cTAAction != null) {
      i = cTAAction.hashCode();
    }
    return hashCode4 + i;
  }

  @Override public String toString() {
    return "ExploreCard(id=" + this.id + ", image=" + this.image + ", title=" + this.title + ", description=" + this.description + ", actionButton=" + this.actionButton + ')';
  }
}
