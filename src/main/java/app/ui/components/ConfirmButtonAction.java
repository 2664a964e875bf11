package app.ui.components;

import fk.s_2;

import sk.l_2;

import tk.q_2;

/**
 * Confirm-button handler: calls onDismiss with 2, distinct from the dismiss button's 1 and the
 * dialog's -1.
 */
public final class ConfirmButtonAction extends q_2 implements sk.a_2 {
    public final l_2 $onDismiss;

    public ConfirmButtonAction(l_2 onDismiss) {
        super(0);
        this.$onDismiss = onDismiss;
    }

    @Override
    public Object B() {
        dismissWithTwo();
        return s_2.a;
    }

    public final void dismissWithTwo() {
        this.$onDismiss.R(2);
    }
}
