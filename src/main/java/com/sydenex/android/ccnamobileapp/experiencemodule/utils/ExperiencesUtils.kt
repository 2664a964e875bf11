package com.sydenex.android.ccnamobileapp.experiencemodule.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.sydenex.android.ccnamobileapp.profile.ProfileManager

/** The experiences list's helpers: its location outcomes, the home zip code, the app's settings. */
object ExperiencesUtils {
    /** The location settings were accepted (the settings dialog's OK) or found satisfied. */
    @JvmStatic
    fun shouldRefreshLocation(errorCode: Int, errorMessage: String?): Boolean = errorCode == 6 || errorCode == 8

    /** The zip code of the signed-in profile (the list's "home"), once the profile is loaded. */
    @JvmStatic
    fun getUserZipCode(): String? = ProfileManager.getInstance().user?.zipcode

    /** The app's page in the system settings (where a denied permission is granted). */
    @JvmStatic
    fun openAppSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
