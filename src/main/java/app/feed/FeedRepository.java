/*
 * Contract for loading the For You and Explore feeds in Kotlin suspend form, where each method
 * takes the caller's continuation.
 */
package app.feed;

import com.sydenex.android.ccnamobileapp.base.viewModel.APIResult;
import com.sydenex.android.ccnamobileapp.explore.models.ExploreAPIResponse;

import kotlin.coroutines.Continuation;

public interface FeedRepository {
    Object getForYouFeed(Continuation<? super APIResult<ExploreAPIResponse>> continuation);

    Object getExploreFeed(Continuation<? super APIResult<ExploreAPIResponse>> continuation);
}
