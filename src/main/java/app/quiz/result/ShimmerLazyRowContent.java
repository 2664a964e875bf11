package app.quiz.result;

import androidx.compose.foundation.lazy.LazyListScope;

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
        Content((LazyListScope)p1);
        return Unit.INSTANCE;
    }

    /**
     * Passes 3 and the per-index shimmerOptions lambda to LazyListScope.items$default. Since that lambda ignores its
     * index, every entry is the same placeholder.
     */
    public final void Content(LazyListScope $this$LazyRow) {
        Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
        LazyListScope.items$default($this$LazyRow, 3, null, null, ShimmerScreenComposables.INSTANCE.getShimmerOptions(), 6, null);
    }
}
