/*
 * Adapts the screen's sign-in/sign-up callback for the card, forwarding the boolean the card
 * passes unchanged.
 */
package app.explore.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SignInSignUpClickLambda extends Lambda implements Function1 {
    public final Function1 onSignInSignUpClicked;

    public SignInSignUpClickLambda(Function1 onSignInSignUpClicked) {
        super(1);
        this.onSignInSignUpClicked = onSignInSignUpClicked;
    }

    @Override
    public Object invoke(Object o) {
        // Unboxing throws on null or on a non-Boolean argument.
        invoke(((Boolean) o).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean value) {
        onSignInSignUpClicked.invoke(value);
    }
}
