package com.sydenex.android.ccnamobileapp.navigation.callback

/** The name an earlier home fragment looks its host up by. */
typealias AuthSessionHost = com.sydenex.android.ccnamobileapp.auth.session.AuthSessionHost
