package app.profile

import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.HandlerThread
import android.os.Looper
import androidx.browser.customtabs.CustomTabsService
import app.http.NetworkManager
import app.login2.LogoutManager
import app.user.data.UserRepositoryImpl
import auth.AppPreferences
import auth.AuthManager
import com.sydenex.android.ccnamobileapp.ApplicationEx
import com.sydenex.android.ccnamobileapp.b2cauthentication.view.B2CAuthActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import profile.ApiProfileRepository
import profile.DefaultProfileRepository
import profile.ProfileApiImpl
import profile.ProfileManager
import stub.b2c.LocalB2CApplication
import stubs.backend.StubBackend
import tornedex.api.TorneDex
import java.time.Duration
import java.util.concurrent.ThreadPoolExecutor

/** Signs the stub user in through the app's sign-in screen, and builds the user repository as the graph does. */
object ProfileTestSupport {
    val app get() = RuntimeEnvironment.getApplication() as ApplicationEx

    fun signIn() {
        // a fresh application gets its own AuthManager, as at app start: one an earlier test left reads that test's
        // sign-in policy, and with another policy than this sign-in's it finds no account and never answers
        AuthManager.instance = null
        StubBackend.startForApp()
        LocalB2CApplication.install(app)
        val chrome = ComponentName("com.android.chrome", "org.chromium.chrome.browser.customtabs.CustomTabsConnectionService")
        shadowOf(app.packageManager).addServiceIfNotPresent(chrome)
        shadowOf(app.packageManager).addIntentFilterForService(chrome, IntentFilter(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION))
        val intent = Intent(app, B2CAuthActivity::class.java)
            .putExtra("CurrentAction", 1).putExtra("KeySourceScreen", "Profile").putExtra("KeySourceId", "Profile")
        val activity = Robolectric.buildActivity(B2CAuthActivity::class.java, intent).setup().get()
        waitFor {
            val page = ShadowAlertDialog.getLatestAlertDialog()
            if (page != null && page.isShowing) page.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            activity.isFinishing
        }
        // and its requests are through: each goes into the network log and the app's log on its worker thread after its
        // answer was handed on, so the last could still be logging while the test goes on
        val requests = NetworkManager.getInstance().executor as ThreadPoolExecutor
        waitFor { requests.activeCount == 0 && requests.queue.isEmpty() }
        assertTrue(app.isAuthenticated())
    }

    fun userRepository(): UserRepositoryImpl {
        val auth = AuthManager.Companion().getInstance(app, TorneDex.getInstance())
        return UserRepositoryImpl(
            DefaultProfileRepository(ProfileManager(app), LogoutManager(app), AppPreferences(app)),
            ApiProfileRepository(ProfileManager(app), auth),
            ProfileApiImpl(auth)
        )
    }

    /**
     * Play services reads the app's manifest version (com.google.android.gms.version) once per process and keeps it.
     * A location request of an earlier test may make that read on its own thread after its test's app is gone, which
     * keeps 0 and fails every later maps or scanner screen with "missing meta-data"; a screen that checks Play
     * services has it read again from this test's app.
     */
    fun readPlayServicesManifestVersionAgain() {
        Class.forName("com.google.android.gms.common.internal.zzah").getDeclaredField("zzb")
            .apply { isAccessible = true }.setBoolean(null, false)
    }

    /**
     * Play services answers a location request on its own thread (GoogleApiHandler), reading the manifest version
     * there the first time: a test that asks for locations lets it answer before the test's app is torn down.
     */
    fun letPlayServicesAnswer() {
        Thread.getAllStackTraces().keys.filter { it.name == "GoogleApiHandler" }
            .forEach { shadowOf((it as HandlerThread).looper).idle() }
    }

    /** Runs the main looper (worker threads answer meanwhile) until [condition] holds. */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
