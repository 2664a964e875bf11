/*
 * Routes an app launch that arrives through a Firebase Dynamic Link. onCreate starts resolution of
 * the pending link carried by the launch intent. On success the app-wide deep-link flag is set,
 * and the link is opened through DynamicLinkHelper, or the splash screen is opened when there is
 * no link data. On failure the splash screen opens directly. In every case this activity then
 * finishes.
 */
package com.sydenex.android.ccnamobileapp.dynamiclink

import android.os.Bundle
import com.sydenex.android.ccnamobileapp.ApplicationEx
import com.sydenex.android.ccnamobileapp.base.BaseActivity
import com.sydenex.android.ccnamobileapp.splash.view.SplashActivity
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.PendingDynamicLinkData

class CCNADynamicLinkActivity : BaseActivity<androidx.databinding.ViewDataBinding>() {

    private fun handleDynamicLink() {
        com.google.firebase.dynamiclinks.FirebaseDynamicLinks.getInstance()
                .getDynamicLink(intent)
                .addOnSuccessListener(this,
                        OnSuccessListener<PendingDynamicLinkData> { data ->
                            val app = ApplicationEx.getInstance()
                            // The flag is set before any routing, and only on the success path; a
                            // failed lookup leaves it unchanged.
                            app.setDeepLinkHandled(true)
                            if (data != null) {
                                DynamicLinkHelper.openLink(
                                        data.link,
                                        this@CCNADynamicLinkActivity
                                )
                            } else {
                                SplashActivity.start(this@CCNADynamicLinkActivity)
                            }
                            // Finishing removes this routing screen from the back stack, so Back
                            // never returns to it.
                            finish()
                        })
                .addOnFailureListener(this) {
                    SplashActivity.start(this@CCNADynamicLinkActivity)
                    finish()
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleDynamicLink()
    }
}
