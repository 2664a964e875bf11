package com.sydenex.android.ccnamobileapp.locationservice

/** The app's location tracking under the package this caller imports it from. */
typealias LocationService = com.sydenex.android.ccnamobileapp.location.LocationService
