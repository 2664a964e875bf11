/*
 * Click action for the two-button dialog's dismiss button: invoking it calls the stored onDismiss
 * with 1.
 */
package app.ui.components;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DismissButtonAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Function1 $onDismiss;

    public DismissButtonAction(Function1 onDismiss) {
        super(0);
        this.$onDismiss = onDismiss;
    }

    @Override
    public Object invoke() {
        dismissWithOne();
        return Unit.INSTANCE;
    }

    public final void dismissWithOne() {
        this.$onDismiss.invoke(1);
    }
}
