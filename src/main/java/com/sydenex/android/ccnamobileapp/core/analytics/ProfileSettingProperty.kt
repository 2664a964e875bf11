/*
 * Lowercase string constants naming profile and settings properties in the analytics package.
 */
package com.sydenex.android.ccnamobileapp.core.analytics

object ProfileSettingProperty {
    const val ACCOUNT_DETAILS = "account details"
    const val BIOMETRIC_LOGIN = "biometric login"
    const val APP_ACTIVITY_TRACKING = "app activity tracking"
    const val SETTINGS = "settings"
}
