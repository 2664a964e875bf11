package com.sydenex.android.ccnamobileapp.manager

/**
 * The earlier address forms' name for the profile manager. A class, not an alias, so that its
 * callbacks and its UserService are reached through this name too; everything else is
 * [com.sydenex.android.ccnamobileapp.profile.ProfileManager]'s.
 */
class ProfileManager private constructor() : com.sydenex.android.ccnamobileapp.profile.ProfileManager() {
    interface ProfileLoadCallback : com.sydenex.android.ccnamobileapp.profile.ProfileManager.ProfileLoadCallback

    interface ProfileUpdateCallback : com.sydenex.android.ccnamobileapp.profile.ProfileManager.ProfileUpdateCallback

    /** The profile manager under the name the address forms reach it by. */
    object UserService {
        @JvmStatic
        fun getInstance(): ProfileManager = INSTANCE

        @JvmStatic
        fun getService(): ProfileManager = INSTANCE
    }

    companion object {
        private val INSTANCE = ProfileManager()

        @JvmStatic
        fun getInstance(): ProfileManager = INSTANCE
    }
}
