package com.sydenex.android.ccnamobileapp.upgrade.data

/** An optional update's texts, as its prompt shows them. */
data class UpgradeData(
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val keyPoints: List<String>?,
)
