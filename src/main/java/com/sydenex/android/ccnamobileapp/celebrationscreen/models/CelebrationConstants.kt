/*
 * String constants naming navigation targets reachable from the celebration screen
 * (`NAVIGATION_*`) and the screen it was opened from (`SOURCE_SCREEN_*`).
 */
package com.sydenex.android.ccnamobileapp.celebrationscreen.models

object CelebrationConstants {

    const val NAVIGATION_PLAY_AGAIN = "PLAYAGAIN"
    const val NAVIGATION_REDEEM_PHYSICAL = "REDEEMPHYSICAL"
    const val NAVIGATION_REWARD_SUMMARY = "REWARDSUMMARY"
    const val NAVIGATION_REWARD_DETAIL = "REWARDDETAILS"
    const val NAVIGATION_EXPERINCE_LIST = "EXPERIENCESLIST"
    const val NAVIGATION_EXPERINCE_DETAIL = "EXPERIENCEDETAIL"

    /**
     * Lowercase values, unlike the uppercase navigation keys above.
     */
    const val SOURCE_SCREEN_EXPERIENCES = "experiences"
    const val SOURCE_SCREEN_REWARDS = "rewards"
}
