package com.sydenex.android.ccnamobileapp.profile.models

/**
 * Represents a category and its avatars.
 */
data class ProfileAvatarDataModel(
    val category: String?,
    val avatars: List<ProfileAvatarItemDataModel>
)
