/*
 * Loads one offer as a cold flow, and holds the id encoder that the content repository also uses.
 */
package repository

import app.http.HttpRequest
import auth.AuthManager
import com.sydenex.android.ccnamobileapp.base.viewModel.APIResult
import com.sydenex.android.ccnamobileapp.offer.model.OfferDetailsApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The offers that OfferDetailViewModel shows: GET /plusonepromotion/v1/offer/{id}, one APIResult per load. */
class OfferRepository(private val authManager: AuthManager) {
    fun fetchOffer(offerId: String): Flow<APIResult<OfferDetailsApiResponse>> = flow {
        emit(authManager.send("Get Offer", HttpRequest.HttpMethod.GET, "/plusonepromotion/v1/offer/" + encode(offerId), OfferDetailsApiResponse::class.java))
    }
}

/**
 * URLEncoder encodes for form data, so a slash in an id becomes %2F and cannot add path segments;
 * UTF-8 is always supported.
 */
internal fun encode(id: String): String = java.net.URLEncoder.encode(id, "UTF-8")
