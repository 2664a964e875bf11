package com.sydenex.android.ccnamobileapp.reward.view

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import reward.view.RewardLevelComposables
import reward.view.RewardLevelScreenActivityBase

/**
 * The reward levels (tiers), reached from the tier card of the Rewards tab. Written from its callers and its Hilt
 * base; its content is the first commit's: the app theme, a full-screen surface, and the levels over the activity's
 * RewardsViewModel, which loads them once shown (RewardLevelComposables).
 */
class RewardLevelScreenActivity : RewardLevelScreenActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        setContent(content = RewardLevelComposables.dividerContent as @Composable () -> Unit)
    }
}
