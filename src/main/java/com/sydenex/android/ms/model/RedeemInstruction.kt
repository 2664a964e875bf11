package com.sydenex.android.ms.model

/**
 * A label and value pair where either side may be null.
 */
data class RedeemInstruction(
    val label: String?,
    val value: String?
)
