/*
 * Grid-content callback for the causes screen: when the grid invokes it with its scope, it
 * registers one item per entry of CausesScreenKt.getCauseItems(), so four cells, each drawn by the
 * shared item lambda that receives the cell index.
 */
package app.onboarding.view;

import androidx.compose.foundation.lazy.grid.LazyGridScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CausesScreenGrid extends Lambda implements Function1 {
    public static final CausesScreenGrid INSTANCE = new CausesScreenGrid();

    public CausesScreenGrid() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        addCauseItems((LazyGridScope) obj);
        return Unit.INSTANCE;
    }

    public final void addCauseItems(LazyGridScope $this$LazyVerticalGrid) {
        Intrinsics.checkNotNullParameter($this$LazyVerticalGrid, "$this$LazyVerticalGrid");
        // The count is read from the list on each call, so a new CauseItem adds a cell without
        // changes here.
        app.compose.Scopes.items$default($this$LazyVerticalGrid, CausesScreenKt.getCauseItems().size(), null, null, null, ComposableSingletons.INSTANCE.getItemContent(), 14, null);
    }
}
