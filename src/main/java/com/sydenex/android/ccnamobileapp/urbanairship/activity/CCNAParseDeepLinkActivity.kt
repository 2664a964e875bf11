/*
 * Entry activity for incoming links. It marks the application as opened from a deep link and
 * passes any intent data URI to DynamicLinkHelper. If there is no URI, it starts SplashActivity
 * instead, and it finishes itself in both branches.
 */
package com.sydenex.android.ccnamobileapp.urbanairship.activity

import android.os.Bundle
import com.sydenex.android.ccnamobileapp.ApplicationEx
import com.sydenex.android.ccnamobileapp.base.BaseActivity
import com.sydenex.android.ccnamobileapp.dynamiclink.helper.DynamicLinkHelper
import com.sydenex.android.ccnamobileapp.splash.view.SplashActivity

/**
 * Deep link Action Handler Activity.
 */
class CCNAParseDeepLinkActivity : BaseActivity<androidx.databinding.ViewDataBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        val applicationEx = ApplicationEx.getInstance()
        applicationEx.setOpenedFromDeepLink(true)
        if (intent != null && intent.data != null) {
            DynamicLinkHelper.handleDeepLink(intent.data, this)
            finish()
        } else {
            SplashActivity.start(this)
            finish()
        }
    }
}
