package com.sydenex.android.ccnamobileapp.profile.models

/**
 * Represents a single avatar item.
 */
data class ProfileAvatarItemDataModel(
    val id: String?,
    val url: String?,
    val alt: String?,
    val label: String?,
    val badge: String?
)
