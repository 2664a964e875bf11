/*
 * Supplies the semantics block that WelcomeScreen passes, with the merge flag true, for its root
 * column; the block only checks that its receiver is non-null.
 */
package app.onboarding.view;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptySemanticsLambda extends Lambda implements Function1 {
    public static final EmptySemanticsLambda INSTANCE = new EmptySemanticsLambda();

    public EmptySemanticsLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) o;

        this.applySemantics(semantics);

        return Unit.INSTANCE;
    }

    public final void applySemantics(final SemanticsPropertyReceiver semantics) {
        // Beyond this null check the block has no statements, so invoking it adds no property to
        // the receiver.
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
    }
}
