package com.sydenex.android.ccnamobileapp.explore.viewmodel

import com.sydenex.android.ccnamobileapp.explore.models.ExploreFeed

/**
 * State of the Explore / For You feed (`ExploreViewModel.feedFlow`), written from its callers:
 * the screen draws a shimmer for [LoadingState], the cards of [Available] and an error view with
 * retry for [ErrorState].
 */
sealed class ExploreUIState {
    object LoadingState : ExploreUIState()

    open class Available(val feedList: List<ExploreFeed>) : ExploreUIState()

    /** The view model's name for a loaded feed; the screen sees it as [Available]. */
    class FeedLoaded(feedList: List<ExploreFeed>) : Available(feedList)

    class ErrorState(val message: String) : ExploreUIState()
}

/** The view model's name for [ExploreUIState]. */
typealias ExploreState = ExploreUIState

/**
 * What the promotion card's notification prompt shows (`ExploreViewModel.promotionFlow`):
 * [Refresh] offers the button that turns notifications on; [ProgressChanged] follows a switch.
 */
sealed class ExploreAction {
    object Refresh : ExploreAction()

    class ProgressChanged(val enabled: Boolean) : ExploreAction()
}
