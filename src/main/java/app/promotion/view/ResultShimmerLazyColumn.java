package app.promotion.view;

import e0.w_2;

import fk.s_2;

import sk.l_2;

import tk.p_2;
import tk.q_2;

/**
 * Stateless content block for the results shimmer column. The single INSTANCE is shared by every
 * call to showResultShimmer.
 */
public final class ResultShimmerLazyColumn extends q_2 implements l_2 {
    public static final ResultShimmerLazyColumn INSTANCE = new ResultShimmerLazyColumn();

    public ResultShimmerLazyColumn() {
        super(1);
    }

    @Override
    public Object R(Object object) {
        addResultShimmerItems((w_2) object);
        return s_2.a;
    }

    public final void addResultShimmerItems(w_2 lazyColumn) {
        p_2.h(lazyColumn, "$this$LazyColumn");
        // Item content comes from ShimmerSingletons.INSTANCE.getResultItemContent(). The two null
        // arguments are left unset.
        w_2.d(lazyColumn, null, null, ShimmerSingletons.INSTANCE.getResultItemContent(), 3, null);
    }
}
