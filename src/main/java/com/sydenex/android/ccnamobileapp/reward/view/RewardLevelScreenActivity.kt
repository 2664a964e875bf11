package com.sydenex.android.ccnamobileapp.reward.view

import reward.view.RewardLevelScreenActivityBase

/** Written from its callers (the Hilt graph); its screen follows. */
class RewardLevelScreenActivity : RewardLevelScreenActivityBase()
