package com.sydenex.android.ccnamobileapp.profile.view

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.profile.ui.ProfileFaqScreenKt
import app.profile.ui.WebViewActivityBase
import auth.AppPreferences
import theme.AppTheme

/**
 * A web page under a title bar: the FAQ, the licenses. The page is the "WebViewActivityUrl"
 * extra, the title the "WebViewActivityTitle" one.
 */
class WebViewActivity : WebViewActivityBase() {

    /** The app preferences the graph hands over (WebViewActivityHelper.setWebViewData). */
    @JvmField
    var helper: AppPreferences? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = intent.getStringExtra("WebViewActivityTitle").orEmpty()
        val url = intent.getStringExtra("WebViewActivityUrl").orEmpty()
        setContent {
            AppTheme {
                ProfileFaqScreenKt.WebViewScreen(title, url, { finish() }, currentComposer, 0)
            }
        }
    }
}
