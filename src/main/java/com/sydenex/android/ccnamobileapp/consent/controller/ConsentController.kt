package com.sydenex.android.ccnamobileapp.consent.controller

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.adobe.marketing.mobile.AdobeCallbackWithError
import com.adobe.marketing.mobile.AdobeError
import com.adobe.marketing.mobile.edge.consent.Consent
import com.sydenex.android.ccnamobileapp.ApplicationEx
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.preferences.AppPreferences
import config.AppRemoteConfig

/**
 * The analytics consent of the earlier screens: while the user has not chosen (the Adobe collect
 * consent is pending), a dialog with the remote configuration's consent text asks to allow or
 * decline; the answer goes to Adobe (the app's ConsentManager) and to the app's settings.
 * [show] is the splash's last step: once answered (or dismissed, when [show] allows it), home
 * opens. [refresh] asks again on home while the choice is still pending.
 */
class ConsentController(private val activity: Activity, private val appPreferences: AppPreferences) {

    /** Asks for the consent if it is pending, then opens home in a new task. */
    fun show(cancelable: Boolean) {
        ask(cancelable) { openHome() }
    }

    /** Asks for the consent if it is still pending; the screen stays. */
    fun refresh(cancelable: Boolean) {
        ask(cancelable) {}
    }

    private var collectValue: Any? = null

    private fun ask(cancelable: Boolean, then: () -> Unit) {
        Consent.getConsents(object : AdobeCallbackWithError<Map<String, Any>> {
            // Adobe answers on its own thread, and through fail when it cannot answer in time:
            // the consent then counts as pending, so the dialog still asks.
            override fun fail(error: AdobeError) = call(emptyMap())

            override fun call(map: Map<String, Any>) {
                collectValue = ((map["consents"] as? Map<*, *>)?.get("collect") as? Map<*, *>)?.get("val")
                activity.runOnUiThread {
                    if (!isPending()) {
                        then()
                        return@runOnUiThread
                    }
                    if (activity.isFinishing) return@runOnUiThread
                    AlertDialog.Builder(activity)
                        .setTitle(R.string.consent_dialog_title)
                        .setMessage(AppRemoteConfig.getConsentText())
                        .setPositiveButton(R.string.consent_dialog_allow) { _, _ -> answer(true, then) }
                        .setNegativeButton(R.string.consent_dialog_decline) { _, _ -> answer(false, then) }
                        .setCancelable(cancelable)
                        .setOnCancelListener { then() }
                        .show()
                }
            }
        })
    }

    private fun answer(allowed: Boolean, then: () -> Unit) {
        ApplicationEx.getInstance().getAdobeInitializer().applyConsent(allowed)
        auth.AppPreferences(activity).setUserConsent(allowed)
        then()
    }

    /** True while the collect consent is neither "y" nor "n". */
    private fun isPending(): Boolean {
        val value = collectValue
        return value != "y" && value != "n"
    }

    private fun openHome() {
        val intent = Intent().setClassName(activity, HOME_SCREEN)
        intent.putExtra("KeyLoadTab", 1)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
        activity.finish()
    }

    companion object {
        /** The earlier generation's home (persistentmenu.HomeActivity). */
        const val HOME_SCREEN = "com.sydenex.android.ccnamobileapp.persistentmenu.HomeActivity"
    }
}
