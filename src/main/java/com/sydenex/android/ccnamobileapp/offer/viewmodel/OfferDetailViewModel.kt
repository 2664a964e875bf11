/*
 * Loads one offer by id and exposes progress through the inherited uiStateLiveData: first loading,
 * then Available or Failure for each result the repository flow emits.
 */
package com.sydenex.android.ccnamobileapp.offer.viewmodel

import androidx.lifecycle.viewModelScope
import com.sydenex.android.ccnamobileapp.base.viewModel.BaseViewModel
import com.sydenex.android.ccnamobileapp.base.viewModel.Failure
import com.sydenex.android.ccnamobileapp.base.viewModel.Success
import com.sydenex.android.ccnamobileapp.base.viewModel.UIState
import com.sydenex.android.ccnamobileapp.offer.model.OfferDetailsApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import repository.OfferRepository

class OfferDetailViewModel(
	private val offerRepository: OfferRepository
) : BaseViewModel<OfferDetailsApiResponse>() {

	fun loadOffer(offerId: String) {
		uiStateLiveData.value = UIState.Loading

		viewModelScope.launch {
			// flowOn moves only the upstream fetch to IO, while collection stays on
			// viewModelScope's main dispatcher, so assigning value below is allowed; collectLatest
			// cancels handling of an older result once a newer one arrives.
			offerRepository.fetchOffer(offerId).flowOn(Dispatchers.IO).collectLatest { result ->
				when (result) {
					is Success -> {
						uiStateLiveData.value = UIState.Available(result.data)
					}
					is Failure -> {
						uiStateLiveData.value = UIState.Failure(
							result.error.message.orEmpty()
						)
					}
				}
			}
		}
	}
}
