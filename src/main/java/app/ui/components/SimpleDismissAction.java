package app.ui.components;

import fk.s_2;

import tk.q_2;

/**
 * Single-button handler that calls onDismiss with no argument, the same call the dialog's own
 * callback makes.
 */
public final class SimpleDismissAction extends q_2 implements sk.a_2 {
    public final sk.a_2 $onDismiss;

    public SimpleDismissAction(sk.a_2 onDismiss) {
        super(0);
        this.$onDismiss = onDismiss;
    }

    @Override
    public Object B() {
        invokeOnDismiss();
        return s_2.a;
    }

    public final void invokeOnDismiss() {
        this.$onDismiss.B();
    }
}
