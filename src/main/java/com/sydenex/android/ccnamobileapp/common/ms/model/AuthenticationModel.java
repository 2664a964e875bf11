/*
 * Describes an authentication screen with an image, title, location flag, time frame, description
 * and buttons. It gives the screen field-by-field equality, a 31-based hash and a readable
 * toString.
 */
package com.sydenex.android.ccnamobileapp.common.ms.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AuthenticationModel {
    
    public static final int $stable = 8;
    private String image;
    private String title;
    /**
     * A primitive flag that defaults to false. It is compared directly in equals and adds 1 or 0
     * to the hash.
     */
    private boolean isLocationBased;
    private String timeFrame;
    private String description;
    private List<ActionButton> actionButtonList;

    /**
     * Checks fields in declaration order and stops at the first one that differs. String and list
     * fields use Intrinsics.areEqual, so null matches null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthenticationModel)) {
            return false;
        }
        AuthenticationModel authenticationModel = (AuthenticationModel) obj;
        if (!Intrinsics.areEqual(this.image, authenticationModel.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, authenticationModel.title)) {
            return false;
        }
        if (this.isLocationBased != authenticationModel.isLocationBased) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeFrame, authenticationModel.timeFrame)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, authenticationModel.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionButtonList, authenticationModel.actionButtonList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String image = this.image;
        int i = (image == null ? 0 : image.hashCode()) * 31;
        String title = this.title;
        int i2 = (i + (title == null ? 0 : title.hashCode())) * 31;
        // The flag's 1 or 0 is added before multiplying by 31. With image and title null and
        // isLocationBased true, i3 = 31; each later null field multiplies that by 31 again, ending
        // at 29791.
        int i3 = (i2 + (this.isLocationBased ? 1 : 0)) * 31;
        String timeFrame = this.timeFrame;
        int i4 = (i3 + (timeFrame == null ? 0 : timeFrame.hashCode())) * 31;
        String description = this.description;
        int i5 = (i4 + (description == null ? 0 : description.hashCode())) * 31;
        List<ActionButton> actionButtonList = this.actionButtonList;
        return i5 + (actionButtonList == null ? 0 : actionButtonList.hashCode());
    }

    @Override
    public String toString() {
        return "AuthenticationModel(image=" + this.image + ", title=" + this.title + ", isLocationBased=" + this.isLocationBased + ", timeFrame=" + this.timeFrame + ", description=" + this.description + ", actionButtonList=" + this.actionButtonList + ')';
    }
}
