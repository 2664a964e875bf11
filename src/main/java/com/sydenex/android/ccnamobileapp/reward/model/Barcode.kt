/*
 * Holds a nullable label and image, both defaulting to null.
 */
package com.sydenex.android.ccnamobileapp.reward.model

import com.sydenex.android.ccnamobileapp.base.viewModel.ContentImage

data class Barcode(
    val label : String? = null, val image: ContentImage? = null
)
