package com.sydenex.android.ccnamobileapp.splashflow.repository

import android.content.Context
import appstate.AppStateSourceImpl
import com.sydenex.android.ccnamobileapp.ApplicationEx
import com.sydenex.android.ccnamobileapp.appstate.models.AppState
import config.AppRemoteConfig

/**
 * What the splash loads before the app opens: the remote configuration (fetched and made active,
 * then its app-state values kept in the settings, as the app's config holder does), and from it
 * the app's state (blocked, an update, an unsupported OS, or none: appstate.AppStateSourceImpl).
 */
class SplashRepository(private val context: Context = ApplicationEx.appContext) {

    /** Told once the start-up data is loaded, or that it could not be. */
    interface StartupCallback {
        fun onLoaded(appState: AppState)

        fun onError()
    }

    fun loadStartupData(callback: StartupCallback) {
        val config = AppRemoteConfig.remoteConfig.remoteConfig
        config.fetch(0L).addOnCompleteListener { fetch ->
            if (!fetch.isSuccessful) {
                callback.onError()
                return@addOnCompleteListener
            }
            config.activate().addOnCompleteListener { activate ->
                if (activate.isSuccessful) {
                    AppRemoteConfig.INSTANCE.applyRemoteSettings()
                    callback.onLoaded(appState())
                } else {
                    callback.onError()
                }
            }
        }
    }

    /** The app's state from the settings the last fetch left. */
    fun appState(): AppState = AppStateSourceImpl(auth.AppPreferences(context)).loadAppState()
}
