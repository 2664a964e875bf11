package com.sydenex.android.ccnamobileapp.reward.view

import reward.view.RewardDetailActivityBase

/** Written from its callers (the Hilt graph); its screen follows. */
class RewardDetailActivity : RewardDetailActivityBase()
