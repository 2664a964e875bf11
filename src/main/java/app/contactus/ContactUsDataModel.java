/*
 * Immutable value object for one contact-us submission. It carries the message subject and
 * content, the sender's name, email and date of birth, the device type and OS, and whether the
 * user is logged in. The constructor rejects null for every string field through Kotlin's
 * parameter checks, so equals and hashCode can dereference the strings without null guards. equals
 * compares all nine fields, and hashCode folds them in the same order, which keeps the two
 * consistent.
 */
package app.contactus;

import kotlin.jvm.internal.Intrinsics;

public final class ContactUsDataModel {
    public final String content;
    public final String dateOfBirth;
    public final String deviceOS;
    public final String deviceType;
    public final String email;
    public final String firstName;
    public final String lastName;
    public final String subject;
    /**
     * This is the only non-string field, so it is assigned without a null check and compared with
     * != in equals.
     */
    public final boolean isUserLoggedIn;

    /**
     * All eight string parameters are checked before any field is assigned. A null one throws, so
     * no instance is returned with missing values.
     */
    public ContactUsDataModel(boolean isUserLoggedIn, String subject, String content, String deviceType, String deviceOS, String dateOfBirth, String email, String firstName, String lastName) {
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        Intrinsics.checkNotNullParameter(deviceOS, "deviceOS");
        Intrinsics.checkNotNullParameter(dateOfBirth, "dateOfBirth");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        this.isUserLoggedIn = isUserLoggedIn;
        this.subject = subject;
        this.content = content;
        this.deviceType = deviceType;
        this.deviceOS = deviceOS;
        this.dateOfBirth = dateOfBirth;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getDateOfBirth() {
        return this.dateOfBirth;
    }

    public final String getDeviceOS() {
        return this.deviceOS;
    }

    public final String getDeviceType() {
        return this.deviceType;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getSubject() {
        return this.subject;
    }

    public final boolean isUserLoggedIn() {
        return this.isUserLoggedIn;
    }

    public String toString() {
        return "ContactUsDataModel(isUSerLoggedIn=" + this.isUserLoggedIn + ", subject=" + this.subject + ", content=" + this.content + ", deviceType=" + this.deviceType + ", deviceOS=" + this.deviceOS + ", dateOfBirth=" + this.dateOfBirth + ", email=" + this.email + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ")";
    }

    /**
     * This is a 31-multiplier fold that starts from 1 or 0 for the flag, then for each string
     * multiplies by 31 and adds its hash, in constructor order. For example, with the flag true
     * and a subject hash of 5, the first two steps give 1*31+5 = 36, which is multiplied by 31
     * before the content hash is added. Overflow wraps as ordinary int arithmetic.
     */
    public int hashCode() {
        boolean loggedIn = this.isUserLoggedIn;
        return ((((((((((((((((loggedIn ? 1 : 0) * 31) + this.subject.hashCode()) * 31) + this.content.hashCode()) * 31) + this.deviceType.hashCode()) * 31) + this.deviceOS.hashCode()) * 31) + this.dateOfBirth.hashCode()) * 31) + this.email.hashCode()) * 31) + this.firstName.hashCode()) * 31) + this.lastName.hashCode();
    }

    /**
     * Fields are checked in the same order as in hashCode, and the method returns false at the
     * first mismatch. Because the class is final, the instanceof test accepts only this exact
     * class.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactUsDataModel)) {
            return false;
        }
        ContactUsDataModel contactUsDataModel = (ContactUsDataModel) obj;
        if (this.isUserLoggedIn != contactUsDataModel.isUserLoggedIn) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subject, contactUsDataModel.subject)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, contactUsDataModel.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceType, contactUsDataModel.deviceType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceOS, contactUsDataModel.deviceOS)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateOfBirth, contactUsDataModel.dateOfBirth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, contactUsDataModel.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, contactUsDataModel.firstName)) {
            return false;
        }
        return Intrinsics.areEqual(this.lastName, contactUsDataModel.lastName);
    }
}
