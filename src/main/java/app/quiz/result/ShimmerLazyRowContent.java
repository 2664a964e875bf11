/*
 * Fills a LazyRow by calling w_2.b on its receiver with 3 and the shimmerOptions wrapper, so each
 * entry of the row is drawn by ShimmerOptionsLambda.
 */
package app.quiz.result;

import e0.w_2;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class ShimmerLazyRowContent extends Lambda implements Function1 {
    public static final ShimmerLazyRowContent Instance = new ShimmerLazyRowContent();

    public ShimmerLazyRowContent() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        Content((w_2)p1);
        return Unit.INSTANCE;
    }

    public final void Content(w_2 $this$LazyRow) {
        Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
        // The remaining arguments are null defaults plus 6 and null.
        w_2.b($this$LazyRow, 3, null, null, ShimmerScreenComposables.INSTANCE.getShimmerOptions(), 6, null);
    }
}
