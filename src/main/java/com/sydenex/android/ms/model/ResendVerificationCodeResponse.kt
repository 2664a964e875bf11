/*
 * Holds a resend-code message: title, description, analytics label, display flags and action
 * button.
 */
package com.sydenex.android.ms.model

data class ResendVerificationCodeResponse(
    val title: String?,
    val description: String?,
    val analyticsLabel: String?,
    val isModal: Boolean?,
    val autoDismiss: Boolean?,
    val actionButton: ActionButton?
)
