package com.sydenex.android.ccnamobileapp.reward.view

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import reward.view.AllRewardActivityBase
import reward.view.AllRewardActivityComposables

/**
 * All rewards, reached from the Rewards tab's "see all". Written from its callers and its Hilt base; its content is
 * the first commit's: the app theme, a full-screen surface, and the list over the activity's RewardsViewModel,
 * which loads it once shown (AllRewardActivityComposables).
 */
class AllRewardActivity : AllRewardActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        setContent(content = AllRewardActivityComposables.lambda3 as @Composable () -> Unit)
    }
}
