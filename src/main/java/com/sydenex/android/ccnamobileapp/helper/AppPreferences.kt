package com.sydenex.android.ccnamobileapp.helper

/** The earlier screens' settings under the package this caller imports them from. */
typealias AppPreferences = com.sydenex.android.ccnamobileapp.preferences.AppPreferences
