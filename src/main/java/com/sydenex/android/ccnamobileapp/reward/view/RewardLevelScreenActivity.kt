package com.sydenex.android.ccnamobileapp.reward.view

import android.os.Bundle
import androidx.activity.compose.setContent
import reward.view.RewardLevelScreen
import theme.AppTheme
import androidx.activity.viewModels
import com.sydenex.android.ccnamobileapp.reward.viewmodel.RewardsViewModel
import reward.view.RewardLevelScreenActivityBase

/** The reward levels (tiers), reached from the tier card of the Rewards tab. Written from its callers and its Hilt base. */
class RewardLevelScreenActivity : RewardLevelScreenActivityBase() {

    private val rewardsViewModel by viewModels<RewardsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rewardsViewModel.loadTierDescription()
        setContent { AppTheme { RewardLevelScreen(rewardsViewModel) } }
    }
}
