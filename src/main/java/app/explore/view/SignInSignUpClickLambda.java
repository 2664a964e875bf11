package app.explore.view;

import fk.Unit;

import sk.Function1;

import tk.Lambda;

/**
 * Unboxes the Boolean and forwards it to the screen's callback. A null argument throws on
 * unboxing.
 */
public final class SignInSignUpClickLambda extends Lambda implements Function1 {
    public final Function1 onSignInSignUpClicked;

    public SignInSignUpClickLambda(Function1 onSignInSignUpClicked) {
        super(1);
        this.onSignInSignUpClicked = onSignInSignUpClicked;
    }

    @Override
    public Object invoke(Object o) {
        invoke(((Boolean) o).booleanValue());
        return Unit.a;
    }

    public final void invoke(boolean value) {
        onSignInSignUpClicked.invoke(value);
    }
}
