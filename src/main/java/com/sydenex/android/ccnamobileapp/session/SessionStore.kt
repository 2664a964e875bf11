package com.sydenex.android.ccnamobileapp.session

import auth.AppPreferences
import config.AppRemoteConfig

/**
 * How the signed-in account signed in, as sign-in stored it (auth.AppPreferences): "local" for a
 * password account, "social" for one through an identity provider.
 */
object SessionStore {
    @JvmStatic
    fun getAuthType(): String? = AppRemoteConfig.application?.let { AppPreferences(it).authType }

    /** The sign-in type under the earlier settings screen's names: "traditionalSignin" for a password account. */
    object AuthSessionHelper {
        @JvmStatic
        fun getSignInType(): String? = when (getAuthType()) {
            "local" -> "traditionalSignin"
            "social" -> "socialSignin"
            else -> null
        }
    }
}
