/*
 * Shows an optional app-upgrade screen whose bound title, subtitle, description and bullet list
 * come from the UpgradeViewModel's upgrade data. bindData stores the binding and then calls
 * setUpObservers, which attaches the status and data observers, requests the load and sets up the
 * toolbar. Tapping update records an analytics event, closes the screen and opens the view model's
 * update URL. A false upgrade status instead restarts SplashActivity in a fresh task.
 */
package com.sydenex.android.ccnamobileapp.upgradeapp.view

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.analytics.core.AnalyticsTracker
import com.sydenex.android.ccnamobileapp.base.BaseActivity4
import com.sydenex.android.ccnamobileapp.databinding.ActivityUpgradeAppBinding
import com.sydenex.android.ccnamobileapp.databinding.DescriptionLayoutBinding
import com.sydenex.android.ccnamobileapp.splash.view.SplashActivity
import com.sydenex.android.ccnamobileapp.upgrade.data.UpgradeData
import com.sydenex.android.ccnamobileapp.upgrade.viewmodel.UpgradeViewModel
import com.sydenex.android.ccnamobileapp.util.DialogUtils2
import logging.core.common.util.log.api.AppLogger

class OptionalAppUpgradeActivity : BaseActivity4<ActivityUpgradeAppBinding>(R.layout.activity_upgrade_app) {

    /**
     * Set in bindData before setUpObservers runs, because it is lateinit and reading it earlier
     * throws.
     */
    private lateinit var binder: ActivityUpgradeAppBinding


    private val viewModel by lazy {
        ViewModelProvider(this).get(UpgradeViewModel::class.java)
    }

    override fun bindData(dataBinder: ActivityUpgradeAppBinding) {
        this.binder = dataBinder
        dataBinder.lifecycleOwner = this
        setUpObservers()
    }

    /**
     * Fills the bound fields from each UpgradeData it receives and appends its key points as
     * bullet rows.
     */
    private val upgradeDataObserver = Observer<UpgradeData> {
        binder.setTitle(it.title)
        binder.setImage(R.drawable.app_launcher)
        binder.setSubtitle(it.subtitle)
        binder.setDescription(it.description)
        addKeyPointViews(binder.keyPoints, it.keyPoints)
    }

    private fun setUpObservers() {
        viewModel.upgradeStatus().observe(this, closeObserver)
        viewModel.upgradeData().observe(this, upgradeDataObserver)
        viewModel.loadUpgradeData(true)
        binder.updateNowButton.setOnClickListener {
            onUpdateNowClick()
        }

        // Set Custom back icon in tool bar
        showToolbar()
        setToolbarBackIcon(R.drawable.ic_arrow_back, R.color.coke_white)
        setToolbarNavigation(R.drawable.ic_arrow_back, View.OnClickListener { onBackPressed() })

        AnalyticsTracker.getInstance().trackScreen("Optional Upgrade")

    }

    /**
     * A false status closes this screen and starts SplashActivity, with NEW_TASK and CLEAR_TASK
     * dropping the existing back stack. A true status is ignored.
     */
    private val closeObserver = Observer<Boolean> {
        if (!it) {
            finish()
            val intent = Intent(this, SplashActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }

    private fun addKeyPointViews(layout: LinearLayout, keyPoints: List<String>?) {
        // A null or empty list adds no views.
        if (!keyPoints.isNullOrEmpty()) {
            keyPoints.forEachIndexed { index, keyPoint ->
                val descBinding = DescriptionLayoutBinding.inflate(layoutInflater, layout, false)
                descBinding.serialNumber.text = "\u2022"
                // Strips leading and trailing characters up to and including the space character,
                // so control characters are removed as well.
                descBinding.content.text = keyPoint.trim { it <= ' ' }
                // Inserting at the index puts the bullets ahead of any views already in the
                // layout. For example, with one existing child and points [a, b], a lands at 0, b
                // at 1 and the old child at 2.
                layout.addView(descBinding.descriptionContainer, index)
            }
        }
    }

    private fun onUpdateNowClick() {
        AnalyticsTracker.getInstance().trackEvent("Optional Upgrade-Update Now")
        hideLoader()
        openForceUpdate()
    }

    private fun openForceUpdate() {
        val forceUpdateURL = viewModel.updateUrl()
        // With no URL, only an error is logged and the screen stays open.
        if (!forceUpdateURL.isNullOrEmpty()) {
            finish()
            DialogUtils2.openUrl(this, forceUpdateURL)
        } else
            AppLogger.error("Force Update URL is Null or Empty")

    }

    override fun onBackPressed() {
        AnalyticsTracker.getInstance().trackEvent("Optional Upgrade-Back")
        super.onBackPressed()
    }

    override fun getScreenTitle() = null

    override fun initViews() {
    }

    override fun getScreenName() = ""

}
