/*
 * Bridges callback-based networking into suspending calls for promotion details and play. Each
 * method wraps the caller's continuation in a SafeContinuation and asks the AuthManager for an
 * access token. Once the token arrives, a local block calls the matching ms-manager method with a
 * result continuation that resumes the SafeContinuation. getOrThrow then returns either a result
 * already delivered synchronously or the suspension marker, and in the latter case the caller
 * stays suspended until the network callback fires.
 */
package app.promotion.network;

import auth.AccessTokenRequest;
import auth.AuthManager;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

import kotlin.coroutines.jvm.internal.DebugProbesKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PromotionNetworkSource implements PromotionDataSource {
    public final AuthManager apiManager;

    public PromotionNetworkSource(AuthManager apiManager) {
        super();
        Intrinsics.checkNotNullParameter(apiManager, "apiManager");
        this.apiManager = apiManager;

    }

    public static final AuthManager accessApiManager(PromotionNetworkSource source) {
        return source.apiManager;
    }

    @Override
    public Object fetchPromotionDetails(String promotionId, Continuation continuation) {
        // Intercepting lets resumption go through the caller's dispatcher, and the
        // SafeContinuation makes a second resume throw instead of running the caller twice.
        SafeContinuation safeContinuation = new SafeContinuation(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation));

        Continuation callback = safeContinuation;

        // Requests the details once an access token is available.
        final class PromotionDetailsBlock extends Lambda implements Function1 {

            public PromotionDetailsBlock() {
                super(1);
            }

            @Override
            public Object invoke(Object p) {
                requestDetails((String) p);
                return Unit.INSTANCE;
            }

            public final void requestDetails(String accessToken) {
                // Runs only from the token callback, so the details request always carries a
                // freshly acquired token. Its result continuation is what wakes the waiting
                // caller.
                PromotionNetworkSource.accessApiManager(PromotionNetworkSource.this).getMsManager()
                        .getPromotionDetails(promotionId, accessToken, new DetailsResultContinuation(callback));
            }
        }

        // The token request must be started before getOrThrow, so that a token and response
        // delivered synchronously complete the continuation before the suspension check.
        apiManager.acquireToken(new AccessTokenRequest(2, new PromotionDetailsBlock()));

        Object result = safeContinuation.getOrThrow();
        // If nothing has resumed yet, the debug probe is told that the coroutine suspended. In
        // either case the raw result or the marker goes back to the caller.
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }


    @Override
    public Object playPromotion(String promotionId, Continuation continuation) {
        SafeContinuation safeContinuation = new SafeContinuation(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation));

        Continuation callback = safeContinuation;

        // Posts the play request once an access token is available.
        final class PromotionPlayBlock extends Lambda implements Function1 {

            public PromotionPlayBlock() {
                super(1);
            }

            @Override
            public Object invoke(Object p) {
                requestPlay((String) p);
                return Unit.INSTANCE;
            }

            public final void requestPlay(String accessToken) {
                PromotionNetworkSource.accessApiManager(PromotionNetworkSource.this).getMsManager()
                        .playPromotion(promotionId, accessToken, new PlayResultContinuation(callback));
            }
        }

        // Follows the same token-then-request sequence as fetchPromotionDetails, but posts the
        // play request and resumes through a PlayResultContinuation.
        apiManager.acquireToken(new AccessTokenRequest(2, new PromotionPlayBlock()));


        Object result = safeContinuation.getOrThrow();
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }
}
