package com.sydenex.android.ccnamobileapp.network.service

/** The prize-address service under the package this caller imports it from. */
typealias ProfileService = com.sydenex.android.ccnamobileapp.data.service.ProfileService
