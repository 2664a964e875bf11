/*
 * Loads a content page by id and turns it into screen state. loadContent sets uiState to Loading
 * and collects the repository flow on a background dispatcher. It maps each returned component
 * through toFeed, then publishes Available with the feed, or Failure with the error message. A
 * separate loading flag, written only through setLoading, is exposed read-only.
 */
package com.sydenex.android.ccnamobileapp.content.viewmodel

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.sydenex.android.ccnamobileapp.base.viewModel.BaseViewModel
import com.sydenex.android.ccnamobileapp.base.viewModel.Failure
import com.sydenex.android.ccnamobileapp.base.viewModel.Success
import com.sydenex.android.ccnamobileapp.base.viewModel.UIState
import com.sydenex.android.ccnamobileapp.content.model.ContentComponent
import com.sydenex.android.ccnamobileapp.content.model.ContentDetailApiResponse
import com.sydenex.android.ccnamobileapp.content.view.uimodels.ContentDetailUIFeed
import com.sydenex.android.ccnamobileapp.content.view.uimodels.ContentDetailView
import com.sydenex.android.ccnamobileapp.content.view.uimodels.MediaContent
import com.sydenex.android.ccnamobileapp.content.view.uimodels.TextContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import repository.ContentRepository

class GenericContentDetailViewModel(
   private val contentRepository: ContentRepository,
) : BaseViewModel<ContentDetailView>() {
    /**
     * Backing store for loadingState; loadContent never changes it, so callers toggle it through
     * setLoading.
     */
    private val loading = mutableStateOf(false)
    val loadingState: State<Boolean>
        get() = loading

    fun loadContent(contentId: String) {
        uiState.value = UIState.Loading
        viewModelScope.launch(Dispatchers.Default) {
            // Every emission of the flow rewrites uiState, so a later Success or Failure
            // overwrites an earlier one.
            contentRepository.fetchContent(contentId).collectLatest { result ->
                when (result) {
                    is Success -> {
                        val connect = mutableListOf<ContentDetailUIFeed>()
                        val response = result.data as ContentDetailApiResponse

                        // Components that toFeed maps to null are dropped and the rest keep
                        // response order, so three components with one empty give a two-item feed.
                        response.content.forEach { component ->
                            toFeed(component)?.let {
                                connect.add(it)
                            }

                        }
                        // A missing page title becomes an empty string, while the disclaimer
                        // passes through as is, possibly null.
                        val view = ContentDetailView(
                            response.pageTitle.orEmpty(),
                            disclaimerText = response.legalDisclaimer,
                            connect
                        )
                        uiState.value = UIState.Available(view)
                    }

                    is Failure -> {
                        // An error without a message still yields a Failure state, carrying an
                        // empty string.
                        val error = result.error.message.orEmpty()
                        uiState.value = UIState.Failure(error)
                    }
                }
            }
        }
    }

    // Maps a component to the UI model matching the fields it carries; null when none are set.
    fun toFeed(content: ContentComponent): ContentDetailUIFeed? {
        return with(content) {
            when {
                // Checks run in order, so media wins: a component with both an image and a title
                // becomes MediaContent and its text fields are not shown.
                image != null || video != null || partnersLogo != null -> {
                    MediaContent(
                        image = image,
                        video = video,
                        partnersLogo = partnersLogo,
                        tag = tag
                    )
                }

                title != null || subTitle != null || description != null || bullets != null || links != null -> {
                    TextContent(
                        bullets = bullets,
                        description = description,
                        links = links,
                        subTitle = subTitle,
                        title = title
                    )
                }

                // Action buttons and carousels are already feed items and are returned unchanged.
                actionButton != null -> actionButton

                contentCarousel != null -> contentCarousel
                else -> null
            }
        }
    }

    fun setLoading(loading: Boolean) {
        this.loading.value = loading
    }
}
