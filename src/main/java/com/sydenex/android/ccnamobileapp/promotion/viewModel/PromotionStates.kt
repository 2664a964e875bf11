package com.sydenex.android.ccnamobileapp.promotion.viewModel

import com.sydenex.android.ccnamobileapp.promotion.model.PromotionDetailsApiResponse
import com.sydenex.android.ccnamobileapp.promotion.model.PromotionResultApiResponse

/**
 * State of a promotion's detail page (`PromotionViewModel.promotionDetailsState`), written from
 * its callers. The detail screen names the loaded state [Available] and the failed one [Failure2].
 */
sealed class PromotionDetailsState {
    object Idle : PromotionDetailsState()

    object Loading : PromotionDetailsState()

    open class Available(val details: PromotionDetailsApiResponse) : PromotionDetailsState()

    class Success(val data: PromotionDetailsApiResponse) : Available(data)

    open class Failure2(val message: String) : PromotionDetailsState()

    class Failure(message: String) : Failure2(message)
}

/**
 * State of playing a promotion (`PromotionViewModel.promotionResultState`): [Ready] while the
 * 3-2-1 countdown runs, then [Success] with the result. The result screen names the loaded state
 * [Available].
 */
sealed class PromotionViewState {
    object Idle : PromotionViewState()

    object Loading : PromotionViewState()

    object Ready : PromotionViewState()

    open class Available(val result: PromotionResultApiResponse) : PromotionViewState()

    class Success(result: PromotionResultApiResponse) : Available(result)

    class Failure(val message: String) : PromotionViewState()
}

/**
 * The notification prompt of the promotion screens (`PromotionViewModel.actionState`): [Unset]
 * until the user asks to be notified, [Toggled] once notifications were switched on.
 */
sealed class PromotionFlag {
    object Unset : PromotionFlag()

    class Toggled(val enabled: Boolean) : PromotionFlag()
}
