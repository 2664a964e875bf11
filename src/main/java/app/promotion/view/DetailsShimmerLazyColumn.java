package app.promotion.view;

import e0.w_2;

import fk.s_2;

import sk.l_2;

import tk.p_2;
import tk.q_2;

/**
 * Stateless content block for the details shimmer column. The single INSTANCE is shared by every
 * call to showDetailsShimmer.
 */
public final class DetailsShimmerLazyColumn extends q_2 implements l_2 {
    public static final DetailsShimmerLazyColumn INSTANCE = new DetailsShimmerLazyColumn();

    public DetailsShimmerLazyColumn() {
        super(1);
    }

    @Override
    public Object R(Object object) {
        addDetailsShimmerItems((w_2) object);
        return s_2.a;
    }

    public final void addDetailsShimmerItems(w_2 lazyColumn) {
        p_2.h(lazyColumn, "$this$LazyColumn");
        // Item content comes from ShimmerSingletons.INSTANCE.getDetailsItemContent(). The two null
        // arguments are left unset.
        w_2.d(lazyColumn, null, null, ShimmerSingletons.INSTANCE.getDetailsItemContent(), 3, null);
    }
}
