package app.ui.widgets;

/**
 * Semantics block for the icon row, applied through one shared instance.
 */
public final class ListItemWithIconButtonSemantics extends tk.q_2 implements sk.l_2 {

    public static final ListItemWithIconButtonSemantics INSTANCE = new ListItemWithIconButtonSemantics();

    public final void applyButtonSemantics(g2.v_2 semantics) {
        tk.p_2.h(semantics, "$this$semantics");
        // The text is passed as written, trailing newline included.
        g2.t_2.U(semantics, "Button\n");
    }

    @Override
    public Object R(Object o) {
        applyButtonSemantics((g2.v_2) o);
        return fk.s_2.a;
    }

    public ListItemWithIconButtonSemantics() {
        super(1);
    }
}
