package app.promotion.network;

import com.sydenex.android.ccnamobileapp.base.viewModel.APIResult;

import fk.Unit;
import fk.j_2;

import jk.Continuation;

import sk.Function1;

import tk.Intrinsics;
import tk.Lambda;

/**
 * Adapts the one-argument result callback to the stored continuation.
 */
public final class DetailsResultContinuation extends Lambda implements Function1 {

    @Override
    public Object invoke(Object p) {
        onResult((APIResult) p);
        return Unit.INSTANCE;
    }

    /**
     * Success and Failure alike resume the same continuation. A null apiResult throws before
     * resuming.
     */
    public final void onResult(APIResult apiResult) {
        Intrinsics.checkNotNullParameter(apiResult, "apiResult");
        continuation.resumeWith(j_2.a(apiResult));
    }

    public final Continuation continuation;


    public DetailsResultContinuation(Continuation continuation) {
        super(1);
        this.continuation = continuation;
    }
}
