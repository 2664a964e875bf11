/*
 * Click action for the two-button dialog's confirm button: invoking it calls the stored onDismiss
 * with 2.
 */
package app.ui.components;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ConfirmButtonAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Function1 $onDismiss;

    public ConfirmButtonAction(Function1 onDismiss) {
        super(0);
        this.$onDismiss = onDismiss;
    }

    @Override
    public Object invoke() {
        dismissWithTwo();
        return Unit.INSTANCE;
    }

    public final void dismissWithTwo() {
        this.$onDismiss.invoke(2);
    }
}
