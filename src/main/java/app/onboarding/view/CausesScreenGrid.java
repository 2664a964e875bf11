package app.onboarding.view;

import f0.b0_2;

import fk.Unit;

import sk.Function1;

import tk.Intrinsics;
import tk.Lambda;

public final class CausesScreenGrid extends Lambda implements Function1 {
    public static final CausesScreenGrid INSTANCE = new CausesScreenGrid();

    public CausesScreenGrid() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        addCauseItems((b0_2) obj);
        return Unit.a;
    }

    public final void addCauseItems(b0_2 $this$LazyVerticalGrid) {
        Intrinsics.h($this$LazyVerticalGrid, "$this$LazyVerticalGrid");
        // The item count is read from causeItems on each call, so the indexes handed to the item
        // content stay within 0 to size - 1.
        b0_2.e($this$LazyVerticalGrid, CausesScreenKt.getCauseItems().size(), null, null, null, ComposableSingletons.INSTANCE.getItemContent(), 14, null);
    }
}
