package com.sydenex.android.ccnamobileapp.rewarddetail.viewmodel;

import android.text.TextUtils;

import com.sydenex.android.ccnamobileapp.reward.views.fragments.DigitalCodeRewardFragment;
import com.sydenex.android.ccnamobileapp.reward.views.fragments.DigitalCouponRewardFragment;
import com.sydenex.android.ccnamobileapp.reward.views.fragments.DigitalWalletRewardFragment;
import com.sydenex.android.ccnamobileapp.reward.views.fragments.PendingRewardFragment;
import com.sydenex.android.ccnamobileapp.reward.views.fragments.PhysicalFullyRedeemedRewardFragment;
import com.sydenex.android.ccnamobileapp.reward.views.fragments.PhysicalPartiallyRedeemedRewardFragment;
import com.sydenex.android.ccnamobileapp.reward.views.fragments.PhysicalPendingRewardFragment;
import com.sydenex.android.ccnamobileapp.reward.views.fragments.RewardDetailFragment;
import com.sydenex.android.ms.model.RewardDetailResponse;
import com.sydenex.android.ms.model.RewardType;
import com.sydenex.android.ms.model.UserInformation;

/**
 * The reward fragment for a detail: a digital code, a wallet pass, a coupon, a pending reward to
 * claim, a shipped prize, or a prize waiting for its address: the address form, or, when the
 * offered address is complete, that address with shipping to it. The detail screen's navigation
 * asks for the two address views by number.
 */
public final class RewardFragmentFactory {
    /** The prize's address form. */
    public static final int PHYSICAL_ADDRESS_FORM = 2;
    /** The prize's address on file, with shipping to it. */
    public static final int PHYSICAL_ADDRESS_ON_FILE = 3;

    private RewardFragmentFactory() {
    }

    public static RewardDetailFragment forResponse(RewardDetailResponse response) {
        if (response.getDigitalCode() != null) {
            return DigitalCodeRewardFragment.newInstance();
        }
        if (response.getDigitalWallet() != null) {
            return DigitalWalletRewardFragment.newInstance();
        }
        if (response.getDigitalCoupon() != null) {
            return DigitalCouponRewardFragment.newInstance();
        }
        if (response.getPhysical() != null) {
            return PhysicalFullyRedeemedRewardFragment.newInstance();
        }
        RewardType prize = response.getPhysicalPending() != null ? response.getPhysicalPending() : response.getPhysicalPartial();
        if (prize != null) {
            return forRewardType(isComplete(prize.getUserInformation()) ? PHYSICAL_ADDRESS_ON_FILE : PHYSICAL_ADDRESS_FORM);
        }
        return PendingRewardFragment.newInstance();
    }

    public static RewardDetailFragment forRewardType(int rewardType) {
        if (rewardType == PHYSICAL_ADDRESS_ON_FILE) {
            return PhysicalPartiallyRedeemedRewardFragment.newInstance();
        }
        return PhysicalPendingRewardFragment.newInstance();
    }

    /** Everything a shipment needs (the second address line aside). */
    private static boolean isComplete(UserInformation address) {
        return address != null && !TextUtils.isEmpty(address.getFirstName()) && !TextUtils.isEmpty(address.getLastName())
                && !TextUtils.isEmpty(address.getPhone()) && !TextUtils.isEmpty(address.getAddress1())
                && !TextUtils.isEmpty(address.getCity()) && !TextUtils.isEmpty(address.getState())
                && !TextUtils.isEmpty(address.getZip());
    }
}
