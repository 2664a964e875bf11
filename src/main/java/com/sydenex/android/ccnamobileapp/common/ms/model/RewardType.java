/*
 * Groups one reward section's redemption instructions, save label, buttons and user data, and
 * keeps Object's identity-based equals and hashCode.
 */
package com.sydenex.android.ccnamobileapp.common.ms.model;

import com.google.gson.annotations.SerializedName;

/**
 * Model class for RewardType in Reward detail API
 *
 */
public class RewardType {

    @SerializedName("redemptionInstructions")
    private RedeemInstruction redeemInstruction;
    private String saveButtonLabel;
    private ActionButton actionButton;
    private HowToRedeem howToRedeem;
    private UserInformation userInformation;
}
