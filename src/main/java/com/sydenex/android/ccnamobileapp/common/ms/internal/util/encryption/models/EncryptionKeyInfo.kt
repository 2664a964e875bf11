/*
 * Holds an RSA public key and an AES IV as strings; both are optional.
 */
package com.sydenex.android.ccnamobileapp.common.ms.internal.util.encryption.models

data class EncryptionKeyInfo(
    var rsaPublicKey: String? = null,
    var aesIV: String? = null
)
