package galvarex;

import auth.AccessTokenRequest;
import auth.AuthManager;

import fk.s_2;

import jk.d_2;
import jk.i_2;

import lk.h_2;

import sk.l_2;

import tk.q_2;

/**
 * Each fetch first obtains an access token through AuthManager, then calls the give API with it.
 * The result is handed back by the matching continuation class.
 */
public final class GalvaRexServiceImpl implements GalvaRexService {
    public final AuthManager apiManager;

    public GalvaRexServiceImpl(AuthManager authManager) {
        this.apiManager = authManager;
    }

    /**
     * The cause detail call captures contentId and resultContinuation. It runs only when the token
     * arrives.
     */
    @Override
    public Object fetchCauseDetail(String contentId, d_2 continuation) {
        i_2 safeContinuation = new i_2(kk.b_2.b(continuation));
        d_2 resultContinuation = safeContinuation;
        // Runs once an access token is available
        final class CauseDetailCall extends q_2 implements l_2 {
            public CauseDetailCall() {
                super(1);
            }

            /**
             * The argument is cast to String, so the token callback must pass the access token as
             * a String.
             */
            @Override
            public Object R(Object obj) {
                call((String) obj);
                return s_2.a;
            }

            public final void call(String accessToken) {
                // The API result does not come back from this call but later, through
                // CauseDetailContinuation.
                apiManager.getGalvaRex().getCauseDetail(accessToken, contentId, new CauseDetailContinuation(resultContinuation));
            }
        }
        // The lambda passed here is where the request starts. Nothing is sent before a token is
        // supplied.
        this.apiManager.runWithAccessToken(new AccessTokenRequest(1, new CauseDetailCall()));
        Object result = safeContinuation.a();
        if (result == kk.c_2.c()) {
            h_2.c(continuation);
        }
        return result;
    }

    @Override
    public Object fetchGiveFeed(d_2 continuation) {
        i_2 safeContinuation = new i_2(kk.b_2.b(continuation));
        d_2 resultContinuation = safeContinuation;
        // Runs once an access token is available
        final class GiveFeedCall extends q_2 implements l_2 {
            public GiveFeedCall() {
                super(1);
            }

            @Override
            public Object R(Object obj) {
                call((String) obj);
                return s_2.a;
            }

            /**
             * The token given by AuthManager is passed straight to getGiveFeed. The result comes
             * back through GiveFeedContinuation.
             */
            public final void call(String accessToken) {
                apiManager.getGalvaRex().getGiveFeed(accessToken, new GiveFeedContinuation(resultContinuation));
            }
        }
        this.apiManager.runWithAccessToken(new AccessTokenRequest(1, new GiveFeedCall()));
        Object result = safeContinuation.a();
        if (result == kk.c_2.c()) {
            h_2.c(continuation);
        }
        return result;
    }

    @Override
    public Object fetchWhyWeCare(d_2 continuation) {
        i_2 safeContinuation = new i_2(kk.b_2.b(continuation));
        d_2 resultContinuation = safeContinuation;
        // Runs once an access token is available
        final class WhyWeCareCall extends q_2 implements l_2 {
            public WhyWeCareCall() {
                super(1);
            }

            @Override
            public Object R(Object obj) {
                call((String) obj);
                return s_2.a;
            }

            /**
             * The token given by AuthManager is passed straight to getWhyWeCare. The result comes
             * back through WhyWeCareContinuation.
             */
            public final void call(String accessToken) {
                apiManager.getGalvaRex().getWhyWeCare(accessToken, new WhyWeCareContinuation(resultContinuation));
            }
        }
        this.apiManager.runWithAccessToken(new AccessTokenRequest(1, new WhyWeCareCall()));
        Object result = safeContinuation.a();
        if (result == kk.c_2.c()) {
            h_2.c(continuation);
        }
        return result;
    }
}
