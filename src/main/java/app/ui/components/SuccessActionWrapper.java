/*
 * Holds an onAction callback, runs it when invoked and returns Unit. SnackBarForSuccess remembers
 * one per onAction instance and passes it to TextButton as the click handler.
 */
package app.ui.components;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SuccessActionWrapper extends Lambda implements Function0 {
    public final Function0 $onAction;

    public SuccessActionWrapper(Function0 function0) {
        super(0);
        this.$onAction = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        runAction();
        return Unit.INSTANCE;
    }

    public final void runAction() {
        this.$onAction.invoke();
    }
}
