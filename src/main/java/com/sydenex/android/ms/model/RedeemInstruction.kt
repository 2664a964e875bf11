package com.sydenex.android.ms.model

/**
 * A label and value pair where either side may be null.
 */
data class RedeemInstruction(
    val label: String?,
    val value: String?
)
{
    // The names the earlier reward screens read these by: the instructions' link and its text.
    val instructions: String? get() = value
    val linkText: String? get() = label
}
