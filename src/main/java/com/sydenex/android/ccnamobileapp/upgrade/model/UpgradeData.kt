package com.sydenex.android.ccnamobileapp.upgrade.model

/**
 * A forced update's texts, read under the short names its screen calls: [a] the subtitle, [b] the
 * key points, [c] the description, [d] the title.
 */
class UpgradeData(
    private val title: String?,
    private val subtitle: String?,
    private val description: String?,
    private val keyPoints: List<String>?,
) {
    fun a(): String? = subtitle

    fun b(): List<String>? = keyPoints

    fun c(): String? = description

    fun d(): String? = title
}
