package com.sydenex.android.ccnamobileapp.profile

import com.sydenex.android.ms.model.User
import config.AppRemoteConfig

/**
 * The signed-in account's profile for the earlier screens, over the app's profile manager
 * (profile.ProfileManager: the backend's user service and the profile stored on the device). It
 * loads the profile and saves changes to the name, phone, address and e-mail choice; callbacks run
 * on the main thread.
 */
open class ProfileManager protected constructor() {
    /** Told of a loaded profile (null when none is stored) or of a failed load. */
    interface ProfileLoadCallback {
        fun onSuccess(user: User?)
        fun onError()
    }

    /** Told of a saved profile or of the backend's refusal (its status). */
    interface ProfileUpdateCallback {
        fun onSuccess()
        fun onError(code: Int)
    }

    private val profiles: profile.ProfileManager
        get() = profile.ProfileManager(AppRemoteConfig.application)

    /** The stored profile. */
    val user: User?
        get() = profiles.user?.let { toUser(it) }

    val firstName: String?
        get() = user?.firstName

    fun getCurrentUser(): User? = user

    fun loadProfile(callback: ProfileLoadCallback) {
        profiles.fetchProfile(object : profile.ProfileManager.ProfileListener {
            override fun onSuccess(user: com.sydenex.android.ccnamobileapp.common.ms.model.User?) {
                callback.onSuccess(user?.let { toUser(it) })
            }

            override fun onFailure() {
                callback.onError()
            }
        })
    }

    fun loadUser(callback: ProfileLoadCallback) = loadProfile(callback)

    /** Saves the name, e-mail choice, phone and address over the stored profile. */
    fun updateProfile(
        firstName: String, lastName: String, emailOptIn: Boolean, phoneNumber: String?, address1: String?,
        address2: String?, city: String, state: String, zipCode: String, callback: ProfileUpdateCallback
    ) {
        val current = profiles.user
        val updated = com.sydenex.android.ccnamobileapp.common.ms.model.User(
            firstName, lastName, current?.email, current?.birthday, emailOptIn, city, address1, address2,
            state, zipCode, phoneNumber, current?.profileAvatar
        )
        profiles.updateProfile(updated, object : profile.ProfileManager.UpdateProfileListener {
            override fun onSuccess() = callback.onSuccess()

            override fun onError(errorCode: Int) = callback.onError(errorCode)
        })
    }

    /** Saves the name, phone and address, keeping the e-mail choice. */
    fun updateProfile(
        firstName: String, lastName: String, phoneNumber: String?, address1: String?, address2: String?,
        city: String, state: String, zipCode: String, callback: ProfileUpdateCallback
    ) = updateProfile(firstName, lastName, profiles.user?.emailOptIn ?: false, phoneNumber, address1, address2,
        city, state, zipCode, callback)

    /** Saves the city, state and zip code, keeping the rest. */
    fun updateProfile(city: String, state: String, zipCode: String, callback: ProfileUpdateCallback) {
        val current = profiles.user
        updateProfile(current?.firstName ?: "", current?.lastName ?: "", current?.emailOptIn ?: false,
            current?.phoneNumber, current?.address1, current?.address2, city, state, zipCode, callback)
    }

    /** The profile manager under the name the address forms and the menu reach it by. */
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

        /** The oldest account form's load: the identity service's record of the signed-in user (then a.o() holds it). */
        @JvmStatic
        fun loadProfile(handler: com.jalnoza.android.a.a_2) = com.jalnoza.android.capture.Capture().loadProfile(handler)

        /** The oldest account form's save: the changed record goes to the identity service. */
        @JvmStatic
        fun saveProfile(record: com.jalnoza.android.capture.e?, handler: com.jalnoza.android.capture.Capture.a) =
            com.jalnoza.android.capture.Capture().updateProfile(record, handler)

        // An optional field the backend leaves empty is a missing one (null) to the forms.
        private fun toUser(user: com.sydenex.android.ccnamobileapp.common.ms.model.User) = User(
            user.firstName, user.lastName, user.email, user.birthday, user.emailOptIn, user.city,
            user.address1?.ifEmpty { null }, user.address2?.ifEmpty { null }, user.state, user.zipcode,
            user.phoneNumber?.ifEmpty { null }
        )
    }
}
