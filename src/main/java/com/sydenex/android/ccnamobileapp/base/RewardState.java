package com.sydenex.android.ccnamobileapp.base;

import com.sydenex.android.ccnamobileapp.home.HomeActivity;

/**
 * What a result screen tells home about the user's rewards: they changed (home refreshes them when
 * it shows next) and a sweepstakes was entered (home opens on the Rewards tab).
 */
public class RewardState {
    public void setRefreshNeeded(boolean refreshNeeded) {
        HomeActivity.shouldRefresh = refreshNeeded;
    }

    public void setSweepstakesEntered(boolean entered) {
        HomeActivity.showRewards = entered;
    }
}
