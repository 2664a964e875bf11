/*
 * Hosts a WebView whose content is chosen by the integer PAGE_VIEW extra. onCreate reads that
 * extra, defaulting to 1003, and it then drives the theme, the toolbar title and the branch taken
 * in loadContent, which runs once the base class delivers the binding. Most branches load a URL
 * from remote config, the experience rule or an extra, and only when online; otherwise they show a
 * snackbar. One branch loads an HTML string instead. UrlWebViewClient hides the progress
 * indicator, opens web and mailto links outside the WebView, and turns amoe links into either a
 * rule message or an address alert whose callbacks lead to ConfirmAddressActivity or
 * PlayAMOEActivity.
 */
package com.sydenex.android.ccnamobileapp.menu.faq

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.webkit.WebResourceErrorCompat
import androidx.webkit.WebViewClientCompat
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.amoe.view.PlayAMOEActivity
import com.sydenex.android.ccnamobileapp.analytics.AnalyticsTracker
import com.sydenex.android.ccnamobileapp.base.BaseActivity4
import com.sydenex.android.ccnamobileapp.common.components.SnackbarHelper
import com.sydenex.android.ccnamobileapp.databinding.WebViewActivityBinding
import com.sydenex.android.ccnamobileapp.menu.MenuActivity
import com.sydenex.android.ccnamobileapp.persistentmenu.HomeActivity
import com.sydenex.android.ccnamobileapp.profile.view.ConfirmAddressActivity
import com.sydenex.android.ccnamobileapp.remoteconfig.RemoteConfigManager
import com.sydenex.android.ccnamobileapp.util.DialogUtils2
import com.sydenex.android.ms.model.ExperienceDetailResponse
import com.google.gson.Gson
import org.json.JSONException
import shared.base.core.logging.tools.log.Logger
import shared.base.core.network.NetworkUtils

