package app.ui.widgets;

// Removes all semantics from the node it is applied to.
public final class ClearSemantics extends tk.q_2 implements sk.l_2 {
	public static final ClearSemantics INSTANCE = new ClearSemantics();

	public ClearSemantics() {
		super(1);
	}

	/**
	 * Sets nothing, so the node it is applied to is left with no semantics entries.
	 */
	public final void clearSemantics(g2.v_2 $this$clearAndSetSemantics) {
		tk.p_2.h($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
	}

	@Override
	public Object R(Object p1) {
		this.clearSemantics((g2.v_2) p1);
		return fk.s_2.a;
	}
}
