/*
 * Pairs an achieved value with its label, both as nullable strings.
 */
package com.sydenex.android.ms.model

data class ProgressInfo(
    val achieved: String?,
    val label: String?
)
