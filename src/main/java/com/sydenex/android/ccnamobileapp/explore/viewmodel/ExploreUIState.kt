package com.sydenex.android.ccnamobileapp.explore.viewmodel

import com.sydenex.android.ccnamobileapp.explore.models.ExploreFeed

/**
 * State of the Explore / For You feed (`ExploreViewModel.feedFlow`), written from its callers:
 * the screen draws a shimmer for [LoadingState], the cards of [Available] and an error view with
 * retry for [ErrorState].
 */
sealed class ExploreUIState {
    object LoadingState : ExploreUIState()

    class Available(val feedList: List<ExploreFeed>) : ExploreUIState()

    class ErrorState(val message: String) : ExploreUIState()
}

/**
 * What the promotion card's notification prompt shows (`ExploreViewModel.promotionFlow`):
 * [Refresh] offers the button that turns notifications on; [ProgressChanged] follows a switch.
 */
sealed class ExploreAction {
    object Refresh : ExploreAction()

    class ProgressChanged(val enabled: Boolean) : ExploreAction()
}
