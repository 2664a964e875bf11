/*
 * Models a first-time reward card with an id, a ContentImage, a title, a description and a
 * CTAAction. Every field except id is read through a getter. Equals, hashCode and toString each
 * cover all five fields in the same order.
 */
package com.sydenex.android.ccnamobileapp.reward.model;

import com.sydenex.android.ccnamobileapp.base.viewModel.ContentImage;
import com.sydenex.android.ccnamobileapp.give.models.CTAAction;

import kotlin.jvm.internal.Intrinsics;

public final class FirstTimeCard {
  public static final int $stable = 8;
  /**
   * Each field starts null because nothing in the class assigns it, so a getter yields null
   * whenever its field was never populated.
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
    if (!(obj instanceof FirstTimeCard)) {
      return false;
    }
    FirstTimeCard firstTimeCard = (FirstTimeCard) obj;
    // A null field equals only another null one; non-null fields go through their own equals,
    // including ContentImage and CTAAction.
    if (!Intrinsics.areEqual(this.id, firstTimeCard.id)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.image, firstTimeCard.image)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.title, firstTimeCard.title)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.description, firstTimeCard.description)) {
      return false;
    }
    return Intrinsics.areEqual(this.actionButton, firstTimeCard.actionButton);
  }

  @Override public int hashCode() {
    int i = 0;
    // Example with only description "b" (hash 98): the running sum stays 0 through title, then
    // (0+98)*31 = 3038, and a null actionButton adds 0, giving 3038.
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
    return "FirstTimeCard(id=" + this.id + ", image=" + this.image + ", title=" + this.title + ", description=" + this.description + ", actionButton=" + this.actionButton + ')';
  }
}
