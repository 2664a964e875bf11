/*
 * Drives the promotion screens by pulling promotion details and results from the repository into
 * state flows, with Compose state for the timer text, the accessibility label, the reveal
 * countdown and the popup flag. Loading details sets Loading, then Success or Failure, sends one
 * analytics event and hands the data to handleDetails, which starts a timer. When that timer
 * reaches zero it reloads the details. Loading a result sets Ready, runs a three-second countdown
 * and only then publishes Success. The notification members read and change the device
 * notification status through NotificationHelper and report the outcome through shouldClosePopup
 * and the action flag.
 */
package com.sydenex.android.ccnamobileapp.promotion.viewModel

import android.content.Intent
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.sydenex.android.ccnamobileapp.base.viewModel.BaseViewModel
import com.sydenex.android.ccnamobileapp.base.viewModel.Failure
import com.sydenex.android.ccnamobileapp.base.viewModel.Success
import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsFactory
import com.sydenex.android.ccnamobileapp.promotion.model.PromotionDetailsApiResponse
import repository.PromotionRepository
import app.promotion.HappyHourTimer
import deeplink.DeepLinkType
import auth.AppPreferences
import auth.NotificationHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The repository returns flows of Success or Failure wrappers, and the NotificationHelper answers
 * both the permission and the enabled checks.
 */
