/*
 * Holds an offer's code with a label; Gson fills code from the JSON field "hash".
 */
package com.sydenex.android.ccnamobileapp.offer.model

import com.google.gson.annotations.SerializedName

data class Code(
    val label: String?,
    @SerializedName(value="hash") val code: String?,
)
