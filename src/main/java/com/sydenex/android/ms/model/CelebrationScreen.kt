/*
 * Wraps the Celebration read from the basicSettings key, which defaults to null.
 */
package com.sydenex.android.ms.model

import com.google.gson.annotations.SerializedName

data class CelebrationScreen(
    @SerializedName("basicSettings") val celebration: Celebration? = null
)
