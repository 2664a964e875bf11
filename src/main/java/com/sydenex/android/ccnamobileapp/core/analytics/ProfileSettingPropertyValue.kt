/*
 * Lowercase string constants for profile setting values, covering account edit actions, plain on
 * and off, and twimy toggle states.
 */
package com.sydenex.android.ccnamobileapp.core.analytics

object ProfileSettingPropertyValue {
    const val EDIT_ACCOUNT_INFO = "edit account info"
    const val CHANGE_PASSWORD = "change password"
    const val CHANGE_EMAIL = "change email"
    const val ON = "on"
    const val OFF = "off"
    const val TWIMY_TOGGLE_ON = "twimy toggle on"
    const val TWIMY_TOGGLE_OFF = "twimy toggle off"
}
