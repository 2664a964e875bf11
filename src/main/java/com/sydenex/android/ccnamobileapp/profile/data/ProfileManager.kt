package com.sydenex.android.ccnamobileapp.profile.data

/** The earlier screens' profile manager under the package this caller imports it from. */
typealias ProfileManager = com.sydenex.android.ccnamobileapp.profile.ProfileManager
