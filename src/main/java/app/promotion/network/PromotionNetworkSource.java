package app.promotion.network;

import auth.AccessTokenRequest;
import auth.AuthManager;

import fk.Unit;

import jk.Continuation;
import jk.i_2;

import lk.h_2;

import sk.Function1;

import tk.Intrinsics;
import tk.Lambda;

/**
 * Each call first acquires an access token, then issues the request through getMsManager() with
 * that token. The result resumes the caller's continuation.
 */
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
        i_2 safeContinuation = new i_2(kk.b_2.b(continuation));

        Continuation callback = safeContinuation;

        // Requests the details once an access token is available.
        final class PromotionDetailsBlock extends Lambda implements Function1 {

            public PromotionDetailsBlock() {
                super(1);
            }

            @Override
            public Object invoke(Object p) {
                // The token argument is cast to String, so any other type throws
                // ClassCastException.
                requestDetails((String) p);
                return Unit.INSTANCE;
            }

            public final void requestDetails(String accessToken) {
                // promotionId and callback come from the enclosing call; only the token is
                // supplied later.
                PromotionNetworkSource.accessApiManager(PromotionNetworkSource.this).getMsManager()
                        .getPromotionDetails(promotionId, accessToken, new DetailsResultContinuation(callback));
            }
        }

        // No request is made unless acquireToken invokes the block with a token.
        apiManager.acquireToken(new AccessTokenRequest(2, new PromotionDetailsBlock()));

        Object result = safeContinuation.a();
        if (result == kk.c_2.c()) {
            h_2.c(continuation);
        }
        return result;
    }


    @Override
    public Object playPromotion(String promotionId, Continuation continuation) {
        i_2 safeContinuation = new i_2(kk.b_2.b(continuation));

        Continuation callback = safeContinuation;

        // Posts the play request once an access token is available.
        final class PromotionPlayBlock extends Lambda implements Function1 {

            public PromotionPlayBlock() {
                super(1);
            }

            @Override
            public Object invoke(Object p) {
                // The token argument is cast to String, so any other type throws
                // ClassCastException.
                requestPlay((String) p);
                return Unit.INSTANCE;
            }

            public final void requestPlay(String accessToken) {
                // promotionId and callback come from the enclosing call; only the token is
                // supplied later.
                PromotionNetworkSource.accessApiManager(PromotionNetworkSource.this).getMsManager()
                        .playPromotion(promotionId, accessToken, new PlayResultContinuation(callback));
            }
        }

        // No play request is made unless acquireToken invokes the block with a token.
        apiManager.acquireToken(new AccessTokenRequest(2, new PromotionPlayBlock()));


        Object result = safeContinuation.a();
        if (result == kk.c_2.c()) {
            h_2.c(continuation);
        }
        return result;
    }
}
