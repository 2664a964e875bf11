/*
 * Holds the sweepstakes cards, a "see all" button and an empty-state card.
 */
package com.sydenex.android.ms.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Sweepstakes(
    val sweepstakesList: List<SweepstakesCard>? = null,
    @SerializedName("actionButton")
    @Expose
    val seeAllButton: ActionButton? = null,
    val sweepstakesEmptyView:SweepstakesEmptyCard? = null)
