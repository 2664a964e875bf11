/*
 * Redemption instructions, given as a label and a list of description lines.
 */
package com.sydenex.android.ms.model

data class HowToRedeem(val description: List<String>?, val label: String?)
