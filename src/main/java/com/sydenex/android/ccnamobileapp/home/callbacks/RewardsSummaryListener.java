package com.sydenex.android.ccnamobileapp.home.callbacks;

/** What the rewards summary's list asks of its screen: all sweepstakes, all of the account's rewards, the rewards tab. */
public interface RewardsSummaryListener {
    void onViewAllSweepstakes();

    void onViewMyRewards();

    void onOpenRewardsTab();
}
