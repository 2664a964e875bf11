package com.sydenex.android.ccnamobileapp.reward.view

import android.os.Bundle
import androidx.activity.compose.setContent
import reward.view.RewardDetailScreen
import theme.AppTheme
import androidx.activity.viewModels
import com.sydenex.android.ccnamobileapp.reward.viewmodel.RewardsViewModel
import reward.view.RewardDetailActivityBase

/**
 * One reward with its code, reached from reward cards, the CTA REWARD_DETAIL and deep links with
 * the extra `CONTENT_ID`. Written from its callers and its Hilt base.
 */
class RewardDetailActivity : RewardDetailActivityBase() {

    private val rewardsViewModel by viewModels<RewardsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rewardsViewModel.loadRewardDetails(intent.getStringExtra("CONTENT_ID").orEmpty())
        setContent {
            AppTheme { RewardDetailScreen(rewardsViewModel, intent.getStringExtra("CONTENT_ID").orEmpty(), intent.getStringExtra("PROMOTION_NAME")) }
        }
    }
}
