/*
 * Holds a nullable label, code and image, none with a default value.
 */
package com.sydenex.android.ccnamobileapp.reward.model

import com.sydenex.android.ccnamobileapp.base.viewModel.ContentImage

data class Codes(
    val label: String?,
    val code: String?,
    val image: ContentImage?
)
