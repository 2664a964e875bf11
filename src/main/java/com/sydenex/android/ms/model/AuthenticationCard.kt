/*
 * Card with an editable title and description and optional action buttons.
 */
package com.sydenex.android.ms.model

data class AuthenticationCard(
    var title: String?,
    var description: String?,
    val actionButtonList: List<ActionButton>?
)
