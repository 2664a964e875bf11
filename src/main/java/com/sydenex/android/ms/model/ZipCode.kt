package com.sydenex.android.ms.model

data class ZipCode(var zip: String?, var city: String?, var state: String?)
