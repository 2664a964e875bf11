/*
 * Checks the content page screen by starting it through an explicit intent that names its class
 * and then calling its WebView's client by hand. start first resolves the intent against the
 * manifest, so a missing entry fails before the activity is built, and then idles the main looper
 * so work posted during setup has run. One test follows a page from loading to its close link. The
 * other leaves the "GameUrl" extra off and reads all text under the snackbar container through
 * texts.
 */
package com.sydenex.android.ccnamobileapp.experiences

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.experiences.view.activity.WebViewContentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The earlier generation's game/content page, started from its manifest entry on its bound layout. */
@RunWith(RobolectricTestRunner::class)
class WebViewContentTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * A null url leaves the "GameUrl" extra off entirely, which is how the error case is reached.
     */
    private fun start(url: String?): WebViewContentActivity {
        val className = WebViewContentActivity::class.java.name
        val intent = Intent().setClassName(app, className)
        if (url != null) intent.putExtra("GameUrl", url)
        assertEquals(className, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        val activity = Robolectric.buildActivity(WebViewContentActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Walks the tree depth first and collects each TextView's text in child order; any other kind
     * of view adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun pageLoadsItsUrlAndItsCloseLinkLeaves() {
        val activity = start("https://127.0.0.1/games/spin")
        val webView = activity.findViewById<WebView>(R.id.web_view)!!
        assertEquals("https://127.0.0.1/games/spin", shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
        assertTrue(activity.isProgressShowing)

        // The shadow returns the client the activity set, so its callbacks can be called as the
        // WebView itself would call them.
        val client = shadowOf(webView).webViewClient
        client.onPageFinished(webView, "https://127.0.0.1/games/spin")
        assertFalse(activity.isProgressShowing)
        // False means the WebView keeps loading an ordinary page itself; the close link returns
        // true and finishes the activity instead.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://127.0.0.1/games/spin/2"))
        assertTrue(client.shouldOverrideUrlLoading(webView, "ccnadeeplink://ccnamobile/close"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun pageWithoutUrlShowsItsErrorWithRefresh() {
        val activity = start(null)
        val webView = activity.findViewById<WebView>(R.id.web_view)!!
        assertNull(shadowOf(webView).lastLoadedUrl)
        val shown = texts(activity.findViewById<View>(R.id.snackbar_container)!!)
        // The collected list is the failure message, so a failure shows what was on screen.
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.api_error_loading_home_content)))
        assertNotNull(shown.firstOrNull { it.equals("Refresh", ignoreCase = true) })
    }
}
