/*
 * Holds one sweepstakes card's text fields, all nullable and read-only.
 */
package com.sydenex.android.ms.model

data class SweepstakesCard(
    val analyticsLabel: String?,
    val itemId: String?,
    val title: String?,
    val entries: String?
) {
    /**
     * A null field prints as 'null' inside the quotes.
     */
    override fun toString(): String =
        "SweepstakesCard{analyticsLabel='$analyticsLabel', itemId='$itemId', title='$title', entries='$entries'}"
}
