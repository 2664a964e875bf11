/*
 * Provides a shared, stateless one-argument semantics block that WelcomeScreen attaches to its
 * body column. Given a semantics receiver, it assigns an empty content description and returns
 * Unit.
 */
package app.onboarding.view;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BlankDescriptionLambdaB extends Lambda implements Function1 {
    public static final BlankDescriptionLambdaB INSTANCE = new BlankDescriptionLambdaB();

    public BlankDescriptionLambdaB() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // A receiver of any other type fails this cast with a ClassCastException before any
        // property is set.
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) o;

        this.applySemantics(semantics);

        return Unit.INSTANCE;
    }

    public final void applySemantics(final SemanticsPropertyReceiver semantics) {
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");

        SemanticsPropertiesKt.setContentDescription(semantics, "");
    }
}
