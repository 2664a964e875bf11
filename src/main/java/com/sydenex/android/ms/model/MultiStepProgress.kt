/*
 * Pairs an optional progress title with an optional action button.
 */
package com.sydenex.android.ms.model

data class MultiStepProgress(
    val title: String?,
    val actionButton: ActionButton?
)
