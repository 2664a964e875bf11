/*
 * Non-null avatar option for display, with its own selection flag.
 */
package com.sydenex.android.ccnamobileapp.profile.view.uimodels

data class AvatarSubItemUIModel(
    val id: String,
    val url: String,
    val alt: String,
    val isSelected : Boolean
)
