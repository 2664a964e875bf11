/*
 * Holds a titled, described progress bar with its total and completed counts.
 */
package com.sydenex.android.ms.model

data class ProgressBarModel(
    val title: String?,
    val description: String?,
    val total: Int,
    val completed: Int
)
