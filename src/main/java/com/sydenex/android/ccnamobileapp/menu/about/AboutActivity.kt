/*
 * Builds the About screen once the data binding arrives. It sets a white theme, shows a version
 * label and fills five bulleted key notes. It wires three rows: terms and privacy fetch their URL
 * from remote config when clicked and open it through DialogUtils2, and licenses starts
 * WebViewActivity with a page extra. Every click and the screen view are logged to
 * AnalyticsTracker.
 */
package com.sydenex.android.ccnamobileapp.menu.about

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.analytics.tracking.AnalyticsTracker
import com.sydenex.android.ccnamobileapp.base.BaseActivity4
import com.sydenex.android.ccnamobileapp.config.remote.RemoteConfigManager
import com.sydenex.android.ccnamobileapp.databinding.AboutBinding
import com.sydenex.android.ccnamobileapp.databinding.DescriptionItemBinding
import com.sydenex.android.ccnamobileapp.menu.faq.WebViewActivity
import com.sydenex.android.ccnamobileapp.util.DialogUtils2

/**
 * Shows the app version, the key notes and the legal links.
 */
class AboutActivity : BaseActivity4<AboutBinding>(R.layout.activity_about) {

    /**
     * Assigned in onDataBound before setupViews runs; setupViews reads it, so calling it earlier
     * would make the lateinit access throw.
     */
    private lateinit var binding: AboutBinding

    /**
     * Inflate views and set default values
     */
    private fun setupViews() {
        setupToolbar()
        binding.appVersionTextview.text = getString(R.string.label_version, "2.24.20")

        val descriptionList = ArrayList<String>()
        descriptionList.add(getString(R.string.about_key_note_1))
        descriptionList.add(getString(R.string.about_key_note_2))
        descriptionList.add(getString(R.string.about_key_note_3))
        descriptionList.add(getString(R.string.about_key_note_4))
        descriptionList.add(getString(R.string.about_key_note_5))
        // The notes are passed in this order, which is the order they appear on screen.
        addDescriptionItems(binding.descriptionLayout, descriptionList)
        binding.termsOfUseView.setOnClickListener {
            AnalyticsTracker.getInstance().trackClick("Terms of use")
            // The URL is read inside the listener, so a remote config value fetched after the
            // screen opened is still used.
            DialogUtils2.openUrl(this, RemoteConfigManager.getInstance().getString("terms_of_use_url"))
        }
        binding.privacyPolicyView.setOnClickListener {
            val url = RemoteConfigManager.getInstance().getString("privacy_policy_url")
            AnalyticsTracker.getInstance().trackClick("Private Policy")
            DialogUtils2.openUrl(this, url)
        }
        binding.licensesView.setOnClickListener {
            AnalyticsTracker.getInstance().trackClick("View Licenses")
            val webViewIntent = Intent(this, WebViewActivity::class.java)
            webViewIntent.putExtra("PAGE_VIEW", 1010)
            startActivity(webViewIntent)
        }
        AnalyticsTracker.getInstance().trackScreenView("About")
    }

    /**
     * Each note is inflated without attaching and then inserted at index i, so the notes land in
     * list order ahead of any views the layout already holds; with a null parent the notes are
     * inflated but never added.
     */
    private fun addDescriptionItems(parentView: LinearLayout?, items: ArrayList<String>) {

        // inflate note items
        val mInflater = layoutInflater
        val itemCount = items.size
        for (i in 0 until itemCount)
        {
            val note = DescriptionItemBinding.inflate(mInflater, parentView, false)
            note.content.setPaddingRelative(0, 0, 0, resources.getDimensionPixelSize(R.dimen.padding_8dp))
            note.serialNumber.text = getString(R.string.bullet)
            // Leading and trailing whitespace in the string resource is dropped before display.
            note.content.text = items[i].trim()
            parentView?.addView(note.root, i)
        }
    }

    override fun getSubtitle(): String {
        return ""
    }

    override fun getTitleText(): String {
        return getString(R.string.about)
    }

    override fun submitForm() {}

    override fun onDataBound(dataBinder: AboutBinding) {
        binding = dataBinder
        setupViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so views created from then on use this theme.
        setTheme(R.style.CCNAAppThemeWhite)
        super.onCreate(savedInstanceState)
    }
}
