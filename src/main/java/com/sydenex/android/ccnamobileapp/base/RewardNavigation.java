package com.sydenex.android.ccnamobileapp.base;

import android.app.Activity;
import android.content.Intent;

import com.sydenex.android.ccnamobileapp.data.entity.RewardEntity;
import com.sydenex.android.ccnamobileapp.home.HomeActivity;
import com.sydenex.android.ccnamobileapp.home.RewardsDetailsActivity;

/** Where the oldest generation's result screens show a won reward: its page (REWARD_ENTITY) over home's Rewards tab, as its push links open it. */
final class RewardNavigation {
    private RewardNavigation() {
    }

    static void showReward(Activity activity, RewardEntity reward) {
        HomeActivity.showRewards = true;
        Intent home = new Intent(activity, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivities(new Intent[]{home, new Intent(activity, RewardsDetailsActivity.class).putExtra("REWARD_ENTITY", reward)});
    }
}
