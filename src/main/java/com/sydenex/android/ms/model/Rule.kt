/*
 * One rule entry with an action, its value and a message.
 */
package com.sydenex.android.ms.model

data class Rule (
        val label: String?,
        val action: String?,
        val actionValue: String?,
        val analyticsLabel: String?,
        val isEnabled: Boolean,
        val message:String?

)
