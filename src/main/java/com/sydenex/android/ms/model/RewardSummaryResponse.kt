/*
 * The rewards summary, made of empty-state, earned and sweepstakes sections, each defaulting to
 * null.
 */
package com.sydenex.android.ms.model

data class RewardSummaryResponse (
    val rewardsEmptyView:RewardsEmptyCard? = null,
    val earned: Earned? = null,
    val sweepstakes: Sweepstakes? = null
)
