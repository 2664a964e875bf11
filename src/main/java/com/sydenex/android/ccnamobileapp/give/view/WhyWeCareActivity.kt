package com.sydenex.android.ccnamobileapp.give.view

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import com.sydenex.android.ccnamobileapp.give.viewmodel.QuanoVio
import give.view.WhyWeCareActivityBase
import give.view.WhyWeCareScreen
import theme.AppTheme

/**
 * The Give tab's "why we care" page (written from its callers: GiveScreen starts it without
 * extras, WhyWeCareActivityBase injects it). The page is loaded once when the screen first shows;
 * back finishes the activity.
 */
class WhyWeCareActivity : WhyWeCareActivityBase() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                Surface(modifier = Modifier.fillMaxSize()) {
                    val viewModel: QuanoVio = hiltViewModel()
                    LaunchedEffect(viewModel) { viewModel.loadWhyWeCare() }
                    WhyWeCareScreen(rememberNavController(), viewModel) { finish() }
                }
            }
        }
    }
}
