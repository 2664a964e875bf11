/*
 * Wraps a thank-you block, confirmation details, multi-step progress and email verification, any
 * of which may be null. It compares, hashes and prints the whole by passing each part to that
 * part's own equals, hashCode and toString.
 */
package com.sydenex.android.ccnamobileapp.common.ms.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RedemptionResponse {
    public static final int $stable = 8;

    private ThankYou thankYou;
    private ConfirmInformation confirmInformation;
    /**
     * Gson maps the JSON key multistepProgress, with a lowercase s, onto this differently cased
     * field, so renaming the field in Java leaves the key it reads unchanged.
     */
    @SerializedName("multistepProgress")
    private MultiStepProgress multiStepProgress;
    private EmailVerification emailVerification;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RedemptionResponse)) return false;
        RedemptionResponse redemptionResponse = (RedemptionResponse)other;
        if (!Intrinsics.areEqual(this.thankYou, redemptionResponse.thankYou)) return false;
        if (!Intrinsics.areEqual(this.confirmInformation, redemptionResponse.confirmInformation)) return false;
        if (!Intrinsics.areEqual(this.multiStepProgress, redemptionResponse.multiStepProgress)) return false;
        return Intrinsics.areEqual(this.emailVerification, redemptionResponse.emailVerification);
    }

    @Override
    public int hashCode() {
        int zero = 0;
        // A null part adds 0 at its position. Each earlier position is multiplied by 31 again for
        // every later part, so the same part hashes differently depending on its slot.
        int result = (this.thankYou == null) ? 0 : this.thankYou.hashCode();
        result *= 31;
        result += (this.confirmInformation == null) ? 0 : this.confirmInformation.hashCode();
        result *= 31;
        result += (this.multiStepProgress == null) ? 0 : this.multiStepProgress.hashCode();
        result *= 31;
        return result + ((this.emailVerification == null) ? zero : this.emailVerification.hashCode());
    }

    @Override
    public String toString() {
        return "RedemptionResponse(thankYou=" + this.thankYou + ", confirmInformation=" + this.confirmInformation + ", multiStepProgress=" + this.multiStepProgress + ", emailVerification=" + this.emailVerification + ')';
    }
}
