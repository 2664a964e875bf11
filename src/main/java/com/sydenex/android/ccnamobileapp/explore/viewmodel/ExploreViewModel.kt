/*
 * Runs the Explore screen's state: it loads the user's first name, then loads one of two feeds
 * from exploreRepository according to the selected tab, publishing loading, available or error
 * states through feedState. Each loaded feed passes through applyFeed, which cancels any running
 * countdown and may start a new one for a promotion card, writing tick and accessibility text into
 * Compose state. A separate promotionState flow carries ExploreAction values for the promotion
 * card, driven by notification-permission checks on the NotificationHelper. loadUserData's
 * successful results trigger refreshFeed, while selectTab reloads only when the tab actually
 * changes.
 */
package com.sydenex.android.ccnamobileapp.explore.viewmodel

import android.content.Intent
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.sydenex.android.ccnamobileapp.base.viewModel.BaseViewModel
import com.sydenex.android.ccnamobileapp.base.viewModel.Failure
import com.sydenex.android.ccnamobileapp.base.viewModel.Success
import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsFactory
import com.sydenex.android.ccnamobileapp.explore.models.ExploreFeed
import com.sydenex.android.ccnamobileapp.explore.models.PromotionCard
import com.sydenex.android.ccnamobileapp.explore.models.StoryCard
import app.navigation.contract.RouteResolver
import app.promotion.HappyHourTimer
import app.user.data.UserRepository
import auth.AppPreferences
import auth.NotificationHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ExploreViewModel(
    private val exploreRepository: RouteResolver,
    private val userRepository: UserRepository,
    private val appPreferences: AppPreferences,
    private val deviceNotificationStatus: NotificationHelper
) : BaseViewModel<Any?>() {

    val userNameState = mutableStateOf("")
    /**
     * Index 0 loads the for-you feed and any other index loads the explore feed, so the screen
     * starts on explore.
     */
    val selectedTabState = mutableIntStateOf(1)
    private val feedState = MutableStateFlow<ExploreUIState>(ExploreUIState.LoadingState)
    /**
     * Read-only view, so only this class moves the feed between loading, available and error.
     */
    val feedFlow: StateFlow<Any?> get() = feedState

    private val promotionState = MutableStateFlow<ExploreAction>(ExploreAction.Refresh)
    val promotionFlow: MutableStateFlow<ExploreAction> get() = promotionState
    val loginRequiredState = mutableStateOf(false)
    private var promotionSeen = true

    val feedLoadingState = mutableStateOf(false)
    val countDownAccessibilityState = mutableStateOf("")
    /**
     * Matches the text applyFeed writes when a feed has no promotion countdown.
     */
    val countDownTextState = mutableStateOf("00:00:00:00")

    init {
        promotionSeen = true
    }

    private var countDownTimer: HappyHourTimer? = null

    fun getNotificationIntent(): Intent = deviceNotificationStatus.createNotificationSettingsIntent()

    /**
     * Only the first unmet condition acts. Without permissions, the login flag is raised. With
     * permissions but notifications off, the promotion flow reports progress and notifications are
     * switched on. When both hold, nothing changes.
     */
    fun checkNotificationAndLogin() {
        viewModelScope.launch {
            when {
                !deviceNotificationStatus.arePermissionsGranted() -> loginRequiredState.value = true
                !deviceNotificationStatus.isNotificationEnabled() -> {
                    promotionState.value = ExploreAction.ProgressChanged(true)
                    deviceNotificationStatus.setNotificationEnabled(true)
                }
            }
        }
    }

    fun resetPromotionState() {
        promotionState.value = ExploreAction.Refresh
        loginRequiredState.value = false
    }

    fun loadUserData(forceRefresh: Boolean = false) {
        viewModelScope.launch {
            // collectLatest keeps listening, so every Success the user flow emits sets the name
            // and reloads the current feed; other results are ignored.
            userRepository.getUser().collectLatest { result ->
                if (result is Success) {
                    userNameState.value = result.data?.firstName ?: ""
                    // A stored explore-feed flag forces tab 1 before the reload, and loadFeedTab
                    // then clears that flag.
                    if (appPreferences.isExploreFeedSelected()) selectedTabState.intValue = 1
                    refreshFeed()
                }
            }
        }
        // Runs straight after launching the collector, before any user result arrives.
        promotionState.value = ExploreAction.Refresh
    }

    fun refreshFeed() = loadFeedTab()

    /**
     * Defaults to the current tab; for example, selectTab(2) falls into the else branch and loads
     * the explore feed.
     */
    fun loadFeedTab(index: Int = selectedTabState.intValue) {
        feedLoadingState.value = true
        if (index == 0) {
            loadForYouFeed()
            PlusOneAnalyticsFactory.create().logScreenViewEvent("explore : for you")
        } else {
            loadExploreFeed()
            PlusOneAnalyticsFactory.create().logScreenViewEvent("explore : explore")
        }
        // Both preference flags are cleared as soon as a load starts, whatever its outcome.
        appPreferences.setExploreLoadForceful(false)
        appPreferences.setExploreFeedSelected(false)
    }

    fun selectTab(index: Int) {
        // Re-selecting the current tab does nothing, so repeated taps don't reload.
        if (index != selectedTabState.intValue) {
            selectedTabState.intValue = index
            loadFeedTab(index)
        }
    }

    // Restarts the countdown for the first promotion card that carries one.
    private fun applyFeed(feed: List<ExploreFeed>) {
        // Only the first card meeting both conditions counts: in a feed of a story, a promotion
        // without a countdown and a promotion with one, the third item is used.
        val promotion = feed.firstOrNull { it is PromotionCard && it.countDown != null }
        // The old timer is cancelled first, so two timers never write the same text states.
        countDownTimer?.cancelTimer()
        if (promotion != null) {
            promotion as PromotionCard
            // A missing id or end time becomes an empty string or 0, which startCountDown rejects,
            // so no new timer runs.
            startCountDown(promotion.contentId ?: "", promotion.countDown?.countDownEndsIn ?: 0L)
            PlusOneAnalyticsFactory.create().setUserProperty("promotion_active", "Yes")
        } else {
            countDownTextState.value = "00:00:00:00"
            PlusOneAnalyticsFactory.create().setUserProperty("promotion_active", "No")
        }
    }

    fun startCountDown(id: String, ends: Long) {
        // Both guards must pass: an end time of 0 or less, or an empty id, creates no timer.
        if (ends > 0 && id.isNotEmpty()) {
            // The tick text updates on every callback, but the description changes only when the
            // content is non-empty, so a blank content keeps the previous description.
            countDownTimer = HappyHourTimer(id, ends) { tick, content, _ ->
                countDownTextState.value = tick
                if (content.isNotEmpty()) countDownAccessibilityState.value = content
            }
        }
    }

    // A cleared view model's countdown stops, so it no longer ticks into the cleared state.
    override fun onCleared() {
        countDownTimer?.cancelTimer()
    }

    /**
     * True only when permissions are granted and notifications are switched on.
     */
    fun isNotificationEnabled() =
        deviceNotificationStatus.arePermissionsGranted() &&
                deviceNotificationStatus.isNotificationEnabled()

    /**
     * Unlike checkNotificationAndLogin, this never raises the login flag and always ends by
     * resetting the promotion flow to Refresh.
     */
    fun markPromotionSeen() {
        viewModelScope.launch {
            if (deviceNotificationStatus.arePermissionsGranted()) {
                deviceNotificationStatus.setNotificationEnabled(true)
            }
            promotionState.value = ExploreAction.Refresh
        }
    }

    private fun loadExploreFeed() {
        // A reload shows loading again instead of keeping the previous feed or error.
        if (feedState.value !is ExploreUIState.LoadingState) feedState.value = ExploreUIState.LoadingState
        viewModelScope.launch {
            // A Failure without a message becomes an error with empty text, and result kinds other
            // than Success and Failure are ignored.
            exploreRepository.resolveEnd().collectLatest { result ->
                when (result) {
                    is Success -> {
                        feedState.value = ExploreUIState.Available(result.data)
                        applyFeed(result.data)
                    }
                    is Failure -> feedState.value = ExploreUIState.ErrorState(result.failure.message ?: "")
                    else -> Unit
                }
            }
        }
    }

    private fun loadForYouFeed() {
        if (feedState.value !is ExploreUIState.LoadingState) feedState.value = ExploreUIState.LoadingState
        viewModelScope.launch {
            // Handled like loadExploreFeed, but the data comes from resolveStart.
            exploreRepository.resolveStart().collectLatest { result ->
                when (result) {
                    is Success -> {
                        feedState.value = ExploreUIState.Available(result.data)
                        applyFeed(result.data)
                    }
                    is Failure -> feedState.value = ExploreUIState.ErrorState(result.failure.message ?: "")
                    else -> Unit
                }
            }
        }
    }

    // The names the promotion card and its countdown call these members under.

    fun getExploreActionFlow() = promotionFlow

    fun getCountDownTime() = countDownTextState

    fun getCountDownDescription() = countDownAccessibilityState

    /** The store story the store detail screen shows (CokeStoreDetailActivity's StoreCardData). */
    val selectedStoryCardState = mutableStateOf<StoryCard?>(null)

    fun selectStoryCard(storyCard: StoryCard) {
        selectedStoryCardState.value = storyCard
    }
}
