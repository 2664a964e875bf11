/*
 * Supplies the semantics block for ListItemWithIconButton's row: a shared Function1 that casts its
 * argument to SemanticsPropertyReceiver and sets one fixed content description on the merged node.
 */
package app.ui.widgets;

public final class ListItemWithIconButtonSemantics extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    /**
     * The single instance passed straight to the semantics modifier.
     */
    public static final ListItemWithIconButtonSemantics INSTANCE = new ListItemWithIconButtonSemantics();

    public final void applyButtonSemantics(androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semantics, "Button\n");
    }

    @Override
    public Object invoke(Object o) {
        applyButtonSemantics((androidx.compose.ui.semantics.SemanticsPropertyReceiver) o);
        return kotlin.Unit.INSTANCE;
    }

    public ListItemWithIconButtonSemantics() {
        super(1);
    }
}
