package com.sydenex.android.ccnamobileapp.base;

import android.app.Activity;
import android.content.Intent;

import com.sydenex.android.ccnamobileapp.data.entity.RewardEntity;

/** Where the oldest generation's result screens show a won reward: its page, the reward detail the app's reward cards open (CONTENT_ID, the prize's reward id). */
final class RewardNavigation {
    private RewardNavigation() {
    }

    static void showReward(Activity activity, RewardEntity reward) {
        activity.startActivity(new Intent().setClassName(activity, "com.sydenex.android.ccnamobileapp.reward.view.RewardDetailActivity")
                .putExtra("CONTENT_ID", reward.getRewardId()));
    }
}
