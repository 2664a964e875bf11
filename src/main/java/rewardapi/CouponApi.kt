/*
 * Suspending calls to the rewards backend. The first four share request: it asks AuthManager for a
 * token, then hands that token and a completion callback to AuthManager's msManager, and resumes
 * the caller with the APIResult the callback delivers. The last two go through send, with the id
 * URL-encoded into the path.
 */
package rewardapi

import auth.AccessTokenRequest
import auth.AuthManager
import com.sydenex.android.ccnamobileapp.base.viewModel.APIResult
import tornedex.api.TorneDex
import app.http.HttpRequest
import com.sydenex.android.ccnamobileapp.reward.model.AMCPrizeDetailsApiResponse
import com.sydenex.android.ccnamobileapp.reward.model.MarkAsRedeemedApiResponse
import repository.send
import java.net.URLEncoder
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** The rewards service of the graph (CouponApi(auth)): a token from AuthManager, then TorneDex's rewards request; answers with its APIResult. */
class CouponApi(private val authManager: AuthManager) {
    /**
     * The token arrives as Any? and is cast to String?, and the callback's value is cast to
     * APIResult, so any other type there fails inside the callback rather than in the caller.
     */
    private suspend fun request(call: (TorneDex, String?, (Any?) -> Unit) -> Unit): APIResult<*> = suspendCoroutine { continuation ->
        authManager.acquireToken(AccessTokenRequest(1) { token: Any? ->
            call(authManager.msManager, token as String?) { result -> continuation.resume(result as APIResult<*>) }
        })
    }

    suspend fun getRewardsHome(firstTimeVisit: Boolean) = request { api, token, done -> api.getRewards(firstTimeVisit, token, done) }

    suspend fun getAllRewards() = request { api, token, done -> api.fetchRewards(token, done) }

    suspend fun getRewardDetails(rewardId: String) = request { api, token, done -> api.redeemReward(rewardId, token, done) }

    suspend fun getTierDescription() = request { api, token, done -> api.getRewardDetail(token, done) }

    /** GET /plusonerewards/v1/prizeDetails/{id}: an AMC prize and its vouchers. */
    suspend fun getPrizeDetail(prizeId: String) =
        authManager.send("Get Prize Details", HttpRequest.HttpMethod.GET, "/plusonerewards/v1/prizeDetails/" + URLEncoder.encode(prizeId, "UTF-8"), AMCPrizeDetailsApiResponse::class.java)

    /** POST /plusonerewards/v1/markAsRedeemed/{voucherId}. */
    suspend fun markAsRedeemed(voucherId: String) =
        authManager.send("Mark As Redeemed", HttpRequest.HttpMethod.POST, "/plusonerewards/v1/markAsRedeemed/" + URLEncoder.encode(voucherId, "UTF-8"), MarkAsRedeemedApiResponse::class.java)
}
