/*
 * Drives the sign-in activity end to end under Robolectric against a local identity service and
 * the stub backend. It checks the result code, the app's authentication, the stored profile and
 * the accounts the identity client keeps. Each test starts the activity with an action extra, then
 * result() pumps the main looper in real time while the HTTP threads respond, pressing a button on
 * the service's page dialog when one shows, until the activity finishes. setUp restarts the
 * backend, drops the shared AuthManager, and installs the local service and a Custom Tabs browser
 * before each test.
 */
package app.login

import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Looper
import androidx.browser.customtabs.CustomTabsService
import auth.AppPreferences
import auth.AuthManager
import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import com.sydenex.android.ccnamobileapp.ApplicationEx
import com.sydenex.android.ccnamobileapp.b2cauthentication.view.B2CAuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import profile.ProfileManager
import stub.b2c.LocalB2CApplication
import stubs.backend.StubBackend
import java.time.Duration

/** B2CAuthActivity against the stand-in B2C service and the stub backend. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * A getter rather than a stored value, so each read returns the application Robolectric
     * created for the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication() as ApplicationEx

    @Before
    fun setUp() {
        StubBackend.startForApp()
        AuthManager.instance = null // a fresh application gets its own AuthManager, as at app start
        LocalB2CApplication.install(app)
        // a browser with Custom Tabs, as on a phone with Chrome
        val chrome = ComponentName("com.android.chrome", "org.chromium.chrome.browser.customtabs.CustomTabsConnectionService")
        // Registers a service answering the Custom Tabs connection action, so a package query for
        // that action finds a browser.
        shadowOf(app.packageManager).addServiceIfNotPresent(chrome)
        shadowOf(app.packageManager).addIntentFilterForService(chrome, IntentFilter(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION))
    }

    /**
     * Builds the auth activity through create, start and resume with the given action and the
     * source extras set to Profile. The activity is returned still running.
     */
    private fun start(action: Int): Activity {
        val intent = Intent(app, B2CAuthActivity::class.java)
            .putExtra("CurrentAction", action).putExtra("KeySourceScreen", "Profile").putExtra("KeySourceId", "Profile")
        return Robolectric.buildActivity(B2CAuthActivity::class.java, intent).setup().get()
    }

    /** Runs the main looper (the HTTP threads answer meanwhile) until the activity finishes; [button] answers the service's page. */
    private fun result(activity: Activity, button: Int? = null): B2CResult {
        // A 60-second wall-clock cap: the loop stops then even if the activity never finishes, and
        // the result-code assertion below fails instead of the test hanging.
        val end = System.currentTimeMillis() + 60_000
        while (!activity.isFinishing && System.currentTimeMillis() < end) {
            // Advances the paused main looper by 50 ms of fake time each round, so posted and
            // delayed work runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val page = ShadowAlertDialog.getLatestAlertDialog()
            // The button is clicked on every round while the latest dialog is showing, so a page
            // shown again later is answered too. With no button given, dialogs are left alone.
            if (button != null && page != null && page.isShowing) page.getButton(button).performClick()
            // A short real sleep lets the HTTP threads make progress between looper turns.
            Thread.sleep(10)
        }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Unwraps the B2CResult parcelable under the Result extra. A missing extra fails the test
        // through !!.
        return shadowOf(activity).resultIntent.getParcelableExtra("Result", B2CResult::class.java)!!
    }

    /**
     * Counts the accounts the identity client still holds. The -1 remains if onError runs or if
     * the callback hasn't run by the time the looper is idle.
     */
    private fun signedInAccounts(): Int {
        var count = -1
        AuthApi.application!!.getAccounts(object : IPublicClientApplication.LoadAccountsCallback {
            override fun onTaskCompleted(result: List<IAccount>) {
                count = result.size
            }

            override fun onError(exception: MsalException) {}
        })
        // Idles the main looper so a callback posted there has run before count is returned.
        shadowOf(Looper.getMainLooper()).idle()
        return count
    }

    @Test
    fun signInLoadsTheProfileAndSignsTheAppIn() {
        val result = result(start(1), AlertDialog.BUTTON_POSITIVE)

        assertEquals(0, result.code)
        assertTrue(app.isAuthenticated())
        assertEquals(LocalB2CApplication.TEST_EMAIL, ProfileManager(app).user!!.email)
        assertEquals("b2c_1a_accountmerge_susi_app", AppPreferences(app).acrValue)
    }

    @Test
    fun cancelledSignInStaysSignedOut() {
        val result = result(start(1), AlertDialog.BUTTON_NEGATIVE)

        assertEquals(3, result.code)
        assertFalse(app.isAuthenticated())
        assertEquals(0, signedInAccounts())
    }

    @Test
    fun signOutClearsTheAccount() {
        result(start(1), AlertDialog.BUTTON_POSITIVE)

        // A second run on the already signed-in state, with action 4 and no button, because this
        // flow is expected to finish without the page being answered.
        val result = result(start(4))

        assertEquals(0, result.code)
        assertEquals(4, result.action)
        assertFalse(app.isAuthenticated())
        assertNull(ProfileManager(app).user)
        assertEquals(0, signedInAccounts())
    }

    @Test
    fun offlineSignInEndsAtOnce() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, the activity is expected to end with code 2 without showing a
        // page, so result() is called without a button.
        shadowOf(connectivity).setActiveNetworkInfo(null)

        val result = result(start(1))

        assertEquals(2, result.code)
        assertFalse(app.isAuthenticated())
    }

    @Test
    fun backendOutOfReachAfterTheServiceSignedInLogsOut() {
        // Points the app's backend at a loopback port the test expects to be closed, so backend
        // calls fail after the service has signed the user in.
        System.setProperty("app.baseUrl", "http://127.0.0.1:9")
        val result = try {
            result(start(1), AlertDialog.BUTTON_POSITIVE)
        } finally {
            // The finally block starts the backend for the app again even when result() throws.
            StubBackend.startForApp()
        }

        assertEquals(8, result.code)
        assertFalse(app.isAuthenticated())
        assertEquals(0, signedInAccounts())
    }
}
