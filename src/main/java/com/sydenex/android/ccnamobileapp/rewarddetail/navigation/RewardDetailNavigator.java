package com.sydenex.android.ccnamobileapp.rewarddetail.navigation;

/** The reward detail screen's navigation ({@link com.sydenex.android.ccnamobileapp.rewardsdata.navigation.RewardDetailNavigator}) under the package the screen imports it from. */
public interface RewardDetailNavigator extends com.sydenex.android.ccnamobileapp.rewardsdata.navigation.RewardDetailNavigator {
}
