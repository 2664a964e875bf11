/*
 * Supplies, through INSTANCE, the block that ExpandableListItem passes to clearAndSetSemantics for
 * its title text; the block adds nothing, so the title's own text is not exposed as a separate
 * node.
 */
package app.ui.widgets;

// Removes all semantics from the node it is applied to.
public final class ClearSemantics extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	public static final ClearSemantics INSTANCE = new ClearSemantics();

	public ClearSemantics() {
		super(1);
	}

	public final void clearSemantics(androidx.compose.ui.semantics.SemanticsPropertyReceiver $this$clearAndSetSemantics) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
	}

	@Override
	public Object invoke(Object p1) {
		this.clearSemantics((androidx.compose.ui.semantics.SemanticsPropertyReceiver) p1);
		return kotlin.Unit.INSTANCE;
	}
}
