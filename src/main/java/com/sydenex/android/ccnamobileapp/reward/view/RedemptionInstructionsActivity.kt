package com.sydenex.android.ccnamobileapp.reward.view

import reward.view.RedemptionInstructionsActivityBase

/** Written from its callers (the Hilt graph); its screen follows. */
class RedemptionInstructionsActivity : RedemptionInstructionsActivityBase()
