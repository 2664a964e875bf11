/*
 * Splash screen that plays intro animations, records launch properties for analytics, then loads
 * data and sends the user onward. Each onResume picks an animation sequence from the stored launch
 * count, and both sequences end in startFlow. startFlow registers LiveData observers once, then
 * asks SplashViewModel to load with the current connectivity. Any loadingState emission resolves a
 * pending dynamic link from the launch intent, which either hands the link to DynamicLinkHelper or
 * shows the consent dialog. An errorMessage emission opens NetworkErrorActivity instead.
 */
package com.sydenex.android.ccnamobileapp.splash.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.View
import androidx.lifecycle.Observer
import com.sydenex.android.ccnamobileapp.ApplicationEx
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.analytics.AnalyticsTracker
import com.sydenex.android.ccnamobileapp.base.BaseActivity2
import com.sydenex.android.ccnamobileapp.base.NetworkErrorActivity
import com.sydenex.android.ccnamobileapp.celebrationscreen.models.ErrorMessage
import com.sydenex.android.ccnamobileapp.databinding.SplashBinding
import com.sydenex.android.ccnamobileapp.dynamiclink.DynamicLinkHelper
import com.sydenex.android.ccnamobileapp.messaging.core.MessagingManager
import com.sydenex.android.ccnamobileapp.splashflow.repository.SplashRepository
import com.sydenex.android.ccnamobileapp.splashflow.ui.ConsentController
import com.sydenex.android.ccnamobileapp.splashflow.ui.SplashAnimator
import com.sydenex.android.ccnamobileapp.splashflow.viewmodel.SplashViewModel
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import core.android.util.network.NetworkUtils
import java.util.Calendar

class SplashActivity : BaseActivity2<SplashBinding>(R.layout.activity_splash,false) {

    private lateinit var binding : SplashBinding
    /**
     * Built directly in a field initializer, so each activity object gets a new SplashViewModel,
     * and it does not survive recreation.
     */
    private val viewModel = SplashViewModel(SplashRepository())
    /**
     * startFlow runs after the animations on every resume; without this flag each resume would add
     * another pair of observers and repeat their handlers.
     */
    private var observersAdded = false

    companion object {
        fun launch(activity: Activity) {
            val intent = Intent(activity, SplashActivity::class.java)
            // CLEAR_TASK together with NEW_TASK removes the current task's activities, leaving the
            // splash as the only screen.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
        }

        /** The splash in a new task, as the link screens go back to the start. */
        fun start(activity: Activity) = launch(activity)
    }

    /**
     * Keeps the binding that all view code below uses, and tracks the "Splash" screen each time it
     * runs.
     */
    override fun bindDataBinder(dataBinder: SplashBinding) {
        binding = dataBinder
        AnalyticsTracker.instance.trackScreen("Splash")
    }

    /**
     * showInitialState reads the launch count before recordLaunchAnalytics increments it, so it
     * sees the value from before this resume.
     */
    override fun onResume() {
        super.onResume()
        showInitialState()
        recordLaunchAnalytics()
        MessagingManager.getInstance(this).start()
    }

    override fun onStop() {
        super.onStop()
        stopLoadingAnimation()
    }

    private fun recordLaunchAnalytics() {
        val currentTime = Calendar.getInstance()
        val date = DateFormat.format("MM/dd/yyyy", currentTime.time)
        val installDate = appPreferences.installDate

        // The install date is written only once: while the stored value is empty, today's
        // formatted date is stored and reported; afterwards the stored value is reported.
        if (TextUtils.isEmpty(installDate)) {
            AnalyticsTracker.instance.setProperty("installdate",date.toString())
            appPreferences.installDate = date.toString()
        } else {
            AnalyticsTracker.instance.setProperty("installdate",installDate)
        }

        // Reported before the increment, so "launches" counts earlier resumes, not this one; every
        // resume counts, including a return from another screen.
        AnalyticsTracker.instance.setProperty("launches",appPreferences.launchCount.toString())
        appPreferences.launchCount = appPreferences.launchCount + 1
        AnalyticsTracker.instance.setProperty("lastlaunchdate",date.toString())
        AnalyticsTracker.instance.setProperty("lastdateofuse",date.toString())
        AnalyticsTracker.instance.setProperty("aaid",ApplicationEx.applicationEx.aaid)
        AnalyticsTracker.instance.setProperty("cdsid", appPreferences.cdsid)

        val telephonyManager = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        val carrierName = telephonyManager.networkOperatorName
        AnalyticsTracker.instance.setProperty("carrier",carrierName)
    }

    private fun observeErrorMessages() {
        viewModel.errorMessage.observe(this, object : Observer<ErrorMessage> {
            override fun onChanged(errorMessage : ErrorMessage) {
                stopLoadingAnimation()
                // An error code of -1 selects one network error type and any other code selects
                // the second; the chosen value travels as the NETWORK_ERROR_TYPE extra.
                if (errorMessage.errorCode == -1) {
                    startNetworkErrorActivity(10001)
                } else {
                    startNetworkErrorActivity(10002)
                }

            }
        })
    }

