/*
 * Read-only ZIP code entry pairing a zip with its city and state. Only getters are shown, so
 * values must be filled in from outside this code. Equality, hash and text form all use zip, city
 * and state in that order.
 */
package com.sydenex.android.ccnamobileapp.common.ms.model;

import kotlin.jvm.internal.Intrinsics;

public final class ZipCode {
    private String city;
    private String state;
    private String zip;

    public final String getCity() {
        return this.city;
    }

    public final String getState() {
        return this.state;
    }

    public final String getZip() {
        return this.zip;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ZipCode)) {
            return false;
        }
        ZipCode zipCode = (ZipCode) other;
        if (!Intrinsics.areEqual(this.zip, zipCode.zip)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, zipCode.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, zipCode.state)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With all three fields null, each step adds 0 and the result is 0. With only state set,
        // the result is just state's hash, because the earlier zeros stay zero after multiplying
        // by 31.
        int result = (this.zip == null ? 0 : this.zip.hashCode()) * 31;
        result = (result + (this.city == null ? 0 : this.city.hashCode())) * 31;
        return result + (this.state != null ? this.state.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ZipCode(zip=" + this.zip + ", city=" + this.city + ", state=" + this.state + ')';
    }
}
