/*
 * Shows web content from the "GameUrl" intent extra in a JavaScript-enabled WebView. bindData
 * stores the binding and reads the extra, then loads the page. Loading needs both a network
 * connection and a non-empty URL; otherwise a snackbar appears whose refresh button retries.
 * ContentWebViewClient hides progress when a page finishes and shows the error snackbar when the
 * main frame fails. It also intercepts app-specific URLs: close and home links finish the
 * activity, and "analytics=" links are reported to AnalyticsTracker and are not loaded.
 */
package com.sydenex.android.ccnamobileapp.experiences.view.activity

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.webkit.WebResourceErrorCompat
import androidx.webkit.WebViewClientCompat
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.analytics.AnalyticsTracker
import com.sydenex.android.ccnamobileapp.base.BaseActivity2
import com.sydenex.android.ccnamobileapp.common.components.SnackbarHelper
import com.sydenex.android.ccnamobileapp.databinding.ActivityWebViewContentBinding
import com.google.android.material.snackbar.Snackbar
import shared.library.utils.network.NetworkUtils

class WebViewContentActivity : BaseActivity2<ActivityWebViewContentBinding>(
        R.layout.activity_web_view_content,
        false
) {

    /**
     * Kept so the refresh action can dismiss its own snackbar after retrying.
     */
    private var snackbar: Snackbar? = null
    private var contentUrl: String? = null
    private lateinit var binding: ActivityWebViewContentBinding

    private fun loadIntentData() {
        intent?.let {
            contentUrl = it.getStringExtra("GameUrl")
        }
        loadWebContent()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebContent() {
        binding.webView.settings.apply {
            javaScriptEnabled = true
        }
        // When this check fails, no client is set and nothing loads; only the retry snackbar is
        // shown.
        if (NetworkUtils.isConnected(this) && contentUrl.isNullOrEmpty().not()) {
            binding.webView.webViewClient = ContentWebViewClient()
            binding.webView.loadUrl(contentUrl!!)
            showProgress()
        } else {
            showLoadError()
        }
    }

    private fun handleAnalyticsUrl(url: String) {
        // Takes everything after the first "=" in the URL; for "x?analytics=a##b##c##d" that gives
        // "a##b##c##d", which splits into the four values passed to the tracker.
        val uri = url.substring(url.indexOf("=") + 1)
        val stringArray = uri.split("##")
        // Fewer than four parts are ignored silently, and any parts after the fourth are dropped.
        if (stringArray.size < 4) {
            return
        }
        AnalyticsTracker.instance().trackUrlAnalytics(stringArray[0], stringArray[1], stringArray[2], stringArray[3])
    }

    private fun showLoadError() {
        val message = getString(R.string.api_error_loading_home_content)
        val buttonLabel = getString(R.string.error_loading_home_content_button_label_refresh)
        snackbar = SnackbarHelper.showWithAction(this, binding.snackbarContainer, message, buttonLabel, View.OnClickListener {
            // Retrying reruns the whole connectivity and URL check, so the snackbar can appear
            // again if that check still fails.
            loadWebContent()
            snackbar?.dismiss()
        })
    }

    private inner class ContentWebViewClient : WebViewClientCompat() {

        /**
         * Returning true tells the WebView not to load the URL; returning false lets normal
         * loading go ahead.
         */
        private fun handleCustomUrl(url: String): Boolean {
            when {
                url.equals("ccnadeeplink://ccnamobile/close", ignoreCase = true) -> {
                    finish()
                    return true
                }
                // The home link does the same as close and only finishes this activity.
                url.equals("ccnadeeplink://ccnamobile/home", ignoreCase = true) -> {
                    finish()
                    return true
                }
                url.contains("analytics=") -> {
                    handleAnalyticsUrl(url)
                    return true
                }
                else -> {
                    return false
                }
            }
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceErrorCompat) {
            super.onReceivedError(view, request, error)
            // Errors from subresources such as images or scripts are ignored; only a main-frame
            // failure hides progress and offers a retry.
            if (!request.isForMainFrame) return
            hideProgress()
            showLoadError()
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            hideProgress()
        }

        /**
         * The string overload and the request overload both go through handleCustomUrl, so custom
         * links are caught whichever callback the WebView version calls.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return handleCustomUrl(url) || super.shouldOverrideUrlLoading(view, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return handleCustomUrl(request.url.toString()) || super.shouldOverrideUrlLoading(view, request)
        }
    }

    override fun bindData(dataBinder: ActivityWebViewContentBinding) {
        binding = dataBinder
        loadIntentData()
    }
}
