/*
 * Builds two feed lists for callers of the resolver interface. Each method asks the remote source
 * for a response, merges its optional card groups into one list sorted by feedOrder, and emits
 * that list once as Success, or passes the source's failure through. The remote call runs only
 * when a flow is collected, and that work runs on Dispatchers.IO.
 */
package app.navigation.contract

import app.feed.FeedRepository
import com.sydenex.android.ccnamobileapp.base.viewModel.APIResult
import com.sydenex.android.ccnamobileapp.base.viewModel.Failure
import com.sydenex.android.ccnamobileapp.base.viewModel.Success
import com.sydenex.android.ccnamobileapp.explore.models.ExploreAPIResponse
import com.sydenex.android.ccnamobileapp.explore.models.ExploreFeed
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ExploreRepositoryImpl(
    private val exploreRemoteDatasource: FeedRepository,
    private val exploreMockDataSource: FeedRepository
) : RouteResolver {

    override suspend fun resolveStart(): Flow<APIResult<List<ExploreFeed>>> = flow<APIResult<List<ExploreFeed>>> {
        val remoteAPIResult = exploreRemoteDatasource.getForYouFeed()

        when (remoteAPIResult) {
            is Success<*> -> {
                // The cast assumes a Success from this source carries an ExploreAPIResponse; any
                // other payload throws ClassCastException inside the flow.
                val exploreResponse = remoteAPIResult.data as ExploreAPIResponse

                // A missing signup card adds nothing; a present one is added as a one-element
                // list.
                val surveyAndEnd: List<ExploreFeed> =
                    exploreResponse.signupCard?.let { listOf(it) } ?: emptyList()

                // Null groups become empty. sortedBy is stable, so cards with equal feedOrder keep
                // this joining order: a promotion and a content both at order 3 stay promotion
                // first.
                val feedList: List<ExploreFeed> = (
                        exploreResponse.promotions.orEmpty()
                                + exploreResponse.contents.orEmpty()
                                + exploreResponse.brandCards.orEmpty()
                                + exploreResponse.freestyleCards.orEmpty()
                                + exploreResponse.carouselCards.orEmpty()
                                + exploreResponse.survey.orEmpty()
                                + surveyAndEnd
                        ).sortedBy { it.feedOrder }
                emit(Success(feedList))
            }
            is Failure<*> -> {
                // Only the failure value is carried over, wrapped in a new Failure.
                emit(Failure(remoteAPIResult.failure))
            }
        }

    }.flowOn(Dispatchers.IO)

    /**
     * Unlike resolveStart, this uses getExploreFeed and leaves out survey and signup cards. Its
     * group order differs, which only matters for ties in feedOrder.
     */
    override suspend fun resolveEnd(): Flow<APIResult<List<ExploreFeed>>> = flow<APIResult<List<ExploreFeed>>> {
        val remoteExploreFeedDeferred = exploreRemoteDatasource.getExploreFeed()

        when (remoteExploreFeedDeferred) {
            is Success<*> -> {
                val exploreResponse = remoteExploreFeedDeferred.data as ExploreAPIResponse

                val feedList: List<ExploreFeed> = (
                        exploreResponse.brandCards.orEmpty()
                                + exploreResponse.freestyleCards.orEmpty()
                                + exploreResponse.contents.orEmpty()
                                + exploreResponse.carouselCards.orEmpty()
                                + exploreResponse.promotions.orEmpty()
                        ).sortedBy { it.feedOrder }
                emit(Success(feedList))
            }
            is Failure<*> -> {
                emit(Failure(remoteExploreFeedDeferred.failure))
            }
        }

    }.flowOn(Dispatchers.IO)
}
