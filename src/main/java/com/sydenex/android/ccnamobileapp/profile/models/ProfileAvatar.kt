package com.sydenex.android.ccnamobileapp.profile.models

/**
 * The avatar a user picked, as the profile service stores it under the user's "avatar" key.
 */
data class ProfileAvatar(
    val id: String?,
    val url: String?,
    val alt: String?,
    val userId: String? = null,
    val type: String? = null,
    val category: String? = null
)
