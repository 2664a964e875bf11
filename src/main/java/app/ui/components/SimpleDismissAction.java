/*
 * Click action for the single-button alert: invoking it calls the stored no-argument onDismiss,
 * the same call the dialog-level callback makes.
 */
package app.ui.components;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class SimpleDismissAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 $onDismiss;

    public SimpleDismissAction(kotlin.jvm.functions.Function0 onDismiss) {
        super(0);
        this.$onDismiss = onDismiss;
    }

    @Override
    public Object invoke() {
        invokeOnDismiss();
        return Unit.INSTANCE;
    }

    public final void invokeOnDismiss() {
        this.$onDismiss.invoke();
    }
}
