/*
 * Drives the prize detail screen and its redeem action through two separate state flows, exposed
 * to the UI as read-only StateFlows. loadPrizeDetail fills the detail state. markAsRedeemed fills
 * the redeem state and, on success, reloads the detail of the last loaded prize. The ids from the
 * last load and redeem calls are kept so the reload and retryRedeem can repeat them. The redeem
 * state keeps its result until resetRedeemState sets it back to Idle.
 */
package com.sydenex.android.ccnamobileapp.reward.viewmodel

import androidx.lifecycle.viewModelScope
import com.sydenex.android.ccnamobileapp.base.viewModel.BaseViewModel
import com.sydenex.android.ccnamobileapp.base.viewModel.Failure
import com.sydenex.android.ccnamobileapp.base.viewModel.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import repository.RewardsRepository

class RewardAMCPrizeDetailViewModel(private val rewardsRepository: RewardsRepository) :
    BaseViewModel<Boolean>() {

    /**
     * Set by loadPrizeDetail. It stays null until the first load, and while it is null a
     * successful redeem reloads nothing.
     */
    private var prizeId: String? = null
    /**
     * Set by markAsRedeemed. While it is null, retryRedeem does nothing.
     */
    private var voucherId: String? = null
    private val prizeDetailsState = MutableStateFlow<PrizeDetailsState>(PrizeDetailsState.Idle)
    private val redeemState = MutableStateFlow<RedeemState>(RedeemState.Idle)

    fun getPrizeDetailsState(): StateFlow<PrizeDetailsState> = prizeDetailsState
    fun getRedeemState(): StateFlow<RedeemState> = redeemState
    fun resetRedeemState() {
        redeemState.value = RedeemState.Idle
    }

    fun loadPrizeDetail(prizeId: String) {
        prizeDetailsState.value = PrizeDetailsState.Loading
        this.prizeId = prizeId
        viewModelScope.launch(Dispatchers.IO) {
            rewardsRepository.getPrizeDetail(prizeId).collectLatest { result ->
                when (result) {
                    is Success -> {
                        prizeDetailsState.value = PrizeDetailsState.Loaded(result.data)
                    }

                    is Failure -> {
                        prizeDetailsState.value = PrizeDetailsState.Error(result.error.message ?: "")
                    }
                }
            }
        }
    }

    /**
     * The voucher id is stored before launching, so retryRedeem can repeat this call with the same
     * id after a failure.
     */
    fun markAsRedeemed(voucherId: String) {
        redeemState.value = RedeemState.Loading
        this.voucherId = voucherId

        viewModelScope.launch(Dispatchers.IO) {
            rewardsRepository.markAsRedeemed(voucherId).collectLatest { result ->
                when (result) {
                    is Success -> {
                        redeemState.value = RedeemState.Success(result.data)
                        // Refresh the prize so it shows as redeemed
                        prizeId?.let { loadPrizeDetail(it) }
                    }

                    is Failure -> {
                        redeemState.value = RedeemState.Error(result.error.message ?: "")
                    }
                }
            }
        }
    }

    fun retryRedeem() {
        voucherId?.let { markAsRedeemed(it) }
    }
}
