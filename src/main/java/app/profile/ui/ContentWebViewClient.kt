/*
 * A WebView client that reports whether a page loaded with an error and sends link taps outside
 * the WebView. A main-frame error sets a flag and reports true. onPageFinished reports false only
 * when no such error occurred, then clears the flag for the next load. Subframe errors report
 * nothing. Every navigation request is intercepted. Web URLs go to an external activity, email
 * addresses to the mail handler and phone numbers to the dialer. Anything else is dropped.
 */
package app.profile.ui

import android.app.Activity
import android.content.Intent
import android.util.Patterns
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.webkit.WebResourceErrorCompat
import androidx.webkit.WebViewClientCompat
import app.ui.UrlHandler
import java.util.regex.Pattern

class ContentWebViewClient(private val callback: (Boolean) -> Unit) : WebViewClientCompat() {

    /**
     * Set only by a main-frame error and cleared at the end of each onPageFinished.
     */
    private var mainFrameError = false

    /**
     * Reports true to the callback on a main-frame load error; onPageFinished reports false
     * only when the page loaded without such an error.
     */
    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceErrorCompat
    ) {
        super.onReceivedError(view, request, error)
        if (request.isForMainFrame) {
            mainFrameError = true
            callback(true)
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (!mainFrameError) {
            callback(false)
        }
        // Cleared after every finish so that one page's error does not hold back the false report
        // for the next page.
        mainFrameError = false
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        val url: String? = request.url?.toString()?.replace("mailto:%20", "")
        val emailPattern =
            Pattern.compile("""\b[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\.[A-Z|a-z]{2,7}\b""")

        when {
            // The branches are tried in order, so a string matching the web pattern never reaches
            // the email or phone checks.
            Patterns.WEB_URL.matcher(url!!).matches() -> {
                if(url != null) {
                    view.context.startActivity(Intent(Intent.ACTION_VIEW, request.url))
                    return true
                }
            }
            emailPattern.matcher(url).matches() -> {
                // The address is trimmed before it is passed on, because the link may carry
                // surrounding spaces.
                UrlHandler.openMail(view.context as Activity, url.trim())
            }
            Patterns.PHONE.matcher(url).matches() -> {
                UrlHandler.openDialer(view.context as Activity, url)
            }
            else -> {
                // do nothing
            }
        }
        // Returning true on every path means the WebView itself never navigates, even for
        // unmatched URLs.
        return true
    }
}
