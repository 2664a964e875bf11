package com.sydenex.android.ccnamobileapp.remoteconfig

/** The app's remote settings under the package this caller imports them from. */
typealias RemoteConfigManager = com.sydenex.android.ccnamobileapp.config.remote.RemoteConfigManager
