/*
 * Checks the state that the app's Application sets up when Robolectric starts it for each test. It
 * covers the remote config defaults written to AppPreferences and how UserConsent and
 * ConsentManager store analytics consent and read it back. It also covers SessionRepository's
 * flag, which stays off for new instances once it has been turned off. Each test reads and writes
 * that Application's preferences directly.
 */
package com.sydenex.android.ccnamobileapp

import android.os.Looper
import app.login2.LogoutManager
import app.notifications.ConsentManager
import auth.AppPreferences
import com.sydenex.android.ccnamobileapp.core.analytics.UserConsent
import config.AppRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import session.SessionRepository

/** The Application named in the manifest, as Robolectric starts it. */
@RunWith(RobolectricTestRunner::class)
class ApplicationStartTest {
    private val app get() = RuntimeEnvironment.getApplication() as ApplicationEx

    @Test
    fun remoteConfigDefaultsReachTheAppStatePreferences() {
        var completed = false
        // The callback receives the completion flag, and idling the main looper lets the fetch
        // finish before the flag is read.
        AppRemoteConfig.fetchConfigAsync { completed = it }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(completed)
        val prefs = AppPreferences(app)
        assertFalse(prefs.isKillSwitchEnabled)
        // The stored JSON strings are compared verbatim, so any change to the default content or
        // to how it is serialised fails here.
        assertEquals("{\"versionCode\":-1}", prefs.forcedUpdateContentObject)
        assertEquals("{\"minOsVersion\":0}", prefs.minOsSupportContentObject)
    }

    @Test
    fun consentStaysPendingUntilGivenAndIsReadBackFromAdobe() {
        val prefs = AppPreferences(app)
        // Seeding true first makes the next check meaningful: it passes only if the stored flag is
        // false after UserConsent has been constructed.
        prefs.setUserConsent(true)
        UserConsent(app, prefs)
        // Adobe's collect consent is still pending ("p"): the observer stores no consent.
        assertFalse(prefs.isUserConsent)

        UserConsent(app, prefs).setConsent(true)
        // Clearing the local flag after setConsent means a true result below cannot come from the
        // earlier local value.
        prefs.setUserConsent(false)
        // A new UserConsent reads the consent back from Adobe through ConsentManager.
        assertTrue(UserConsent(app, prefs).isConsentGranted)
    }

    @Test
    fun consentNeverStoredReportsTrackingDisabled() {
        var enabled: Boolean? = null
        // the SDK's answer before any consent is stored has no consents
        ConsentManager.onConsentsChanged({ enabled = it }, emptyMap())
        // The expected value is false as a Boolean, so a callback that was never invoked, leaving
        // null, fails as well.
        assertEquals(false, enabled)
    }

    @Test
    fun onboardingIsRequiredUntilFinishedAndStaysFinishedOnTheNextStart() {
        val prefs = AppPreferences(app)
        val first = SessionRepository(prefs, LogoutManager(app))
        assertTrue(first.isEnabled)
        // The flow is cast to StateFlow so its current value can be read synchronously, and it
        // starts true in a fresh Application.
        assertTrue((first.flow as kotlinx.coroutines.flow.StateFlow<Boolean>).value)

        first.setEnabled(false)
        assertFalse((first.flow as kotlinx.coroutines.flow.StateFlow<Boolean>).value)
        // A new repository on new preferences still reads false, which shows that setEnabled
        // stored the value and did not only update the flow.
        assertFalse(SessionRepository(AppPreferences(app), LogoutManager(app)).isEnabled)
    }
}
