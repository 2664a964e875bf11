/*
 * Turns the callback chain of getting a token and then fetching the feed into suspend functions.
 * Each method wraps the caller's continuation in a SafeContinuation and asks AuthManager for an
 * access token. Once the token arrives, it calls fetchFeed with a forYou flag and a result
 * callback that resumes that SafeContinuation. The two methods differ only in that flag and in the
 * callback class they use.
 */
package app.feed;

import auth.AccessTokenRequest;
import auth.AuthManager;

import com.sydenex.android.ccnamobileapp.base.viewModel.APIResult;
import com.sydenex.android.ccnamobileapp.explore.models.ExploreAPIResponse;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;


import kotlin.coroutines.jvm.internal.DebugProbesKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FeedRepositoryImpl implements FeedRepository {
    public final AuthManager apiManager;

    public FeedRepositoryImpl(AuthManager apiManager) {
        Intrinsics.checkNotNullParameter(apiManager, "apiManager");
        this.apiManager = apiManager;
    }

    @Override
    public Object getForYouFeed(Continuation<? super APIResult<ExploreAPIResponse>> continuation) {
        // SafeContinuation accepts a resume that happens either before or after this method
        // returns. If the callback resumes it synchronously, getOrThrow yields the APIResult
        // directly.
        SafeContinuation _cntbl = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        final Continuation<APIResult<ExploreAPIResponse>> continuation2 = _cntbl;

        final class MsResultCallback1 extends Lambda implements Function1 {

            public MsResultCallback1() {
                super(1);
            }

            public final void loadForYouFeed(final String accessToken) {
                // Runs once a token is delivered to invoke; true is passed as the forYou flag.
                FeedRepositoryImpl.this.apiManager.getMsManager().fetchFeed(true, accessToken, new ForYouResultCallback(continuation2));
            }

            @Override
            public Object invoke(Object obj) {
                loadForYouFeed((String) obj);
                return Unit.INSTANCE;
            }
        }

        final MsResultCallback1 onTokenReceived = new MsResultCallback1();

        // The fetch does not start here; it starts only when the token request calls back into
        // onTokenReceived.
        apiManager.acquireToken(new AccessTokenRequest(0, onTokenReceived));

        // Suspends until the feed callback resumes the continuation.
        final Object result = _cntbl.getOrThrow();
        // The debug probe is notified only when the result equals IntrinsicsKt.getCOROUTINE_SUSPENDED(). Any other value is
        // returned to the caller as is.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        // This is either the APIResult already delivered, or COROUTINE_SUSPENDED, in which case
        // the caller receives the value later through resumeWith.
        return result;
    }

    @Override
    public Object getExploreFeed(Continuation<? super APIResult<ExploreAPIResponse>> continuation) {
        SafeContinuation _cntbl = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        final Continuation<APIResult<ExploreAPIResponse>> continuation2 = _cntbl;

        final class MsResultCallback1 extends Lambda implements Function1 {

            public MsResultCallback1() {
                super(1);
            }

            public final void loadExploreFeed(final String accessToken) {
                // Passes false as the forYou flag; otherwise this matches getForYouFeed.
                FeedRepositoryImpl.this.apiManager.getMsManager().fetchFeed(false, accessToken, new ExploreResultCallback(continuation2));
            }

            @Override
            public Object invoke(Object obj) {
                loadExploreFeed((String) obj);
                return Unit.INSTANCE;
            }
        }

        final MsResultCallback1 onTokenReceived = new MsResultCallback1();

        apiManager.acquireToken(new AccessTokenRequest(0, onTokenReceived));

        // Suspends until the feed callback resumes the continuation.
        final Object result = _cntbl.getOrThrow();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        // As in getForYouFeed, this returns either the delivered APIResult or the suspension
        // marker.
        return result;
    }
}
