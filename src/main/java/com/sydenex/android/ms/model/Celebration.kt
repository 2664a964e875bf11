/*
 * Celebration details, with a program image and a reward name, both nullable.
 */
package com.sydenex.android.ms.model

data class Celebration(
    val programImage: String?,
    val rewardName: String?
)
