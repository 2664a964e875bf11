/*
 * Parcelable model for one store item: text fields, an image, a tag and an action, each nullable.
 */
package com.sydenex.android.ccnamobileapp.explore.models

import android.os.Parcelable
import com.sydenex.android.ccnamobileapp.base.viewModel.ContentImage
import com.sydenex.android.ccnamobileapp.base.viewModel.Tag
import com.sydenex.android.ccnamobileapp.give.models.CTAAction
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so CTAAction, ContentImage and Tag must themselves be
 * parcelable.
 */
@Parcelize
data class StoreContent(
    val actionButton: CTAAction?,
    val image: ContentImage?,
    val longDescription: String?,
    val shortDescription: String?,
    val tagLine: String?,
    val title: String?,
    val tag: Tag?,
) : Parcelable
