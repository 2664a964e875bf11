/*
 * Registers the Adobe Mobile SDK extensions when an instance is built, then writes and reads the
 * user's data-collection consent through the Consent extension. Construction hands the application
 * to MobileCore and registers the extension list, and the registration callback configures
 * MobileCore with an app id. applyConsent writes the nested map consents, collect, val as "y" or
 * "n", and observeConsent fetches the consents and turns that same shape into a boolean through
 * onConsentsChanged, so a value written by applyConsent(true) reads back as true.
 */
package app.notifications

import com.adobe.marketing.mobile.Assurance
import com.adobe.marketing.mobile.Edge
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.Lifecycle
import com.adobe.marketing.mobile.Messaging
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.Signal
import com.adobe.marketing.mobile.UserProfile
import com.adobe.marketing.mobile.edge.consent.Consent
import com.adobe.marketing.mobile.edge.identity.Identity as EdgeIdentity
import com.sydenex.android.ccnamobileapp.ApplicationEx

class ConsentManager(val application: ApplicationEx) {

    init {
        // Runs in init so the SDK is set up before this instance makes any consent call.
        registerExtensions()
    }

    //Observe the consent changes
    fun observeConsent(isTrackingEnabled: (Boolean) -> Unit) {
        // The extension answers through the lambda, which may run on another thread than the
        // caller's.
        Consent.getConsents { map -> onConsentsChanged(isTrackingEnabled, map) }
    }

    companion object {
        /**
         * Reads the nested shape consents, then collect, then val, which applyConsent writes; a
         * missing or non-map level reports false. Only "y" reports enabled, and any other
         * value, including null, reports false.
         */
        fun onConsentsChanged(isTrackingEnabled: (Boolean) -> Unit, map: Map<String, Any?>) {
            val consents = (map.get("consents") as? Map<String, Any?>)
            val collect = (consents?.get("collect") as? Map<String, Any?>)
            isTrackingEnabled(collect?.get("val") == "y")
        }


        /**
         * The argument from the registration callback is not used; configuration runs once
         * registration reports back.
         */
        fun onLaunchTriggered(o: Any?) {
            MobileCore.configureWithAppId("YOUR_ADOBE_LAUNCH_APP_ID")
        }
    }

    //Register the extensions
    fun registerExtensions() {
        try {
            // The SDK needs the Application context set before extensions are registered, so this
            // call must come first.
            MobileCore.setApplication(application)
            MobileCore.registerExtensions(
                listOf(
                    Messaging.EXTENSION,
                    EdgeIdentity.EXTENSION,
                    Identity.EXTENSION,
                    Consent.EXTENSION,
                    Assurance.EXTENSION,
                    Edge.EXTENSION,
                    UserProfile.EXTENSION,
                    Lifecycle.EXTENSION,
                    Signal.EXTENSION
                )
            ) { o -> onLaunchTriggered(o) }
        } catch (e: java.lang.Exception) {
            //ignore
        }
    }

    //Set the consents as per the user selection
    fun applyConsent(enabled: Boolean) {
        // For example, applyConsent(false) sends {"consents": {"collect": {"val": "n"}}}, which
        // onConsentsChanged decodes as false.
        val collect: MutableMap<String, Any> = mutableMapOf()
        collect["val"] = if (enabled) "y" else "n"
        val consents: MutableMap<String, Any> = mutableMapOf()
        consents["collect"] = collect
        val consentData: MutableMap<String, Any> = mutableMapOf()
        consentData["consents"] = consents
        Consent.update(consentData)
    }
}
