/*
 * Resumes a waiting coroutine with the outcome of an Explore feed fetch. When invoked with an
 * APIResult, it resumes the stored continuation with that result as its success value.
 * FeedRepositoryImpl creates one of these for each getExploreFeed call.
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

public final class ExploreResultCallback extends Lambda implements Function1 {

    public final Continuation<APIResult<ExploreAPIResponse>> continuation;

    public ExploreResultCallback(Continuation<? super APIResult<ExploreAPIResponse>> continuation) {
        super(1);
        this.continuation = (Continuation<APIResult<ExploreAPIResponse>>) continuation;
    }

    @Override
    public Object invoke(Object obj) {
        // The cast is unchecked, so an argument that is not an APIResult fails here with
        // ClassCastException before onResult runs.
        onResult((APIResult<ExploreAPIResponse>) obj);
        return Unit.INSTANCE;
    }

    public final void onResult(final APIResult<ExploreAPIResponse> apiResult) {
        Intrinsics.checkNotNullParameter(apiResult, "apiResult");
        continuation.resumeWith(apiResult);
    }
}
