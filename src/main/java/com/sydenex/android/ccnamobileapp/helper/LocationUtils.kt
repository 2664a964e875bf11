package com.sydenex.android.ccnamobileapp.helper

/** Location checks under the package this caller imports them from. */
typealias LocationUtils = com.sydenex.android.ccnamobileapp.util.LocationUtils
