/*
 * Describes one reward card made of an id, a Brand, a ContentImage, a title, a tag line, a
 * description and a CTAAction button. Getters expose every field except id, which only feeds
 * equals, hashCode and toString. All three of those methods walk the seven fields in one fixed
 * order.
 */
package com.sydenex.android.ccnamobileapp.reward.model;

import com.sydenex.android.ccnamobileapp.base.viewModel.ContentImage;
import com.sydenex.android.ccnamobileapp.give.models.CTAAction;

import kotlin.jvm.internal.Intrinsics;

public final class Card {
  public static final int $stable = 8;
  /**
   * Nothing in the class writes these fields, so the getters return null until the fields are
   * populated from outside the class's own methods.
   */
  private CTAAction actionButton;
  private Brand brand;
  private String description;
  private String id;
  private ContentImage image;
  private String tagLine;
  private String title;

  public final CTAAction getActionButton() {
    return this.actionButton;
  }

  public final Brand getBrand() {
    return this.brand;
  }

  public final String getDescription() {
    return this.description;
  }

  public final ContentImage getImage() {
    return this.image;
  }

  public final String getTagLine() {
    return this.tagLine;
  }

  @Override public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Card)) {
      return false;
    }
    Card card = (Card) obj;
    // Id is checked first, so cards with different ids are rejected before the nested Brand,
    // ContentImage and CTAAction equals methods run.
    if (!Intrinsics.areEqual(this.id, card.id)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.brand, card.brand)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.image, card.image)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.title, card.title)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.tagLine, card.tagLine)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.description, card.description)) {
      return false;
    }
    return Intrinsics.areEqual(this.actionButton, card.actionButton);
  }

  public final String getTitle() {
    return this.title;
  }

  @Override public int hashCode() {
    int i = 0;
    // Computes
    // ((((((id*31+brand)*31+image)*31+title)*31+tagLine)*31+description)*31+actionButton), with
    // each null counting as 0; int overflow wraps around without error.
    int hashCode = (this.id == null ? 0 : this.id.hashCode()) * 31;
    Brand brand2 = this.brand;
    int hashCode2 = (hashCode + (brand2 == null ? 0 : brand2.hashCode())) * 31;
    ContentImage contentImage = this.image;
    int hashCode3 = (hashCode2 + (contentImage == null ? 0 : contentImage.hashCode())) * 31;
    String str = this.title;
    int hashCode4 = (hashCode3 + (str == null ? 0 : str.hashCode())) * 31;
    String str2 = this.tagLine;
    int hashCode5 = (hashCode4 + (str2 == null ? 0 : str2.hashCode())) * 31;
    String str3 = this.description;
    int hashCode6 = (hashCode5 + (str3 == null ? 0 : str3.hashCode())) * 31;
    CTAAction cTAAction = this.actionButton;
    if (cTAAction != null) {
      i = cTAAction.hashCode();
    }
    return hashCode6 + i;
  }

  @Override public String toString() {
    // Nested objects print through their own toString, so this output depends on how Brand,
    // ContentImage and CTAAction format themselves.
    return "Card(id=" + this.id + ", brand=" + this.brand + ", image=" + this.image + ", title=" + this.title + ", tagLine=" + this.tagLine + ", description=" + this.description + ", actionButton=" + this.actionButton + ')';
  }
}
