/*
 * Shows an offer's details. It reads the content id from the launching intent, then builds a
 * Compose screen inside the app theme. There, a view model and UploadState both receive that id,
 * and loading is requested from within the composition after UploadState is declared.
 */
package com.sydenex.android.ccnamobileapp.offer.view

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.sydenex.android.ccnamobileapp.offer.viewmodel.OfferDetailViewModel
import common.BaseActivity
import common.UploadState
import compat.EdgeToEdgeHelper
import theme.AppTheme

class OfferDetailActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        EdgeToEdgeHelper.setFitsSystemWindows(
            window,
            false
        )

        // A missing CONTENT_ID extra yields null, which orEmpty turns into an empty string so the
        // id stays non-null.
        val contentId = intent.getStringExtra("CONTENT_ID").orEmpty()

        setContent {
               AppTheme {
                    Surface(
                        modifier = Modifier.fillMaxSize()
                    ) {

                        // viewModel() returns the instance scoped to this activity, so the same
                        // one is kept across recompositions and configuration changes.
                        val  viewModel: OfferDetailViewModel = viewModel()

                        UploadState(
                            viewModel = viewModel,
                            contentId = contentId
                        )
                        // This runs in the composable body, so each recomposition calls loadOffer
                        // again with the same id.
                        viewModel.loadOffer(contentId)

                    }
                }
        }
    }
}
