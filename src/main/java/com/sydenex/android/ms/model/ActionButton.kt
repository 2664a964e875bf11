/*
 * Button model in which actionValue is the only mutable field.
 */
package com.sydenex.android.ms.model

data class ActionButton(
        val action: String?,
        var actionValue: String?,
        val label: String?,
        val actionVariables: List<String>?,
        val analyticsLabel: String?,
        val enabled: Boolean)
