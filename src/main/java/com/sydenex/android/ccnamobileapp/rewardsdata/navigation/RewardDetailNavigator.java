package com.sydenex.android.ccnamobileapp.rewardsdata.navigation;

import androidx.appcompat.widget.Toolbar;

/**
 * The reward detail screen as its reward fragments see it: it sets up their toolbar, changes its
 * back icon, and shows another of the reward's views (2: the address form, 3: the address on file
 * with shipping to it; see {@code RewardFragmentFactory.forRewardType}).
 */
public interface RewardDetailNavigator {
    void setupToolbar(Toolbar toolbar, int navigationIconId);

    void setNavigationIcon(int iconId);

    void showRewardFragment(int rewardType);

    default void navigateTo(int rewardType) {
        showRewardFragment(rewardType);
    }
}
