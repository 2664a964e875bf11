/*
 * Shows a kill-switch screen that back presses cannot dismiss, and returns to SplashActivity once
 * the view model reports a false killSwitchStatus. onBindingReady calls setUpObservers, which
 * registers that observer and reads the calledForFirstTime extra. onResume calls checkAppStatus(3)
 * unless that flag is set; if it is set, onResume clears it instead.
 */
package com.sydenex.android.ccnamobileapp.upgradeapp.view

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.analytics.tracking.AnalyticsTracker
import com.sydenex.android.ccnamobileapp.base.BaseActivity2
import com.sydenex.android.ccnamobileapp.databinding.ActivityKillSwitchBinding
import com.sydenex.android.ccnamobileapp.splash.view.SplashActivity
import com.sydenex.android.ccnamobileapp.upgrade.viewmodel.UpgradeViewModel

class KillSwitchActivity :
    BaseActivity2<ActivityKillSwitchBinding>(R.layout.activity_kill_switch,false) {
    private val viewModel: UpgradeViewModel by lazy {
        ViewModelProvider(this).get(UpgradeViewModel::class.java)
    }

    /**
     * On false, SplashActivity is started in a cleared task, and then this activity finishes.
     */
    private val finishObserver = Observer<Boolean> { isFinished ->
        if (!isFinished) {
            val intent = Intent(this, SplashActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }
    }

    private var calledForFirstTime=false

    /**
     * The empty body swallows the back press, so the user cannot leave this screen that way.
     */
    override fun onBackPressed() {
    }

    override fun onBindingReady(dataBinder: ActivityKillSwitchBinding) {
        dataBinder.setLifecycleOwner(this)
        setUpObservers()
    }

    override fun onResume() {
        super.onResume()
        // The status check is skipped once on the first resume after launch
        if(!calledForFirstTime){
            viewModel.checkAppStatus(3)
        }else{
            calledForFirstTime=false
        }
    }

    private fun setUpObservers() {
        viewModel.killSwitchStatus().observe(this, finishObserver)
        // If the intent has no extras, the flag keeps its false default and the first resume runs
        // the check.
        intent.extras?.let { bundle ->
            calledForFirstTime = bundle.getBoolean("calledForFirstTime")
        }
        AnalyticsTracker.getInstance().trackScreen("Kill Switch")
    }
}
