/*
 * Wraps a no-argument callback so that each invoke forwards to it and returns Unit; RewardCard
 * remembers one per callback.
 */
package app.cards;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RewardCardOnClick extends Lambda implements Function0 {
    public final Function0 $onClick;

    public RewardCardOnClick(Function0 function0) {
        super(0);
        this.$onClick = function0;
    }

    @Override
    public Object invoke() {
        click();
        return Unit.INSTANCE;
    }

    public final void click() {
        this.$onClick.invoke();
    }
}
