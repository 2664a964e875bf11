/*
 * Immutable label-and-code pair read from JSON where the code arrives under the key hash. Both
 * fields are final, so copy is the way to get a changed version.
 */
package com.sydenex.android.ccnamobileapp.reward.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Code {
  public static final int $stable = 0;
  /**
   * Gson maps this field to the JSON name hash rather than code.
   */
  @SerializedName("hash")
  private final String code;
  private final String label;

  /**
   * Bit 1 of i keeps the current label and bit 2 keeps the current code. For example,
   * copy$default(c, null, "x", 1, null) returns a Code with c's label and code "x". The last
   * argument is not read.
   */
  public static Code copy$default(Code code2, String str, String str2, int i, Object obj) {
    if ((i & 1) != 0) {
      str = code2.label;
    }
    if ((i & 2) != 0) {
      str2 = code2.code;
    }
    return code2.copy(str, str2);
  }

  public final Code copy(String str, String str2) {
    return new Code(str, str2);
  }

  /**
   * The argument order is label then code, the reverse of the order in which the fields are
   * declared.
   */
  public Code(String str, String str2) {
    this.label = str;
    this.code = str2;
  }

  public final String getCode() {
    return this.code;
  }

  public final String getLabel() {
    return this.label;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Code)) {
      return false;
    }
    Code code2 = (Code) obj;
    if (!Intrinsics.areEqual(this.label, code2.label)) {
      return false;
    }
    return Intrinsics.areEqual(this.code, code2.code);
  }

  public int hashCode() {
    int i = 0;
    int hashCode = (this.label == null ? 0 : this.label.hashCode()) * 31;
    String str = this.code;
    if (str != null) {
      i = str.hashCode();
    }
    return hashCode + i;
  }

  public String toString() {
    return "Code(label=" + this.label + ", code=" + this.code + ')';
  }
}