class WebViewActivity : BaseActivity4<WebViewActivityBinding>(R.layout.activity_webview),
    UpdateAddressDialogFragment.UpdateAddressListener {

    /**
     * Selects the page; set once in onCreate, before the theme, title and loadContent read it.
     */
    private var pageView = 0
    private var rulesText: String? = null
    /**
     * Taken from an intercepted amoe link in UrlWebViewClient and passed on by openAmoe; null
     * until such a link is tapped.
     */
    private var amoeId: String? = null
    /**
     * Assigned only in the 1005/1008 branch of loadContent, so on other pages it is still null
     * when analytics and the address screen read it.
     */
    private var campaignPermalink: String? = null
    /**
     * Parsed from the experiences_entity extra in loadContent and serialized back to JSON in
     * openAmoe.
     */
    private var experience: ExperienceDetailResponse? = null
    private lateinit var binding: WebViewActivityBinding

    override fun getSubtitle(): String? = null

    /**
     * Values without a case of their own, 1005 among them, fall to the program rules title; 1011
     * gets an empty title.
     */
    override val toolbarTitle: String
        get() = when (pageView) {
            1003 -> getString(R.string.terms_of_use)
            1004 -> getString(R.string.privacy_policy)
            1009 -> getString(R.string.drawer_faqs)
            1010 -> getString(R.string.view_licenses_label)
            1008 -> getString(R.string.experience_details_terms_title)
            1006 -> getString(R.string.reward_detail_redemption_instructions2)
            1011 -> ""
            else -> getString(R.string.reward_detail_instant_win_program_rules)
        }

    override fun onNoDataFound() {
        // NOP
    }

    /**
     * Reapplies the white theme for the four listed pages only; onCreate calls it after its own
     * unconditional setTheme and before super.onCreate.
     */
    private fun applyTheme() {
        if (pageView == 1009 || pageView == 1003 || pageView == 1004 || pageView == 1010) {
            setTheme(R.style.CCNAAppThemeWhite)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadContent() {

        setupToolbar()
        // experience can be null, and every later use goes through ?., so pages that do not send
        // this extra still load.
        experience = Gson().fromJson(
            intent.getStringExtra("experiences_entity"),
            ExperienceDetailResponse::class.java
        )

        val webSettings = binding.webView.settings

        // Caching is off and JavaScript on for every page; the 1009 and 1011 branches set
        // JavaScript again.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.javaScriptEnabled = true

        when (pageView) {
            // Both codes load the rule's actionValue as a URL and differ only in the analytics
            // call that follows. A null or empty actionValue skips loading, but campaignPermalink
            // and analytics still run.
            1005, 1008 -> {

                rulesText = experience?.rule?.actionValue

                if (rulesText.isNullOrEmpty().not()) {
                    trackScreen("Program Rules")
                    if (NetworkUtils.isConnected(this)) {
                        binding.webView.loadUrl(rulesText!!)
                        binding.webView.webViewClient = UrlWebViewClient()
                        showProgress()
                    } else {
                        SnackbarHelper.showActionableSnackbar(this,
                            binding.root, getString(R.string.network_error_webview),
                            getString(R.string.ok), NoOpClickListener()
                        )
                    }
                }

                // Kept for the amoe interception and the address callbacks, which send it to
                // analytics and to ConfirmAddressActivity.
                campaignPermalink = experience?.contentId
                //set back button
                setNavigationIcon(R.drawable.ic_arrow_back_black)
                // For 1005 the event uses the rule's own analyticsLabel and is skipped when that
                // is empty; 1008 always sends a fixed template with campaignPermalink.
                if (pageView == 1005) {
                    if (experience?.rule?.analyticsLabel.isNullOrEmpty().not()) {
                        AnalyticsTracker.getInstance()
                            .trackRuleEvent(experience?.rule?.analyticsLabel!!, "")
                    }
                } else {
                    AnalyticsTracker.getInstance().trackRuleEvent(
                        "Program Rules-{{CampaignPermalink}}",
                        campaignPermalink
                    )
                }
            }

            // The screen is tracked and the URL loaded only when connected; otherwise an OK
            // snackbar with a no-op action appears. The trackEvent at the end runs either way, and
            // 1009, 1010 and 1004 follow the same pattern.
            1003 -> {
                trackScreen("Terms Of Use Screen")
                if (NetworkUtils.isConnected(this)) {
                    binding.webView.loadUrl(RemoteConfigManager.config.getString("terms_of_use_url"))
                    binding.webView.webViewClient = UrlWebViewClient()
                    showProgress()
                } else {
                    SnackbarHelper.showActionableSnackbar(this,
                        binding.root, getString(R.string.network_error_webview),
                        getString(R.string.ok), NoOpClickListener()
                    )
                }
                AnalyticsTracker.getInstance().trackEvent("Review Terms of Use")
            }

            1009 -> {
                trackScreen("FAQs Screen")

                if (NetworkUtils.isConnected(this)) {
                    val faqsUrl = RemoteConfigManager.config.getString("faqs_url")
                    webSettings.javaScriptEnabled = true
                    binding.webView.loadUrl(faqsUrl)
                    binding.webView.webViewClient = UrlWebViewClient()
                    showProgress()
                } else {
                    SnackbarHelper.showActionableSnackbar(this,
                        binding.root, getString(R.string.network_error_webview),
                        getString(R.string.ok), NoOpClickListener()
                    )
                }

                AnalyticsTracker.getInstance().trackEvent("FAQs")
            }

            1010 -> {
                trackScreen("Licence Screen")

                if (NetworkUtils.isConnected(this)) {
                    val url = RemoteConfigManager.config.getString("license_url_android")
                    binding.webView.loadUrl(url)
                    binding.webView.webViewClient = UrlWebViewClient()
                    showProgress()
                } else {
                    SnackbarHelper.showActionableSnackbar(this,
                        binding.root, getString(R.string.network_error_webview),
                        getString(R.string.ok), NoOpClickListener()
                    )
                }

                AnalyticsTracker.getInstance().trackEvent("View Licences")
            }

            1004 -> {

                trackScreen("Privacy Policy Screen")

                if (NetworkUtils.isConnected(this)) {
                    binding.webView.loadUrl(RemoteConfigManager.config.getString("privacy_policy_url"))
                    binding.webView.webViewClient = UrlWebViewClient()
                    showProgress()
                } else {
                    SnackbarHelper.showActionableSnackbar(this, binding.root, getString(R.string.network_error_webview), getString(R.string.ok), NoOpClickListener()
                    )
                }
                AnalyticsTracker.getInstance()
                    .trackEvent("Review Privacy Policy")
            }

            // Loads the HTML string from the extra directly, with no connectivity check; the
            // progress indicator is shown only when there is content.
            1006 -> {
                trackScreen("Redemption Instructions")
                val dataStr = intent.getStringExtra("REDEMPTION_INSTRUCTIONS_TEXT")
                if (!dataStr.isNullOrEmpty()) {
                    binding.webView.loadData(dataStr, "text/html; charset=UTF-8", null)
                    binding.webView.webViewClient = UrlWebViewClient()
                    showProgress()
                } else {
                    Logger.d("RedemptionInstruction URL null/empty")
                }
            }
            // The URL comes from the CUSTOM_URL extra; an empty one is only logged and nothing
            // loads.
            1011 -> {
                trackScreen("Custom Link")
                val dataStr = intent.getStringExtra("CUSTOM_URL")
                if (!dataStr.isNullOrEmpty()) {
                    if (NetworkUtils.isConnected(this)) {
                        webSettings.javaScriptEnabled = true
                        binding.webView.loadUrl(dataStr)
                        binding.webView.webViewClient = UrlWebViewClient()
                        showProgress()
                    } else {
                        SnackbarHelper.showActionableSnackbar(this,
                            binding.root, getString(R.string.network_error_webview),
                            getString(R.string.ok), NoOpClickListener())
                    }
                } else {
                    Logger.d("Custom URL null/empty")
                }
            }
        }
    }

    /**
     * Lets the snackbar show its OK button without running any code of its own.
     */
    private class NoOpClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // NOP
        }
    }

    /**
     * Attached to the WebView in each loading branch. It balances each showProgress from
     * loadContent with hideProgress when the page finishes or an error arrives.
     */
    private inner class UrlWebViewClient : WebViewClientCompat() {

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceErrorCompat
        ) {
            super.onReceivedError(view, request, error)
            hideProgress()
            SnackbarHelper.showActionableSnackbar(this@WebViewActivity,
                binding.root, getString(R.string.api_error_webview),
                getString(R.string.ok), NoOpClickListener())

        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            hideProgress()
        }

        /**
         * Returning true keeps the WebView from loading the URL itself, and false lets it load.
         * The amoe case is tested first because the general http case below would otherwise catch
         * it.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url.toString()
            when {
                (url.startsWith("http://") || url.startsWith("https://")) && url.contains("amoe/?amoeId=") -> {
                    try {
                        val urlData = url.split("=").toTypedArray()
                        amoeId = urlData[1]
                        //rules and address display
                        if (hasActiveRule(experience)) {
                            //rule is inactive
                            if (experience?.rule?.message.isNullOrEmpty().not()) {
                                //show rule message
                                SnackbarHelper.showLongSnackbar(
                                    this@WebViewActivity,
                                    binding.root,
                                    experience?.rule?.message!!
                                )
                            }
                        } else {
                            //show addressDialog
                            DialogUtils2.showAddressAlert(
                                this@WebViewActivity,
                                true,
                                campaignPermalink
                            )
                            AnalyticsTracker.getInstance()
                                .trackRuleEvent("Experience-{{CampaignPermalink}}-Program Rules Address Alert", campaignPermalink)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    return true
                }

                // Any other web link goes to DialogUtils2.openLink instead of loading in this
                // WebView.
                url.startsWith("http://") || url.startsWith("https://") -> {
                    DialogUtils2.openLink(this@WebViewActivity, url)
                    return true
                }

                url.startsWith("mailto:") -> {
                    // When no app handles the mailto intent, the failure is only logged; the link
                    // is still consumed.
                    val myIntent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
                    try {
                        startActivity(myIntent)
                    } catch (e: ActivityNotFoundException) {
                        Logger.d("No activity found to handle mailto link")
                    }
                    return true
                }
            }
            // Other schemes are left for the WebView to load.
            return false
        }
    }

    /**
     * True only when rule is non-null and isEnabled is exactly false; a null rule, or an isEnabled
     * of true or null, gives false.
     */
    private fun hasActiveRule(experienceDetailResponse: ExperienceDetailResponse?): Boolean {
        return experienceDetailResponse?.rule != null && experienceDetailResponse.rule?.isEnabled == false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Themes are set before super.onCreate so that they apply to the views created afterwards.
        // A missing PAGE_VIEW extra defaults to 1003.
        setTheme(R.style.CCNAAppThemeWhite)
        pageView = intent.getIntExtra("PAGE_VIEW", 1003)
        applyTheme()
        super.onCreate(savedInstanceState)
    }

    private fun openAddressConfirmation() {
        // The permalink and the rules flag are added only when an experience was parsed. The
        // result returns to onActivityResult under request code 102.
        val myIntent = Intent(this, ConfirmAddressActivity::class.java)
        if (experience != null) {
            myIntent.putExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA", campaignPermalink)
            myIntent.putExtra("confirmAddressFromRules", true)
        }
        startActivityForResult(myIntent, 102)
    }

    private fun openAmoe() {
        // This page leaves the stack, and PlayAMOEActivity receives the experience as JSON along
        // with amoeId, which is null if no amoe link was intercepted.
        finish()
        val intent1 = Intent(this, PlayAMOEActivity::class.java)
        intent1.putExtra("experiences_entity", Gson().toJson(experience))
        intent1.putExtra("amoeId", amoeId)
        startActivity(intent1)
    }


    /**
     * Every pageView value passes the icon to the superclass unchanged.
     */
    override fun setNavigationIcon(navigationIcon: Int) {
        when (pageView) {
            1005, 1008 -> {
                super.setNavigationIcon(navigationIcon)
            }
            else -> {
                super.setNavigationIcon(navigationIcon)
            }
        }
    }

    /**
     * The update path goes through ConfirmAddressActivity first. onAddressConfirmed below skips
     * that screen and goes straight to openAmoe.
     */
    override fun onAddressUpdateRequested() {
        AnalyticsTracker.getInstance().trackExperienceEvent(
            "Experience-{{CampaignPermalink}}-Program Rules Address Update",
            campaignPermalink
        )
        openAddressConfirmation()
    }

    override fun onAddressConfirmed() {
        AnalyticsTracker.getInstance().trackExperienceEvent(
            "Experience-{{CampaignPermalink}}-Program Rules Address yes",
            campaignPermalink
        )
        openAmoe()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request 102 continues to PlayAMOEActivity; a cancelled
        // address screen leaves this page open.
        if (requestCode == 102 && resultCode == RESULT_OK) {
            openAmoe()
        }
    }

    override fun onBindingReady(dataBinder: WebViewActivityBinding)  {
        // binding has to be assigned before loadContent, because every branch there reads it.
        binding = dataBinder
        loadContent()
    }

    companion object Companion {

        fun startWithBackStack(activity: Activity) {
            val home = HomeActivity.createLaunchIntent(activity, 1)
            val menu = Intent(activity, MenuActivity::class.java)
            val webView = Intent(activity, WebViewActivity::class.java).apply {
                putExtra("PAGE_VIEW", 1009)
            }
            // startActivities stacks the intents in order, so the 1009 page is on top, and Back
            // returns to MenuActivity and then HomeActivity.
            activity.startActivities(arrayOf(home, menu, webView))
        }
    }

}
