package com.sydenex.android.ccnamobileapp.base;

import android.app.Activity;
import android.content.Intent;

import com.sydenex.android.ccnamobileapp.data.entity.RewardEntity;
import com.sydenex.android.ccnamobileapp.home.HomeActivity;

/** Where the oldest generation's result screens show a won reward: home, on its Rewards tab, where the user's rewards are listed. */
final class RewardNavigation {
    private RewardNavigation() {
    }

    static void showReward(Activity activity, RewardEntity reward) {
        HomeActivity.showRewards = true;
        activity.startActivity(new Intent(activity, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
