/*
 * Backs the rewards screens. Each load method first resets its own state flow, then collects a
 * repository flow on the IO dispatcher. A Success becomes a Success2 or Available state, and a
 * Failure becomes an error state holding the APIError message. The home screen reports through the
 * inherited uiStateFlow rather than a flow of its own. At construction an observer starts that
 * copies each collected explore-feed selection into exploreFeedSelected and reloads the home with
 * that value as the refresh flag. A successful home load also sends tier progress to analytics.
 */
package com.sydenex.android.ccnamobileapp.reward.viewmodel

import androidx.lifecycle.viewModelScope
import auth.AppPreferences
import com.sydenex.android.ccnamobileapp.base.viewModel.APIError
import com.sydenex.android.ccnamobileapp.base.viewModel.BaseViewModel
import com.sydenex.android.ccnamobileapp.base.viewModel.Failure
import com.sydenex.android.ccnamobileapp.base.viewModel.Success
import com.sydenex.android.ccnamobileapp.base.viewModel.UIState
import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsFactory
import com.sydenex.android.ccnamobileapp.reward.model.AllRewardsApiResponse
import com.sydenex.android.ccnamobileapp.reward.model.RewardDetailsApiResponse
import com.sydenex.android.ccnamobileapp.reward.model.RewardsHomeApiResponse
import com.sydenex.android.ccnamobileapp.reward.model.TierDescriptionApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import repository.RewardsRepository

