package com.sydenex.android.ccnamobileapp.b2cauthentication.utils

/** What B2CAuthActivity hands back (its code read as status), under the name the earlier screens use. */
typealias B2CAuthResult = app.login.B2CResult
