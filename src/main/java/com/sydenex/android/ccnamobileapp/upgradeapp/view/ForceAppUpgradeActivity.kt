/*
 * Shows a blocking upgrade screen, fills it from UpgradeViewModel, and sends the user to a
 * download page when the button is tapped. When BaseActivity2 hands over the binding,
 * setUpObservers registers two LiveData observers, asks the view model to load the content, and
 * wires the button. After that, every onResume calls checkAppStatus(1). A false forceUpgradeStatus
 * restarts the app from SplashActivity in a fresh task, while forceUpgradeData fills the bound
 * layout. binder must be assigned in onBindingReady before either observer can touch it.
 */
package com.sydenex.android.ccnamobileapp.upgradeapp.view

import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.analytics.tracking.AnalyticsTracker
import com.sydenex.android.ccnamobileapp.base.BaseActivity2
import com.sydenex.android.ccnamobileapp.databinding.ActivityUpgradeAppBinding
import com.sydenex.android.ccnamobileapp.splash.view.SplashActivity
import com.sydenex.android.ccnamobileapp.upgrade.model.UpgradeData
import com.sydenex.android.ccnamobileapp.upgrade.viewmodel.UpgradeViewModel
import com.sydenex.android.ccnamobileapp.util.DialogUtils2
import dev.app.android.framework.api.logging.Logger

class ForceAppUpgradeActivity :
    BaseActivity2<ActivityUpgradeAppBinding>(R.layout.activity_upgrade_app, false) {

    private val viewModel: UpgradeViewModel by lazy {
        ViewModelProvider(this).get(UpgradeViewModel::class.java)
    }

    private lateinit var binder: ActivityUpgradeAppBinding

    /**
     * Runs on each UpgradeData emission. The icon is always the fixed drawable, and the text
     * fields and key points come from the emitted object.
     */
    private val upgradeStateObserver = Observer<UpgradeData> { upgradeData ->
        binder.setSubtitle(upgradeData.a())
        binder.setIcon(R.drawable.ic_no_wifi)
        binder.setTitle(upgradeData.d())
        binder.setDescription(upgradeData.c())
        populateKeyPoints(binder.keyPoints, upgradeData.b())
    }

    /**
     * On false, this screen finishes and SplashActivity starts with NEW_TASK and CLEAR_TASK, so no
     * earlier activity stays on the back stack.
     */
    private val finishObserver = Observer<Boolean> { isFinished ->
        if (!isFinished) {
            finish()
            val intent = Intent(this, SplashActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }

    override fun onBindingReady(dataBinder: ActivityUpgradeAppBinding) {
        binder = dataBinder
        dataBinder.setLifecycleOwner(this)
        setUpObservers()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so coming back from the opened URL checks the
        // status again.
        viewModel.checkAppStatus(1)
    }

    private fun setUpObservers() {
        viewModel.forceUpgradeStatus().observe(this, finishObserver)
        viewModel.forceUpgradeData().observe(this, upgradeStateObserver)
        viewModel.loadForceUpgradeData(false)
        binder.actionButton.setOnClickListener {
            onUpdateNowClicked()
        }
        AnalyticsTracker.getInstance().trackScreen("Forced Upgrade")
    }

    /**
     * Inflates one description_layout row per string, with a bullet and the text trimmed of
     * leading and trailing characters at or below a space. A null list adds nothing. Rows are
     * inserted at index i, so the list [" A ", "B"] becomes rows "A" at 0 and "B" at 1, ahead of
     * any existing children.
     */
    private fun populateKeyPoints(layout: LinearLayout, list: List<String>?) {

        list?.let {
            for (i in 0 until it.count()) {
                val view = layoutInflater.inflate(R.layout.description_layout, null)
                val serialNumber = view.findViewById<TextView>(R.id.serial_number)!!
                val content = view.findViewById<TextView>(R.id.content)!!
                serialNumber.text = "\u2022"
                content.text = it[i].trim { it <= ' ' }
                layout.addView(view, i)
            }
        }
    }

    private fun onUpdateNowClicked() {
        AnalyticsTracker.getInstance().trackEvent("Forced Upgrade-Update Now")
        showProgress()
        val url: String? = viewModel.forceUpgradeUrl()

        // The activity finishes before the URL opens, so back does not return here. A null or
        // empty URL is only logged.
        if (!url.isNullOrEmpty()) {
            finish()
            DialogUtils2.openUrl(this, url)
        } else {
            Logger.log("Force Update URL is Null or Empty")
        }
    }

}
