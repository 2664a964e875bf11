package app.ui.components;

import fk.s_2;

import sk.l_2;

import tk.q_2;

/**
 * Dismiss-button handler: calls onDismiss with 1, distinct from the confirm button's 2 and the
 * dialog's -1.
 */
public final class DismissButtonAction extends q_2 implements sk.a_2 {
    public final l_2 $onDismiss;

    public DismissButtonAction(l_2 onDismiss) {
        super(0);
        this.$onDismiss = onDismiss;
    }

    @Override
    public Object B() {
        dismissWithOne();
        return s_2.a;
    }

    public final void dismissWithOne() {
        this.$onDismiss.R(1);
    }
}
