/*
 * Adapts a one-argument Kotlin function to a suspended coroutine. When it is invoked with an
 * APIResult, it resumes the stored continuation with that value and returns Unit.
 * GalvaRexServiceImpl passes one to the give-feed call, so the request's outcome ends the wait.
 */
package galvarex;

import com.sydenex.android.ccnamobileapp.base.viewModel.APIResult;

import kotlin.Result;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class GiveFeedContinuation extends Lambda implements Function1 {
    public final Continuation continuation;

    public GiveFeedContinuation(Continuation continuation) {
        super(1);
        this.continuation = continuation;
    }

    // Resumes the suspended call with the API result
    public final void deliverResult(APIResult apiResult) {
        // The continuation passed in from GalvaRexServiceImpl is a SafeContinuation, which accepts
        // only one resume.
        this.continuation.resumeWith(apiResult);
    }

    @Override
    public Object invoke(Object obj) {
        deliverResult((APIResult) obj);
        return Unit.INSTANCE;
    }
}
