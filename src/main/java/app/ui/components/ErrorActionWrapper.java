/*
 * Holds an onClick action, runs it when invoked and returns Unit. SnackBarForError remembers one
 * instance per onClick value, so the button gets the same object across recompositions.
 */
package app.ui.components;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ErrorActionWrapper extends Lambda implements Function0 {
    public final Function0 $onClick;

    public ErrorActionWrapper(Function0 function0) {
        super(0);
        this.$onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        runAction();
        return Unit.INSTANCE;
    }

    public final void runAction() {
        this.$onClick.invoke();
    }
}
