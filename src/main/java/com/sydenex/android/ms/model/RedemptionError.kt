package com.sydenex.android.ms.model

/**
 * The flags are nullable Booleans, so null is distinct from false.
 */
data class RedemptionError(
    val errorCode: Int,
    val title: String?,
    val description: String?,
    val isModal: Boolean?,
    val autoDismiss: Boolean?,
    val analyticsLabel: String?,
    val actionButton: ActionButton?
)
{
    /** The error code under the name the earlier scanners read it by. */
    val code: Int get() = errorCode
}
