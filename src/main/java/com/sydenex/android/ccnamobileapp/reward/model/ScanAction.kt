/*
 * Wraps a single nullable label that defaults to null.
 */
package com.sydenex.android.ccnamobileapp.reward.model

data class ScanAction(
    val label : String? = null
)
