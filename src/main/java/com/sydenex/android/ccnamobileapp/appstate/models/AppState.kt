package com.sydenex.android.ccnamobileapp.appstate.models

/**
 * What the app-state gate (appstate.AppStateSourceImpl) decided. The update and minimum-OS states
 * are parsed by Gson from the remote configuration's JSON values ({"versionCode": 300090},
 * {"minOsVersion": 30}); -1 as a version code turns the check off.
 */
sealed class AppState {
    object Default : AppState()

    object Blocked : AppState()

    data class ForceUpdate(val versionCode: Long) : AppState()

    data class OptionalUpdate(val versionCode: Long) : AppState()

    data class OSNotSupported(val minOsVersion: Int) : AppState()
}
