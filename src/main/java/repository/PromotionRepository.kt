package repository

import app.promotion.network.PromotionDataSource
import auth.AppPreferences
import com.sydenex.android.ccnamobileapp.base.viewModel.APIResult
import com.sydenex.android.ccnamobileapp.promotion.model.PromotionDetailsApiResponse
import com.sydenex.android.ccnamobileapp.promotion.model.PromotionResultApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The promotion repository of `PromotionViewModel` (the Hilt graph builds it as
 * `FavoritesRepository(preferences, PromotionNetworkSource)`). Written from its callers: each call
 * asks the network source once and emits its answer, a `Success` or a `Failure`.
 */
class PromotionRepository(
    private val appPreferences: AppPreferences,
    private val promotionDataSource: PromotionDataSource
) {
    /** GET `/plusonepromotion/v1/detail/{id}`. */
    @Suppress("UNCHECKED_CAST")
    fun fetchDetails(promotionId: String): Flow<APIResult<PromotionDetailsApiResponse>> = flow {
        emit(promotionDataSource.fetchPromotionDetails(promotionId) as APIResult<PromotionDetailsApiResponse>)
    }.flowOn(Dispatchers.IO)

    /** POST `/plusonepromotion/v1/play/{id}`: plays the promotion and answers with its result. */
    @Suppress("UNCHECKED_CAST")
    fun fetchResult(promotionId: String): Flow<APIResult<PromotionResultApiResponse>> = flow {
        emit(promotionDataSource.playPromotion(promotionId) as APIResult<PromotionResultApiResponse>)
    }.flowOn(Dispatchers.IO)
}
