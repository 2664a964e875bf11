/*
 * Logs an analytics action when the OK button of the biometric-not-configured alert is pressed;
 * the listener holds no state.
 */
package com.sydenex.android.ccnamobileapp.menu.permission

import android.content.DialogInterface

import com.sydenex.android.ccnamobileapp.analytics.AnalyticsTracker

internal object BiometricNotConfiguredListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        AnalyticsTracker.getInstance().sendActions("edit permission biometric not configured ok")
    }

}
