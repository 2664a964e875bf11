package galvarex;

import com.sydenex.android.ccnamobileapp.base.viewModel.APIResult;

import fk.j_2;
import fk.s_2;

import jk.d_2;

import sk.l_2;

import tk.q_2;

/**
 * Hands the give feed APIResult from the API callback to the waiting continuation.
 */
public final class GiveFeedContinuation extends q_2 implements l_2 {
    public final d_2 continuation;

    public GiveFeedContinuation(d_2 continuation) {
        super(1);
        this.continuation = continuation;
    }

    // Resumes the suspended call with the API result
    public final void deliverResult(APIResult apiResult) {
        this.continuation.l(j_2.a(apiResult));
    }

    /**
     * The argument must be an APIResult, or the cast throws.
     */
    @Override
    public Object R(Object obj) {
        deliverResult((APIResult) obj);
        return s_2.a;
    }
}
