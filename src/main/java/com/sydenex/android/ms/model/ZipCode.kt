package com.sydenex.android.ms.model

data class ZipCode(var zip: String?, var city: String?, var state: String?)
{
    /** The zip code under the name the earlier forms read it by. */
    val zipCode: String? get() = zip
}