class RewardsViewModel(
    private val rewardsRepository: RewardsRepository,
    private val appPreferences: AppPreferences
) : BaseViewModel<RewardsHomeApiResponse>() {

    /**
     * Starts at Loading. loadAllRewards moves it to Idle before its request, and nothing here sets
     * the nullable value to null.
     */
    val allRewardsState = MutableStateFlow<AllRewardsState?>(AllRewardsState.Loading.instance)
    val rewardDetailsState = MutableStateFlow<RewardDetailsState?>(RewardDetailsState.Loading.instance)

    val tierDescriptionState =
        MutableStateFlow<TierDescriptionState?>(TierDescriptionState.Loading.instance)

    /**
     * Stays false until the repository's explore-feed flow emits its first value.
     */
    val exploreFeedSelected = MutableStateFlow(false)

    /** The home comes with its first-visit card until one has loaded (the repository asks with firstTimeVisit=1). */
    val showFirstTimeCard: Boolean get() = appPreferences.isRewardsFirstVisit

    /**
     * Because the observer starts here, the home begins loading as soon as the repository emits a
     * feed status, with no explicit call from the screen.
     */
    init {
        observeExploreFeed()
    }

    /**
     * Sets user_level, or an empty string when level is null. It then sends the progress of the
     * first three status-bar entries as explore, visits and discovery progress in that order. Any
     * entries after the third are ignored.
     */
    fun logUserAnalytics(response: RewardsHomeApiResponse) {
        viewModelScope.launch(Dispatchers.IO) {
            if (response?.tiering != null) {
                val analytics = PlusOneAnalyticsFactory.INSTANCE.analytics
                analytics.setUserProperty("user_level", response?.tiering?.level ?: "")

                // An empty or null status-bar list skips all three progress properties, but
                // user_level has already been set.
                if (response?.tiering?.statusBar?.tiering?.isNotEmpty() == true) {
                    analytics.setUserProperty(
                        "user_explore_progress",
                        "${response?.tiering?.statusBar?.tiering?.get(0)?.progress}"
                    )
                    // The size checks guard get(1) and get(2). For example, a two-entry list sets
                    // explore and visits progress but not discovery.
                    if ((response?.tiering?.statusBar?.tiering?.size ?: 0) > 1) {
                        analytics.setUserProperty(
                            "user_visits_progress",
                            "${response?.tiering?.statusBar?.tiering?.get(1)?.progress}"
                        )
                    }
                    if ((response?.tiering?.statusBar?.tiering?.size ?: 0) > 2) {
                        analytics.setUserProperty(
                            "user_discovery_progress",
                            "${response?.tiering?.statusBar?.tiering?.get(2)?.progress}"
                        )
                    }
                }
            }
        }
    }

    fun loadAllRewards() {
        // Moves off Loading to Idle as soon as the call starts, before any response arrives.
        allRewardsState.value = AllRewardsState.Idle.instance
        viewModelScope.launch(Dispatchers.IO) {
            // The casts require Success data to be AllRewardsApiResponse and Failure to hold an
            // APIError. A null message becomes an empty string.
            rewardsRepository.getAllRewards().collectLatest { response ->
                when (response) {
                    is Success<*> -> allRewardsState.value =
                        AllRewardsState.Success2(response.data as AllRewardsApiResponse)
                    is Failure<*> -> allRewardsState.value =
                        AllRewardsState.Error((response.failure as APIError).message ?: "")
                }
            }
        }
    }

    /** The all-rewards page is shown (AllRewardActivityComposables): its list loads. */
    fun onScreenShown() = loadAllRewards()

    /**
     * Same pattern as loadAllRewards. The rewardId goes to the repository unchanged.
     */
    fun loadRewardDetails(rewardId: String) {
        rewardDetailsState.value = RewardDetailsState.Idle.instance
        viewModelScope.launch(Dispatchers.IO) {
            rewardsRepository.getRewardDetails(rewardId).collectLatest { response ->
                when (response) {
                    is Success<*> -> rewardDetailsState.value =
                        RewardDetailsState.Success2(response.data as RewardDetailsApiResponse)
                    is Failure<*> -> rewardDetailsState.value =
                        RewardDetailsState.Error((response.failure as APIError).message ?: "")
                }
            }
        }
    }

    /**
     * Called by the explore-feed observer with the current selection as refresh, and can also be
     * called directly.
     */
    fun loadRewardsHome(refresh: Boolean) {
        uiStateFlow.value = UIState.Loading.INSTANCE
        viewModelScope.launch(Dispatchers.IO) {
            rewardsRepository.loadRewardsHome(refresh).collectLatest { response ->
                when (response) {
                    is Success<*> -> {
                        val rewardsHomeAPIResponse = response.data as RewardsHomeApiResponse
                        uiStateFlow.value = UIState.Available(rewardsHomeAPIResponse)
                        // Runs after the UI state is published. It launches its own IO coroutine,
                        // so analytics work never delays the state update.
                        logUserAnalytics(rewardsHomeAPIResponse)
                    }
                    is Failure<*> -> uiStateFlow.value =
                        UIState.Failure((response.failure as APIError).message ?: "")
                }
            }
        }
    }

    /**
     * Same reset-then-collect pattern, writing to tierDescriptionState.
     */
    fun loadTierDescription() {
        tierDescriptionState.value = TierDescriptionState.Idle.instance
        viewModelScope.launch(Dispatchers.IO) {
            rewardsRepository.getTierDescription().collectLatest { response ->
                when (response) {
                    is Success<*> -> tierDescriptionState.value =
                        TierDescriptionState.Success2(response.data as TierDescriptionApiResponse)
                    is Failure<*> -> tierDescriptionState.value =
                        TierDescriptionState.Error((response.failure as APIError).message ?: "")
                }
            }

        }
    }

    private fun observeExploreFeed() {
        viewModelScope.launch(Dispatchers.IO) {
            rewardsRepository.getExploreFeedStatus()
                .collectLatest { isSelected ->
                    exploreFeedSelected.value = isSelected
                    // Each collected selection triggers a new home load, and each load launches
                    // its own coroutine.
                    loadRewardsHome(isSelected)
                }
        }
    }

    /**
     * Sets both isAuthenticated and isExploreFeedSelected to true in preferences.
     */
    fun completeSignIn() {
        // Writes logged-in first, then explore-feed-selected. Both go only to preferences; no
        // state flow here changes.
        appPreferences.setLoggedIn(true)
        appPreferences.setExploreFeedSelected(true)
    }

    /** Going back to the Explore tab from Rewards: the Explore feed, not "For You", shows. */
    fun resetFilters() {
        // Clears the in-memory flag right away and the stored preference as well. It does not
        // reload the home by itself.
        exploreFeedSelected.value = false
        appPreferences.setExploreFeedSelected(false)
    }

    fun updateRewardsEnabled(enabled: Boolean) {
        // Passes the flag straight to the repository, with no change to any state flow in this
        // view model.
        rewardsRepository.setRewardsEnabled(enabled)
    }
}
