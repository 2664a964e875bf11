/*
 * Hosts the shared behaviour of activities that react to app state and open screens from incoming
 * deep links. On create, a subclass hook runs and then an observer is attached to the view model's
 * app state. Each resume refreshes that state, which can send the user to AppStateActivity.
 * handleDeepLink maps a small set of exact URIs to delayed launches of detail screens. Pause and
 * resume also report lifecycle events to Adobe MobileCore.
 */
package app.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.login2.LogoutManager
import auth.NotificationHelper
import com.adobe.marketing.mobile.MobileCore
import com.sydenex.android.ccnamobileapp.ApplicationEx
import com.sydenex.android.ccnamobileapp.appstate.models.AppState
import com.sydenex.android.ccnamobileapp.appstate.view.AppStateActivity
import com.sydenex.android.ccnamobileapp.base.PlusOneBaseViewModel

abstract class DeepLinkBaseActivity : BaseInjectActivity() {

    /**
     * Read in onResume, so it must be assigned before the first resume or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deviceNotificationStatus: NotificationHelper

    val viewModel by viewModels<PlusOneBaseViewModel>()

    private val appStateObserver = Observer<AppState> {
        handleAppState(it)
    }

    private fun handleAppState(appState: AppState) {
        // Any state other than Default leads to AppStateActivity unless a subclass opts out
        // through isAppStateCheckSkipped. OptionalUpdate keeps this activity on the back stack so
        // the user can return to it, while every other state finishes it.
        if (appState != AppState.Default && !isAppStateCheckSkipped()) {
            //start AppStateActivity
            startActivity(Intent(this@DeepLinkBaseActivity, AppStateActivity::class.java))
            //close this activity if app state is NOT OptionalUpdate
            if (appState !is AppState.OptionalUpdate) {
                finish()
            }
        }
    }

    /**
     * Empty hook that onCreate runs before the app state observer is attached.
     */
    fun onBaseCreated() {
    }

    // This function opens the give cause detail
    private fun openGiveCauseDetail(causeSlug: String?) {
        // The target is named by a string, so a renamed or moved class only fails when
        // startActivity runs. The slug is sent as both title and id.
        val intent = Intent().setClassName(this, "com.sydenex.android.ccnamobileapp.give.view.GiveCauseDetailActivity")
        intent.putExtra("CONTENT_TITLE", causeSlug)
        intent.putExtra("CONTENT_ID", causeSlug)
        startActivity(intent)
    }

    // This function opens the reward detail
    private fun openRewardDetail(rewardSlug: String?) {
        val intent = Intent().setClassName(this, "com.sydenex.android.ccnamobileapp.reward.view.RewardDetailActivity")
        intent.putExtra("CONTENT_ID", rewardSlug)
        startActivity(intent)
    }

    private fun openPromotionDetail(promotionID: String?) {
        val intent = Intent().setClassName(this, "com.sydenex.android.ccnamobileapp.promotion.view.PromotionActivity")
        intent.putExtra("PROMOTION_ID", promotionID)
        startActivity(intent)

    }

    fun handleDeepLink(deepLinkHomeUri: Uri, deepLinkIdentifierID: String?) {
        // The whole URI is compared as a string, so a query string, a trailing slash or a
        // different case matches no branch and nothing happens.
        when (deepLinkHomeUri.toString()) {
            "plusone://plusonedeeplink/home" -> {
                // Home and rewards links need a signed-in user and a non-empty id. Give links only
                // need the id. Each launch is posted to the main looper with a delay (500 ms or
                // 1000 ms) rather than started at once.
                if ((application as ApplicationEx).isAuthenticated() && !deepLinkIdentifierID.isNullOrEmpty()) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        openPromotionDetail(deepLinkIdentifierID)
                    }, 500)
                }
            }
            "plusone://plusonedeeplink/rewards" -> {
                if ((application as ApplicationEx).isAuthenticated() && !deepLinkIdentifierID.isNullOrEmpty()) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        openRewardDetail(deepLinkIdentifierID)
                    }, 1000)
                }
            }
            "plusone://plusonedeeplink/give" -> {
                if (!deepLinkIdentifierID.isNullOrEmpty()) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        openGiveCauseDetail(deepLinkIdentifierID)
                    }, 500)
                }
            }
        }
    }

    fun setupTracking() {
        (application as ApplicationEx).apply {
            // Runs LogoutManager's logoutAndNotify with an empty completion callback.
            LogoutManager(this).logoutAndNotify { }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBaseCreated()
        // Observing with this activity as owner removes the observer automatically when the
        // activity is destroyed.
        viewModel.getAppState().observe(this, appStateObserver)
    }

    override fun onPause() {
        super.onPause()
        MobileCore.lifecyclePause()
    }

    override fun onResume() {
        super.onResume()
        // Asking for fresh app state on every resume lets the observer react to changes made while
        // the activity was in the background.
        viewModel.refreshAppState()
        MobileCore.setApplication(application)
        MobileCore.lifecycleStart(null)
        deviceNotificationStatus.checkNotificationPermission()

    }

    /**
     * Subclasses override this to return true when they must never be sent to AppStateActivity.
     */
    open fun isAppStateCheckSkipped() = false

}
