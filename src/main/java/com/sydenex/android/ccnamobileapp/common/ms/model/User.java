/*
 * Immutable user profile: contact details, postal address, birthday, email opt-in flag and avatar.
 * Gson maps four fields from JSON keys that differ from their Java names. copy builds a changed
 * instance and copy$default chooses, bit by bit, which values come from an existing user. equals,
 * hashCode and toString all cover the twelve fields in constructor order, so a new field must be
 * added to every one of them to keep equal users hashing alike.
 */
package com.sydenex.android.ccnamobileapp.common.ms.model;

import com.sydenex.android.ccnamobileapp.profile.models.ProfileAvatar;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class User {
    private final String address1;
    private final String address2;
    /**
     * Gson reads and writes this field under the JSON key dateOfBirth, not birthday.
     */
    @SerializedName("dateOfBirth")
    private final String birthday;
    private final String city;
    private final String email;
    private final boolean emailOptIn;
    private final String firstName;
    private final String lastName;
    /**
     * Serialized as phone.
     */
    @SerializedName("phone")
    private final String phoneNumber;
    /**
     * Serialized as avatar. Its equality and hash come from ProfileAvatar's own equals and
     * hashCode.
     */
    @SerializedName("avatar")
    private final ProfileAvatar profileAvatar;
    private final String state;
    /**
     * Serialized as zip.
     */
    @SerializedName("zip")
    private final String zipcode;

    /**
     * Stores each argument as given, with no null or format checks, so any field except emailOptIn
     * may be null.
     */
    public User(String firstName, String lastName, String email, String birthday, boolean emailOptIn, String city, String address1, String address2, String state, String zipcode, String phoneNumber, ProfileAvatar profileAvatar) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.birthday = birthday;
        this.emailOptIn = emailOptIn;
        this.city = city;
        this.address1 = address1;
        this.address2 = address2;
        this.state = state;
        this.zipcode = zipcode;
        this.phoneNumber = phoneNumber;
        this.profileAvatar = profileAvatar;
    }

    // Each set bit in mask takes the value from user instead of the given argument.
    public static User copy$default(User user, String firstName, String lastName, String email, String birthday, boolean emailOptIn, String city, String address1, String address2, String state, String zipcode, String phoneNumber, ProfileAvatar profileAvatar, int mask, Object ignored) {
        // Bit n selects the nth constructor parameter, from 1 for firstName up to 0x800 for
        // profileAvatar. For example, mask 0x5 keeps firstName and email from user and takes the
        // other ten values from the arguments. The final Object parameter is not read.
        return user.copy((mask & 1) != 0 ? user.firstName : firstName, (mask & 2) != 0 ? user.lastName : lastName,
                (mask & 4) != 0 ? user.email : email, (mask & 8) != 0 ? user.birthday : birthday,
                (mask & 0x10) != 0 ? user.emailOptIn : emailOptIn, (mask & 0x20) != 0 ? user.city : city,
                (mask & 0x40) != 0 ? user.address1 : address1, (mask & 0x80) != 0 ? user.address2 : address2,
                (mask & 0x100) != 0 ? user.state : state, (mask & 0x200) != 0 ? user.zipcode : zipcode,
                (mask & 0x400) != 0 ? user.phoneNumber : phoneNumber, (mask & 0x800) != 0 ? user.profileAvatar : profileAvatar);
    }

    /**
     * Always returns a new User and never changes this one, so a User passed around can't be
     * changed through copy.
     */
    public final User copy(String firstName, String lastName, String email, String birthday, boolean emailOptIn, String city, String address1, String address2, String state, String zipcode, String phoneNumber, ProfileAvatar profileAvatar) {
        return new User(firstName, lastName, email, birthday, emailOptIn, city, address1, address2, state, zipcode, phoneNumber, profileAvatar);
    }

    public final String getAddress1() {
        return this.address1;
    }

    public final String getAddress2() {
        return this.address2;
    }

    public final String getBirthday() {
        return this.birthday;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getEmail() {
        return this.email;
    }

    public final boolean getEmailOptIn() {
        return this.emailOptIn;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final ProfileAvatar getProfileAvatar() {
        return this.profileAvatar;
    }

    public final String getState() {
        return this.state;
    }

    public final String getZipcode() {
        return this.zipcode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof User)) {
            return false;
        }
        User user = (User) other;
        if (!Intrinsics.areEqual(this.firstName, user.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, user.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, user.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthday, user.birthday)) {
            return false;
        }
        if (this.emailOptIn != user.emailOptIn) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, user.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address1, user.address1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address2, user.address2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, user.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zipcode, user.zipcode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumber, user.phoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profileAvatar, user.profileAvatar)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step adds a field's hash and multiplies by 31; null adds 0 and emailOptIn adds 1 or
        // 0. If only emailOptIn is true, result is 0 until that step, then 1*31 = 31, and the
        // later zeros give 31^7 in int arithmetic, where overflow wraps.
        int result = (this.firstName == null ? 0 : this.firstName.hashCode()) * 31;
        result = (result + (this.lastName == null ? 0 : this.lastName.hashCode())) * 31;
        result = (result + (this.email == null ? 0 : this.email.hashCode())) * 31;
        result = (result + (this.birthday == null ? 0 : this.birthday.hashCode())) * 31;
        result = (result + (this.emailOptIn ? 1 : 0)) * 31;
        result = (result + (this.city == null ? 0 : this.city.hashCode())) * 31;
        result = (result + (this.address1 == null ? 0 : this.address1.hashCode())) * 31;
        result = (result + (this.address2 == null ? 0 : this.address2.hashCode())) * 31;
        result = (result + (this.state == null ? 0 : this.state.hashCode())) * 31;
        result = (result + (this.zipcode == null ? 0 : this.zipcode.hashCode())) * 31;
        result = (result + (this.phoneNumber == null ? 0 : this.phoneNumber.hashCode())) * 31;
        return result + (this.profileAvatar != null ? this.profileAvatar.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints every field, nulls as the text null and the avatar through its own toString.
        return "User(firstName=" + this.firstName + ", lastName=" + this.lastName + ", email=" + this.email + ", birthday=" + this.birthday + ", emailOptIn=" + this.emailOptIn + ", city=" + this.city + ", address1=" + this.address1 + ", address2=" + this.address2 + ", state=" + this.state + ", zipcode=" + this.zipcode + ", phoneNumber=" + this.phoneNumber + ", profileAvatar=" + this.profileAvatar + ')';
    }
}
