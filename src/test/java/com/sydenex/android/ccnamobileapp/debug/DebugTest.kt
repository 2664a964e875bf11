/*
 * Opens three debug areas by explicit intents that must resolve through the manifest. The first is
 * the debug activity with its version line, live log list and reset menu. The second is the
 * networking library's log list and its detail screen, and the third is the network settings form.
 * Sign-in comes first where a session or a recorded request is needed. The settings test puts
 * NetworkManager.retryPolicy back to null in a finally block, so the policy its save sets is not
 * left shared.
 */
package com.sydenex.android.ccnamobileapp.debug

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di3.StringIds
import app.http.NetworkManager
import app.http.NetworkOperation
import app.logging.AppLogger
import app.profile.ProfileTestSupport
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.onboarding.SplashActivity
import com.sydenex.android.networkingsdk.ui.NetworkLogsDetailsActivity
import com.sydenex.android.networkingsdk.ui.NetworkingLogActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import android.widget.Button
import android.widget.EditText
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The debug screen, the network log and the network settings, opened by their manifest intents (the first two after a sign-in against the stub backend). */
@RunWith(RobolectricTestRunner::class)
class DebugTest {
    /**
     * A getter, so each use reads ProfileTestSupport.app at that moment instead of keeping the
     * instance from construction.
     */
    private val app get() = ProfileTestSupport.app

    private fun intentFor(className: String): Intent {
        val intent = Intent().setClassName(app, className)
        assertEquals(className, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        return intent
    }

    @Test
    fun debugScreenListsTheLogAsItGrowsAndResetSignsOutToTheSplash() {
        ProfileTestSupport.signIn()
        AppLogger.info("before the debug screen")
        val intent = intentFor("com.sydenex.android.ccnamobileapp.debug.DebugActivity")
        val activity = Robolectric.buildActivity(DebugActivity::class.java, intent).setup().get()
        assertEquals("Version: 3.0.89", activity.findViewById<TextView>(StringIds.versionText)!!.text.toString())
        val list = activity.findViewById<ListView>(StringIds.logList)!!
        // Reads the adapter's current rows on every call, so the wait below sees lines appended
        // after the screen was built.
        fun lines() = (0 until list.adapter.count).map { list.adapter.getItem(it) as String }
        assertTrue(lines().last().endsWith("before the debug screen"))
        AppLogger.info("while it is shown")
        ProfileTestSupport.waitFor { lines().last().endsWith("while it is shown") }

        // Reset goes through a confirmation dialog; only after its positive button and a looper
        // idle are the session cleared and the splash started.
        shadowOf(activity).clickMenuItem(StringIds.resetItem)
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(app.isAuthenticated())
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, next.component!!.className)
        // The flags must equal exactly these two, so the splash starts in a fresh task with the
        // old back stack cleared.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
    }

    @Test
    fun networkLogListsTheSignInRequestAndOpensItsDetail() {
        ProfileTestSupport.signIn()
        // indexOfLast picks the most recent Auth entry, the request made by the sign-in just
        // above, even if the log holds more than one.
        val log = NetworkManager.snapshotLog.operations.map { it as NetworkOperation }
        val position = log.indexOfLast { it.operationName == "Auth" }
        val intent = intentFor("com.sydenex.android.networkingsdk.ui.NetworkingLogActivity")
        val activity = Robolectric.buildActivity(NetworkingLogActivity::class.java, intent).setup().get()
        val recycler = activity.findViewById<RecyclerView>(R.id.network_log_recycler_view)!!
        assertEquals(log.size, recycler.adapter!!.itemCount)
        // RecyclerView creates holders only for rows in view, so the test scrolls to the row and
        // waits for its holder before reading it.
        recycler.scrollToPosition(position)
        ProfileTestSupport.waitFor { recycler.findViewHolderForAdapterPosition(position) != null }
        val row = recycler.findViewHolderForAdapterPosition(position)!!.itemView
        assertEquals("Auth", row.findViewById<TextView>(R.id.network_log_item_name)!!.text.toString())
        row.performClick()

        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(NetworkLogsDetailsActivity::class.java.name, detail.component!!.className)
        val shown = Robolectric.buildActivity(NetworkLogsDetailsActivity::class.java, detail).setup().get()
        assertEquals("Auth", shown.binding.toolbar.title.toString())
        assertEquals(log[position].url, shown.binding.urlText.text.toString())
        // The port is left open; only the scheme and loopback host before it are fixed.
        assertTrue(shown.binding.urlText.text.startsWith("http://127.0.0.1:"))
        assertEquals("200", shown.binding.statusCodeText.text.toString())
    }

    @Test
    fun networkSettingsSetTheRetryPolicyRequestsCopy() {
        val intent = intentFor("com.sydenex.android.ccnamobileapp.debug.NetworkSettingsActivity")
        val activity = Robolectric.buildActivity(NetworkSettingsActivity::class.java, intent).setup().get()
        fun field(id: Int) = activity.findViewById<EditText>(id)!!
        // the stored settings, at first the defaults (timeouts in seconds)
        assertEquals(listOf("3", "15", "0", "30"), listOf(R.id.get_retry_count_edit_text, R.id.get_timeout_edit_text,
            R.id.post_retry_count_edit_text, R.id.post_timeout_edt_text).map { field(it).text.toString() })
        try {
            field(R.id.get_retry_count_edit_text).setText("5")
            field(R.id.get_timeout_edit_text).setText("20")
            field(R.id.post_retry_count_edit_text).setText("1")
            field(R.id.post_timeout_edt_text).setText("40")
            activity.findViewById<Button>(R.id.network_settings_save)!!.performClick()
            val policy = NetworkManager.retryPolicy!!
            // Worked through: a GET timeout of 20 s becomes 20000 ms for both connect and read. A
            // POST timeout of 40 s becomes 40000 ms for write and total, while the retry counts
            // pass through unchanged.
            assertEquals(listOf(5, 20000, 20000, 1, 40000, 40000), listOf(policy.maxGetRetries, policy.connectTimeout, policy.readTimeout,
                policy.maxPostRetries, policy.writeTimeout, policy.totalTimeout))
            // what isn't a whole number is refused and changes nothing
            field(R.id.get_retry_count_edit_text).setText("many")
            // The refused save shows the error toast and leaves the policy from the previous save,
            // so GET retries stay at 5.
            activity.findViewById<Button>(R.id.network_settings_save)!!.performClick()
            assertEquals(app.getString(R.string.network_settings_error), ShadowToast.getTextOfLatestToast())
            assertEquals(5, NetworkManager.retryPolicy!!.maxGetRetries)
        } finally {
            // Clears the shared policy even when an assertion above fails.
            NetworkManager.retryPolicy = null
        }
    }
}
