/*
 * Resumes a waiting coroutine with the outcome of a For You feed fetch. Invoking it with an
 * APIResult resumes the stored continuation with that result as its success value.
 * FeedRepositoryImpl creates one of these for each getForYouFeed call.
 */
package app.feed;

import com.sydenex.android.ccnamobileapp.base.viewModel.APIResult;
import com.sydenex.android.ccnamobileapp.explore.models.ExploreAPIResponse;

import kotlin.Result;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForYouResultCallback extends Lambda implements Function1 {

    public final Continuation<APIResult<ExploreAPIResponse>> continuation;

    public ForYouResultCallback(Continuation<? super APIResult<ExploreAPIResponse>> continuation) {
        super(1);
        this.continuation = (Continuation<APIResult<ExploreAPIResponse>>) continuation;
    }

    @Override
    public Object invoke(Object obj) {
        onResult((APIResult<ExploreAPIResponse>) obj);
        return Unit.INSTANCE;
    }

    public final void onResult(final APIResult<ExploreAPIResponse> apiResult) {
        Intrinsics.checkNotNullParameter(apiResult, "apiResult");
        // The continuation from FeedRepositoryImpl is a SafeContinuation, so a second result for
        // the same request throws IllegalStateException.
        continuation.resumeWith(apiResult);
    }
}
