package com.sydenex.android.ccnamobileapp.helper

/** The kit's fonts under the package this caller imports them from. */
typealias FontHelper = com.sydenex.android.ccnamobileapp.util.FontHelper
