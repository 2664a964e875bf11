/*
 * Screen that shows one content item, chosen by the "CONTENT_ID" intent extra. It turns on
 * edge-to-edge drawing and then composes the app theme. Inside it, a Hilt view model renders
 * GenericContentDetailScreen and then asks the view model to load the content.
 */
package com.sydenex.android.ccnamobileapp.content.view

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.sydenex.android.ccnamobileapp.content.viewmodel.GenericContentDetailViewModel
import theme.AppTheme
import ui.BaseActivity
import ui.GenericContentDetailScreen

class GenericContentDetailActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content draws behind the system bars, so the composed screen must handle window insets
        // itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // A missing extra becomes an empty string, which is still passed on to the screen and to
        // loadContent.
        val contentId = intent.getStringExtra("CONTENT_ID")?:""

        setContent {
            AppTheme {
                Surface(Modifier.fillMaxWidth()) {
                    val contentDetailViewModel = hiltViewModel<GenericContentDetailViewModel>(
                        viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                        }
                    )
                    GenericContentDetailScreen(
                        viewModel = contentDetailViewModel, contentId
                    )
                    // This call is inside the composable body, so it runs again on every
                    // recomposition of this Surface.
                    contentDetailViewModel.loadContent(contentId)
                }
            }
        }
    }
}
