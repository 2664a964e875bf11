/*
 * Holds a person's phone, name and postal address in eight private string fields. Equality, hash
 * and text form all handle the fields in the same order, beginning with phone, which differs from
 * the declaration order. No code shown here sets these fields, so their values must come from
 * outside this code.
 */
package com.sydenex.android.ccnamobileapp.common.ms.model;

import kotlin.jvm.internal.Intrinsics;

public final class UserInformation {
    private String address1;
    private String address2;
    private String city;
    private String firstName;
    private String lastName;
    private String phone;
    private String state;
    private String zip;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserInformation)) {
            return false;
        }
        UserInformation userInformation = (UserInformation) other;
        // The comparison order changes only which mismatch ends the check first; the true or false
        // result is the same for any order.
        if (!Intrinsics.areEqual(this.phone, userInformation.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, userInformation.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, userInformation.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address1, userInformation.address1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address2, userInformation.address2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, userInformation.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, userInformation.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zip, userInformation.zip)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Same 31-multiplier fold as the other models, starting with phone. With only zip set to a
        // string whose hash is h, every earlier step yields 0 and the result is h. Reordering
        // these lines changes the hash values but keeps them consistent with equals.
        int result = (this.phone == null ? 0 : this.phone.hashCode()) * 31;
        result = (result + (this.firstName == null ? 0 : this.firstName.hashCode())) * 31;
        result = (result + (this.lastName == null ? 0 : this.lastName.hashCode())) * 31;
        result = (result + (this.address1 == null ? 0 : this.address1.hashCode())) * 31;
        result = (result + (this.address2 == null ? 0 : this.address2.hashCode())) * 31;
        result = (result + (this.city == null ? 0 : this.city.hashCode())) * 31;
        result = (result + (this.state == null ? 0 : this.state.hashCode())) * 31;
        return result + (this.zip != null ? this.zip.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The field order follows equals and hashCode rather than the declarations.
        return "UserInformation(phone=" + this.phone + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", address1=" + this.address1 + ", address2=" + this.address2 + ", city=" + this.city + ", state=" + this.state + ", zip=" + this.zip + ')';
    }
}
