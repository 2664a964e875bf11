/*
 * The card shown when there are no rewards, with an optional action button.
 */
package com.sydenex.android.ms.model

data class RewardsEmptyCard (
        val title: String?,
        val description: String?,
        val actionButton:ActionButton?

)