    private fun observeLoadingState() {
        viewModel.loadingState.observe(this, object : Observer<Boolean?> {
            // The emitted value is ignored: true, false and null all start link resolution.
            override fun onChanged(t: Boolean?) {
                resolveDynamicLink()
            }
        })
    }

    private fun resolveDynamicLink() {
        // Listeners are tied to this activity, so they are dropped when it stops and do not run
        // against a stopped screen.
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener(this, object : OnSuccessListener<PendingDynamicLinkData?> {
                override fun onSuccess(pendingDynamicLinkData: PendingDynamicLinkData?) {
                    if (pendingDynamicLinkData != null) {
                        // On the link path both flags are set before DynamicLinkHelper takes over,
                        // and the wave animation is left running until onStop.
                        ApplicationEx.getInstance().setShowWelcome(true)
                        ApplicationEx.getInstance().setDynamicLinkHandled(true)
                        val deepLink: Uri? = pendingDynamicLinkData?.link
                        DynamicLinkHelper.handleLink(deepLink, this@SplashActivity)
                        
                    } else {
                        // With no pending link, returning users get the welcome flag; the
                        // animation stops and a cancelable consent dialog is shown.
                        if (appPreferences.isReturningUser) {
                            ApplicationEx.getInstance().setShowWelcome(true)
                        }
                        stopLoadingAnimation()
                        ConsentController(this@SplashActivity,appPreferences).show(cancelable = true)
                    }
                }
            })
            .addOnFailureListener(this,object : OnFailureListener {
                // A failed lookup is handled like "no link": same welcome rule and the same
                // consent dialog.
                override fun onFailure(e: Exception) {
                    stopLoadingAnimation()
                    if (appPreferences.isReturningUser) {
                        ApplicationEx.getInstance().setShowWelcome(true)
                    }
                    ConsentController(this@SplashActivity,appPreferences).show(cancelable = true)
                }
            })



    }

    private fun stopLoadingAnimation() {
        // Runs from onStop, the error observer and both consent branches, so it may run when
        // nothing is playing.
        binding.bottomWaveAnimation.clearAnimation()
        binding.bottomWaveAnimation.cancelAnimation()
    }

    @SuppressLint("Range")
    private fun showInitialState() {
        // Later launches jump the bottle to a set progress and animate all views together;
        // otherwise the bottle plays alone first. If the stored count starts at 0, the first two
        // resumes see 0 and 1 and take the longer path.
        if (appPreferences.launchCount>1) {
            binding.lottieBottleAnimation.progress = 5F
            binding.bottomLayout.visibility = View.VISIBLE
            binding.bottomWaveAnimation.visibility = View.VISIBLE
            playBottleAnimations()
        } else {
            playBottleThenShowBottom()
        }

    }

    /**
     * Reached only after the bottle animation ends; it animates the bottom views and then starts
     * the flow.
     */
    private fun playBottomAnimationsOnly() {
        SplashAnimator().playViews(
            context = baseContext,
            object : SplashAnimator.AnimationEndListener {
                override fun onAnimationEnd() {
                    startFlow()
                }
            }, binding.bottomLayout,binding.bottomWaveAnimation
        )
    }

    private fun playBottleAnimations() {
        SplashAnimator().playViews(
            context = baseContext,
            object : SplashAnimator.AnimationEndListener {
                override fun onAnimationEnd() {
                    startFlow()
                }
            }, binding.lottieBottleAnimation,binding.bottomLayout,binding.bottomWaveAnimation
        )
    }

    /**
     * Starts the wave, which keeps playing until a stopLoadingAnimation call, then requests data
     * with whatever connectivity NetworkUtils reports at this moment.
     */
    private fun startFlow() {
        binding.bottomWaveAnimation.playAnimation()
        if (!observersAdded) {
            observeErrorMessages()
            observeLoadingState()
            observersAdded = true
        }
        val isConnected = NetworkUtils.isNetworkAvailable(this)
        viewModel.loadData(isConnected, appPreferences)
    }

    private  fun playBottleThenShowBottom() {
        // The bottom views become visible only when the bottle animation ends, so startFlow runs
        // after both stages.
        SplashAnimator().playBottleAnimation ( endListener = object : SplashAnimator.AnimationEndListener {
            override fun onAnimationEnd() {
                binding.bottomLayout.visibility = View.VISIBLE
                binding.bottomWaveAnimation.visibility = View.VISIBLE
                playBottomAnimationsOnly()
            }
        },binding.lottieBottleAnimation)
    }

    private fun startNetworkErrorActivity(errorCode : Int) {
        val intent = Intent(this,NetworkErrorActivity::class.java)
        intent.putExtra("NETWORK_ERROR_TYPE",errorCode)
        startActivity(intent)
    }

}
