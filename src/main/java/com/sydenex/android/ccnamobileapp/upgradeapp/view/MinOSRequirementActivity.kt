/*
 * Shows a device-not-supported screen in the shared upgrade layout, filled from
 * OsRequirementState, with a button that opens a site. onBindingReady stores the binding and calls
 * setUpObservers. That method observes requirement data and status, triggers
 * loadOsRequirementData, wires the button and reads the calledForFirstTime extra. onResume calls
 * checkAppStatus(2) only while that flag is false. A false osRequirementStatus restarts the app
 * from SplashActivity in a cleared task. The class is open, and back presses are ignored.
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
import com.sydenex.android.ccnamobileapp.upgrade.model.OsRequirementState
import com.sydenex.android.ccnamobileapp.upgrade.viewmodel.UpgradeViewModel
import com.sydenex.android.ccnamobileapp.util.DialogUtils2

open class MinOSRequirementActivity :
    BaseActivity2<ActivityUpgradeAppBinding>(R.layout.activity_upgrade_app, false) {

    private val viewModel: UpgradeViewModel by lazy {
        ViewModelProvider(this).get(UpgradeViewModel::class.java)
    }

    private lateinit var binder: ActivityUpgradeAppBinding

    /**
     * Read from the intent extra in setUpObservers. Nothing in this class resets it, so while it
     * is true every onResume skips the status check.
     */
    private var calledForFirstTime = false

    /**
     * Runs during construction, before onCreate, so the title is set before the binding exists.
     */
    init {
        setScreenTitle("Update OS")
    }

    /**
     * Each value is reached through a null-safe chain, so a null link anywhere hands null to the
     * binding setter instead of throwing. A null key-point list adds no rows.
     */
    private val requirementObserver = Observer<OsRequirementState> { requirementState ->
        binder.setOsIcon(R.drawable.ic_low_android_version)
        val message = requirementState?.a()?.a()?.c()?.c()
        binder.setTitle(message)
        val subMessage = requirementState?.a()?.a()?.c()?.b()
        binder.setDescription(subMessage)
        val buttonText = requirementState?.a()?.a()?.b()
        binder.setButtonText(buttonText)
        val listKeyPoints = requirementState?.a()?.a()?.c()?.a()
        populateKeyPoints(binder.keyPoints, listKeyPoints)
    }

    /**
     * On false, SplashActivity is started with NEW_TASK and CLEAR_TASK, and then this activity
     * finishes, leaving an empty back stack behind the splash.
     */
    private val finishObserver = Observer<Boolean> { isFinished ->
        if (!isFinished) {
            val intent = Intent(this, SplashActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }
    }

    override fun onBackPressed() {
    }

    override fun onBindingReady(dataBinder: ActivityUpgradeAppBinding) {
        binder = dataBinder
        binder.setLifecycleOwner(this)
        setUpObservers()
    }

    override fun onResume() {
        super.onResume()
        // Depends on setUpObservers having already read the extra; otherwise the flag is still its
        // false default and the check runs.
        if (!calledForFirstTime) {
            viewModel.checkAppStatus(2)
        }
    }

    private fun setUpObservers() {
        // Data is observed before loadOsRequirementData is triggered, so the observer is
        // registered before the load starts.
        viewModel.osRequirementData().observe(this, requirementObserver)
        viewModel.osRequirementStatus().observe(this, finishObserver)
        viewModel.loadOsRequirementData()
        binder.actionButton.setOnClickListener {
            onGoToSiteClicked()
        }
        intent.extras?.let { bundle ->
            calledForFirstTime = bundle.getBoolean("calledForFirstTime")
        }
        AnalyticsTracker.getInstance().trackScreen("Device not supported")
    }

    /**
     * Builds one bulleted row per string, trimmed of surrounding characters at or below a space.
     * Each row is inserted at index i, so the list order is kept. For example, [" x", "y "] gives
     * "x" at 0 and "y" at 1.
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

    /**
     * The click is always tracked. The link opens and the screen finishes only when the URL is
     * neither null nor empty; otherwise nothing else happens.
     */
    private fun onGoToSiteClicked() {
        AnalyticsTracker.getInstance()
            .trackEvent("Device not supported-Go to Fizzco site")
        val url = viewModel.osRequirementUrl()
        if (!url.isNullOrEmpty()) {
            DialogUtils2.openUrl(this, url)
            finish()
        }
    }

}
