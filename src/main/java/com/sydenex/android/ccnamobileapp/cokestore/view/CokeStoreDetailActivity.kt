/*
 * Hosts a Compose screen that shows one story card's detail. It reads the card from the launching
 * intent, passes it to an Explore view model, and closes the activity when the screen's close
 * action fires.
 */
package com.sydenex.android.ccnamobileapp.cokestore.view

import android.os.Bundle
import android.os.Parcelable

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel

import com.sydenex.android.ccnamobileapp.explore.models.StoryCard
import com.sydenex.android.ccnamobileapp.explore.viewmodel.ExploreViewModel

import theme.AppTheme
import ui.BaseComposeActivity
import ui.CokeStoreDetailScreen

class CokeStoreDetailActivity : BaseComposeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the window's default background drawable so it shows as transparent.
        window.setBackgroundDrawableResource(android.R.color.transparent)
        setContent {
            AppTheme {
                Surface(modifier = Modifier.fillMaxSize()) {
                    // The card comes from the StoreCardData extra; if the extra is missing or is
                    // not a StoryCard, nothing is selected, and the view model keeps any selection
                    // it already holds.
                    val viewModel: ExploreViewModel = hiltViewModel()
                    (intent.getParcelableExtra<Parcelable>("StoreCardData") as? StoryCard)?.let {
                        viewModel.selectStoryCard(it)
                    }
                    CokeStoreDetailScreen(
                        viewModel = viewModel,
                        onCloseAction = { this@CokeStoreDetailActivity.finish() }
                    )
                }
            }
        }
    }

    companion object
}
