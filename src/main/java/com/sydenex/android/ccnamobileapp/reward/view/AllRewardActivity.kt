package com.sydenex.android.ccnamobileapp.reward.view

import reward.view.AllRewardActivityBase

/** Written from its callers (the Hilt graph); its screen follows. */
class AllRewardActivity : AllRewardActivityBase()
