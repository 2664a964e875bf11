package com.sydenex.android.ccnamobileapp.dashboard.navigation

/** The name an earlier home fragment looks its host up by. */
typealias AuthSessionHost = com.sydenex.android.ccnamobileapp.auth.session.AuthSessionHost