class PromotionViewModel(
    private val promotionRepository: PromotionRepository,
    private val appPreferences: AppPreferences,
    private val deviceNotificationStatus: NotificationHelper,
) : BaseViewModel<Boolean>() {

    private val _promotionDetailsState =
        MutableStateFlow<PromotionDetailsState>(PromotionDetailsState.Idle)
    private val _promotionResultState =
        MutableStateFlow<PromotionViewState>(PromotionViewState.Idle)
    /**
     * Starts as Unset. checkNotificationPrompt sets it to Toggled(true), and resetState or
     * resetActionState set it back to Unset.
     */
    private val _actionState = MutableStateFlow<PromotionFlag>(PromotionFlag.Unset)
    /**
     * Holds the digit shown during the result reveal. runCountdown writes 3, 2 and 1 into it.
     */
    val countdownSeconds = mutableIntStateOf(3)
    val shouldClosePopup = mutableStateOf(false)
    val accessibilityToggleLabel = mutableStateOf("")
    /**
     * handleDetails cancels this timer before it may start a new one, so a reload does not leave
     * an older timer still ticking.
     */
    private var countdownTimer: HappyHourTimer? = null
    val formattedTime = mutableStateOf("00:00:00:00")

    /**
     * Returns the mutable flow itself, so callers can write to it as well as collect it.
     */
    val promotionDetailsState: MutableStateFlow<PromotionDetailsState>
        get() = _promotionDetailsState

    val promotionResultState: MutableStateFlow<PromotionViewState>
        get() = _promotionResultState



    fun getNotificationIntent(): Intent {
        return deviceNotificationStatus.createNotificationSettingsIntent()
    }

    /**
     * Returns true only when the permission is granted and notifications are also switched on.
     */
    fun canShowNotifications(): Boolean {
        return deviceNotificationStatus.arePermissionsGranted() &&
                deviceNotificationStatus.isNotificationEnabled()
    }

    /**
     * Loading is set before the coroutine launches, so the UI sees it straight away. collectLatest
     * cancels the handling of an older emission when a newer one arrives.
     */
    fun loadPromotionDetails(promotionId: String) {
        _promotionDetailsState.value = PromotionDetailsState.Loading
        viewModelScope.launch {
            promotionRepository.fetchDetails(promotionId).collectLatest {
                when (it) {
                    is Success -> {
                        val successData = it.data
                        _promotionDetailsState.value = PromotionDetailsState.Success(successData)
                        // The second argument chooses the analytics event: 5000 ms remaining sends
                        // the countdown event, while 0 sends the main screen event. A null id is
                        // sent as an empty string.
                        sendCountdownAnalytics(successData.promotionId?:"",
                            successData.remainingMillis > 0
                            )

                        this@PromotionViewModel.handleDetails(successData)
                    }
                    is Failure -> {
                        // A null error message becomes an empty Failure string.
                        _promotionDetailsState.value = PromotionDetailsState.Failure(it.error.message ?: "")
                    }
                    else -> Unit
                }
            }

        }
    }

    fun markNotificationsPrompted() {
        appPreferences.setExploreLoadForceful(true)
    }

    /**
     * A null or empty id resets the result state to Idle and does not fetch anything.
     */
    fun loadResults(promotionId: String?) {
        if (!promotionId.isNullOrEmpty()) {
            loadPromotionResult(promotionId)
        } else {
            _promotionResultState.value = PromotionViewState.Idle
        }
    }

    /**
     * A missing permission only raises the popup flag. A granted permission with notifications off
     * flips the action flag and turns notifications on. If both are already fine, nothing changes.
     */
    fun checkNotificationPrompt() {
        viewModelScope.launch {
            if (!deviceNotificationStatus.arePermissionsGranted()) {
                shouldClosePopup.value = true
            } else if (!deviceNotificationStatus.isNotificationEnabled()) {
                _actionState.value = PromotionFlag.Toggled(true)
                deviceNotificationStatus.setNotificationEnabled(true)
            }
        }
    }

    fun resetState() {
        _actionState.value = PromotionFlag.Unset
        shouldClosePopup.value = false
    }


    /**
     * After a 200 ms lead-in the digits 3, 2 and 1 each stay for one second, so onFinish runs
     * about 3.2 s after the call.
     */
    fun runCountdown(onFinish: () -> Unit) {
        viewModelScope.launch {
            delay(200)
            for (i in 3 downTo 1) {
                countdownSeconds.intValue = i
                delay(1000)
            }
            onFinish()
        }
    }

    private fun loadPromotionResult(promotionId: String) {
        _promotionResultState.value = PromotionViewState.Loading
        viewModelScope.launch(Dispatchers.IO) {
            promotionRepository.fetchResult(promotionId).collectLatest { response ->
                when (response) {
                    is Success -> {
                        val result = response.data
                        // Ready lets the UI show the countdown, and the result itself is published
                        // as Success only once the countdown ends.
                        _promotionResultState.value = PromotionViewState.Ready
                        runCountdown {
                            _promotionResultState.value = PromotionViewState.Success(result)
                        }
                        markNotificationsPrompted()
                        // The result counts as a winner only when the CTA action string equals
                        // REWARD_DETAIL's toString. A missing action counts as a loser.
                        val ctaAction = result.ctaAction?.action ?: ""
                        val isWinner = ctaAction == DeepLinkType.REWARD_DETAIL.toString()
                        sendResultsAnalytics(result.promotionName ?: "", isWinner)
                    }
                    is Failure -> {
                        _promotionResultState.value = PromotionViewState.Failure(response.error.message ?: "")
                    }
                    else -> Unit
                }
            }
        }
    }




    /**
     * The event string holds the placeholder token, which is passed along with the promotion name
     * as the last two arguments.
     */
    private fun sendResultsAnalytics(promotionName: String, isWinner: Boolean) {

        if (isWinner) {
            PlusOneAnalyticsFactory.getInstance().trackEvent(
                "explore : {{promotion name}} : results : winner",
                promotionName, "{{promotion name}}"
            )
        } else {
            PlusOneAnalyticsFactory.getInstance().trackEvent(
                "explore : {{promotion name}} : results : loser",
                promotionName, "{{promotion name}}"
            )

        }
    }


    /**
     * Despite its name, isTransaction is true exactly when time remains on the promotion.
     */
    private fun sendCountdownAnalytics(promotionName: String, isTransaction: Boolean) {

        if (isTransaction) {

            PlusOneAnalyticsFactory.getInstance().trackEvent(
                "explore : {{promotion name}} : countdown",
                promotionName, "{{promotion name}}"
            )

        } else {
            PlusOneAnalyticsFactory.getInstance().trackEvent(
                "explore : {{promotion name}} : main screen",
                promotionName, "{{promotion name}}"
            )


        }
    }

    /**
     * The timer is cancelled first whatever the new data says. With no time left, the text is
     * reset to zeros instead of starting a new timer.
     */
    private fun handleDetails(details: PromotionDetailsApiResponse) {
        val remainingMillis = details.remainingMillis

        countdownTimer?.cancelTimer()

        if (remainingMillis > 0) {
            startCountdownTimer(details.promotionId ?:"" , remainingMillis)
        } else {
            formattedTime.value = "00:00:00:00"

        }
    }

    val actionState: MutableStateFlow<PromotionFlag>
        get() = _actionState

    /**
     * Notifications are re-enabled only if the permission is now granted, but the action flag is
     * cleared in every case.
     */
    fun resetActionState() {
        viewModelScope.launch {

            if (deviceNotificationStatus.arePermissionsGranted()) {
                // User granted OS notification permission
                deviceNotificationStatus.setNotificationEnabled(true)
            }
            _actionState.value = PromotionFlag.Unset
        }
    }


    /**
     * No timer is created for an empty id or a remaining time that is not positive.
     */
    private fun startCountdownTimer(promotionId: String, remainingMillis: Long) {
        if (remainingMillis > 0 && promotionId.isNotEmpty()) {
            // The callback delivers the formatted text, an accessibility label and the
            // milliseconds left.
            countdownTimer = HappyHourTimer(promotionId, remainingMillis) { formatted, label, millisLeft ->
                formattedTime.value = formatted
                // An empty label keeps the previous label instead of blanking it.
                if (label.isNotEmpty()) {
                    accessibilityToggleLabel.value = label
                }

                // ⬇️ if expired, check server state
                if (millisLeft == 0L) {
                    // Reaching zero refetches the details. That runs handleDetails again, which
                    // cancels this timer and starts a new one only if the server still reports
                    // time left.
                    loadPromotionDetails(promotionId)
                }
            }
        }
    }

    // The names the promotion screens and the countdown composables call these members under.

    val promotionDetailsUIState: MutableStateFlow<PromotionDetailsState>
        get() = _promotionDetailsState

    val resultState: MutableStateFlow<PromotionViewState>
        get() = _promotionResultState

    val promotionFlag: MutableStateFlow<PromotionFlag>
        get() = _actionState

    val showAlertDialog get() = shouldClosePopup

    /**
     * Each read builds a new settings intent through the helper.
     */
    val alertDialogIntent: Intent get() = getNotificationIntent()

    fun getDismissFlag(): Intent = getNotificationIntent()

    /**
     * Both of these flags are recomputed from the device status on every read, not cached.
     */
    val isFlagSet: Boolean get() = canShowNotifications()

    val isEntered: Boolean get() = canShowNotifications()

    fun getCountDownTime() = formattedTime

    fun getCountDownDescription() = accessibilityToggleLabel

    fun fetchPromotionDetails(promotionId: String) = loadPromotionDetails(promotionId)

    fun onPrimaryButtonClick(promotionId: String) = loadResults(promotionId)

    fun onFlagButtonClick() = checkNotificationPrompt()

    fun enterPromotion() = checkNotificationPrompt()

    fun dismissAlertDialog() = resetState()

    fun onAlertDialogResult() = resetActionState()

    fun handleActivityResult() = resetActionState()
}
