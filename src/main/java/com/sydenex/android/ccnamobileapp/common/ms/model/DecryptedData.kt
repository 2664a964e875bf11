/*
 * Gson model holding a decrypted string, read from either "value" or "dataToBeEncrypted", plus a
 * private timestamp.
 */
package com.sydenex.android.ccnamobileapp.common.ms.model

import com.google.gson.annotations.SerializedName

data class DecryptedData(
    @SerializedName(value = "value", alternate = ["dataToBeEncrypted"])
    val value: String?,
    private val timeStamp: String?
)
