/*
 * Shows one prize's detail screen in Compose. It reads the prize id from the launching intent,
 * gets the detail view model through Hilt, passes both to PrizeDetail, and asks the view model to
 * load that prize.
 */
package com.sydenex.android.ccnamobileapp.reward.view

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.sydenex.android.ccnamobileapp.reward.viewmodel.RewardAMCPrizeDetailViewModel
import theme.AppTheme
import ui.BaseActivity
import ui.PrizeDetail

class AMCPrizeDetailActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the content draw behind the system bars, so the composed content has to handle the
        // insets.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // If the extra is missing, the id becomes an empty string rather than null and is passed
        // on unchanged.
        val contentId = intent.getStringExtra("CONTENT_ID").orEmpty()

        setContent {
            AppTheme {
                Surface(modifier = Modifier.fillMaxSize()) {
                    val viewModel: RewardAMCPrizeDetailViewModel = hiltViewModel<RewardAMCPrizeDetailViewModel>()
                    // Keyed on the activity, so recompositions reuse the same finish callback
                    // instead of creating a new lambda each time.
                    val onBackPressed = remember(this@AMCPrizeDetailActivity) { { finish() } }
                    PrizeDetail(viewModel, contentId, onBackPressed)
                    viewModel.loadPrizeDetail(contentId)
                }
            }
        }
    }
}
