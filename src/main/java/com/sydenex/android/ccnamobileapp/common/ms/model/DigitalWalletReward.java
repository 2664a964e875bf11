/*
 * A RewardType variant carrying a code with its barcode type, a mobile pass id and a package name.
 * It gives these fields field-wise equality, a 31-based hash and a toString.
 */
package com.sydenex.android.ccnamobileapp.common.ms.model;

import kotlin.jvm.internal.Intrinsics;

public final class DigitalWalletReward extends RewardType {
    
    public static final int $stable = 8;
    private String code;
    private String barcodeType;
    private String mobilePassId;
    private String packageName;

    /**
     * Looks only at the four fields declared here, not at any state held by RewardType.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DigitalWalletReward)) {
            return false;
        }
        DigitalWalletReward digitalWalletReward = (DigitalWalletReward) obj;
        if (!Intrinsics.areEqual(this.code, digitalWalletReward.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.barcodeType, digitalWalletReward.barcodeType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobilePassId, digitalWalletReward.mobilePassId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageName, digitalWalletReward.packageName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String code = this.code;
        int i = (code == null ? 0 : code.hashCode()) * 31;
        String barcodeType = this.barcodeType;
        int i2 = (i + (barcodeType == null ? 0 : barcodeType.hashCode())) * 31;
        String mobilePassId = this.mobilePassId;
        int i3 = (i2 + (mobilePassId == null ? 0 : mobilePassId.hashCode())) * 31;
        String packageName = this.packageName;
        // code gets the largest multiplier, 31 cubed = 29791, so code "a" with the rest null
        // hashes to 97*29791 = 2889727, while packageName "a" alone gives 97.
        return i3 + (packageName == null ? 0 : packageName.hashCode());
    }

    @Override
    public String toString() {
        // Prints all four fields, with null ones shown as the text null.
        return "DigitalWalletReward(code=" + this.code + ", barcodeType=" + this.barcodeType + ", mobilePassId=" + this.mobilePassId + ", packageName=" + this.packageName + ')';
    }

}
