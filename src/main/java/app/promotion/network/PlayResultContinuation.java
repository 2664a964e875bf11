/*
 * A callback adapter that resumes a waiting coroutine with the APIResult of a play request as soon
 * as invoke or onResult receives it.
 */
package app.promotion.network;

import com.sydenex.android.ccnamobileapp.base.viewModel.APIResult;

import kotlin.Unit;
import kotlin.Result;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlayResultContinuation extends Lambda implements Function1 {


    @Override
    public Object invoke(Object p) {
        onResult((APIResult) p);
        return Unit.INSTANCE;
    }

    public final void onResult(APIResult apiResult) {
        // A null result is rejected before resuming. A SafeContinuation throws if it is resumed
        // twice, so each play request may report only once.
        Intrinsics.checkNotNullParameter(apiResult, "apiResult");
        continuation.resumeWith(apiResult);
    }

    public final Continuation continuation;


    public PlayResultContinuation(Continuation continuation) {
        super(1);
        this.continuation = continuation;
    }
}
