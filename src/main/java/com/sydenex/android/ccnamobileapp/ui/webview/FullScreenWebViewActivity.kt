/*
 * Reads a URL from the launching intent and shows a full-size Compose Surface inside a Scaffold,
 * with Toolbar given that URL; Toolbar's onClick closes the activity.
 */
package com.sydenex.android.ccnamobileapp.ui.webview

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import c4.EdgeToEdgeHelper
import androidx.activity.compose.setContent
import androidx.compose.material3.Scaffold
import he.BaseActivity
import he.Toolbar
import androidx.compose.material3.Surface

class FullScreenWebViewActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing false asks the window not to inset the content for the system bars, so the
        // Compose tree lays out edge to edge.
        EdgeToEdgeHelper.setDecorFitsSystemWindows(getWindow(), false)
        // If the extra is absent, the URL falls back to an empty string.
        var webUrl: String = intent.getStringExtra(WEB_URL_KEY) ?: ""

        setContent {
            Scaffold {
                Surface(modifier = Modifier.fillMaxSize(), content = {
                    Toolbar(url = webUrl, onClick = {
                        finish()
                    })
                })
            }
        }
    }

    companion object {
        private const val WEB_URL_KEY = "WebUrl"
    }
}
