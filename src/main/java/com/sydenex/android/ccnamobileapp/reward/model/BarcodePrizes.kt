/*
 * Holds a title, expiry, alt text and barcode list, each defaulting to null.
 */
package com.sydenex.android.ccnamobileapp.reward.model

data class BarcodePrizes(
    val title : String? = null,
    val expiry:  String? = null,
    val alt: String? = null,
    val barcodes: List<Barcode>? = null
)
