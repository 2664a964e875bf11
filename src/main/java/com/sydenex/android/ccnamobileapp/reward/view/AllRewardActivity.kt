package com.sydenex.android.ccnamobileapp.reward.view

import android.os.Bundle
import androidx.activity.compose.setContent
import reward.view.AllRewardScreen
import theme.AppTheme
import androidx.activity.viewModels
import com.sydenex.android.ccnamobileapp.reward.viewmodel.RewardsViewModel
import reward.view.AllRewardActivityBase

/** All rewards, reached from the Rewards tab's "see all". Written from its callers and its Hilt base. */
class AllRewardActivity : AllRewardActivityBase() {

    private val rewardsViewModel by viewModels<RewardsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rewardsViewModel.loadAllRewards()
        setContent { AppTheme { AllRewardScreen(rewardsViewModel) } }
    }
}
