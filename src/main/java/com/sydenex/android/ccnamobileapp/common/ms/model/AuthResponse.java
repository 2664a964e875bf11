/*
 * Carries three identifiers returned by an authentication step. It exposes analyticsId and
 * freestyleId through getters, and compares, hashes and prints all three fields.
 */
package com.sydenex.android.ccnamobileapp.common.ms.model;

import kotlin.jvm.internal.Intrinsics;

public final class AuthResponse {
    
    public static final int $stable = 0;
    private String analyticsId;
    private String freestyleId;
    /**
     * This field has no getter in this class, so it is read only inside the class. It still takes
     * part in equals and hashCode.
     */
    private String sessionMToken;

    /**
     * Returns the stored value unchanged, which may be null; nothing in this class assigns it.
     */
    public final String getAnalyticsId() {
        return this.analyticsId;
    }

    public final String getFreestyleId() {
        return this.freestyleId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthResponse)) {
            return false;
        }
        AuthResponse authResponse = (AuthResponse) obj;
        if (!Intrinsics.areEqual(this.analyticsId, authResponse.analyticsId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.freestyleId, authResponse.freestyleId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionMToken, authResponse.sessionMToken)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String analyticsId = this.analyticsId;
        int i = (analyticsId == null ? 0 : analyticsId.hashCode()) * 31;
        String freestyleId = this.freestyleId;
        int i2 = (i + (freestyleId == null ? 0 : freestyleId.hashCode())) * 31;
        String sessionMToken = this.sessionMToken;
        // Two responses that differ only in sessionMToken are unequal and will nearly always hash
        // differently.
        return i2 + (sessionMToken == null ? 0 : sessionMToken.hashCode());
    }

    @Override
    public String toString() {
        return "AuthResponse(analyticsId=" + this.analyticsId + ", freestyleId=" + this.freestyleId + ", sessionMToken=" + this.sessionMToken + ')';
    }
}
