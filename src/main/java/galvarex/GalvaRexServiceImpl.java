/*
 * Turns three callback-based API calls into suspending functions. Each method wraps the caller's
 * continuation in a SafeContinuation and asks AuthManager for an access token. When the token
 * arrives, it calls the matching method on getMsManager() with a continuation adapter that resumes
 * the coroutine with the APIResult. The method then returns the result if it was delivered before
 * getOrThrow ran, or the suspended marker so the caller waits for it.
 */
package galvarex;

import auth.AccessTokenRequest;
import auth.AuthManager;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

import kotlin.coroutines.jvm.internal.DebugProbesKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class GalvaRexServiceImpl implements GalvaRexService {
    public final AuthManager apiManager;

    public GalvaRexServiceImpl(AuthManager authManager) {
        this.apiManager = authManager;
    }

    @Override
    public Object fetchCauseDetail(String contentId, Continuation continuation) {
        // Intercepting first makes the later resume go through the caller's dispatcher, not
        // straight onto whatever thread runs the network callback.
        SafeContinuation safeContinuation = new SafeContinuation(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation));
        Continuation resultContinuation = safeContinuation;
        // Runs once an access token is available
        final class CauseDetailCall extends Lambda implements Function1 {
            public CauseDetailCall() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                call((String) obj);
                return Unit.INSTANCE;
            }

            public final void call(String accessToken) {
                // contentId and resultContinuation are captured from the enclosing call, so this
                // token callback serves only this one request.
                apiManager.getMsManager().getCauseDetail(accessToken, contentId, new CauseDetailContinuation(resultContinuation));
            }
        }
        // The token request has to be issued before getOrThrow, because this callback chain is the
        // only thing that resumes safeContinuation.
        this.apiManager.acquireToken(new AccessTokenRequest(1, new CauseDetailCall()));
        // This yields the value directly if the callback already resumed during acquireToken.
        // Otherwise it yields COROUTINE_SUSPENDED, and the value arrives later through resumeWith.
        Object result = safeContinuation.getOrThrow();
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            // This notifies the coroutine debug probes that the frame is now suspended and has no
            // effect on the returned value.
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    @Override
    public Object fetchGiveFeed(Continuation continuation) {
        SafeContinuation safeContinuation = new SafeContinuation(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation));
        Continuation resultContinuation = safeContinuation;
        // Runs once an access token is available
        final class GiveFeedCall extends Lambda implements Function1 {
            public GiveFeedCall() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                call((String) obj);
                return Unit.INSTANCE;
            }

            public final void call(String accessToken) {
                // This is the same token-then-call flow as fetchCauseDetail, but without a content
                // id, and GiveFeedContinuation does the resume.
                apiManager.getMsManager().getGiveFeed(accessToken, new GiveFeedContinuation(resultContinuation));
            }
        }
        this.apiManager.acquireToken(new AccessTokenRequest(1, new GiveFeedCall()));
        Object result = safeContinuation.getOrThrow();
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    @Override
    public Object fetchWhyWeCare(Continuation continuation) {
        SafeContinuation safeContinuation = new SafeContinuation(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation));
        Continuation resultContinuation = safeContinuation;
        // Runs once an access token is available
        final class WhyWeCareCall extends Lambda implements Function1 {
            public WhyWeCareCall() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                call((String) obj);
                return Unit.INSTANCE;
            }

            public final void call(String accessToken) {
                // This is the same flow again, and WhyWeCareContinuation resumes the coroutine
                // with the result.
                apiManager.getMsManager().getWhyWeCare(accessToken, new WhyWeCareContinuation(resultContinuation));
            }
        }
        this.apiManager.acquireToken(new AccessTokenRequest(1, new WhyWeCareCall()));
        Object result = safeContinuation.getOrThrow();
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }
}
