package app.cards;

import tk.q_2;

/**
 * Invokes the wrapped callback, then returns true to report the action as handled.
 */
public final class ClickForwarder extends q_2 implements sk.a_2 {
    public final sk.a_2 $onClick;

    public ClickForwarder(sk.a_2 $onClick) {
        super(0);
        this.$onClick = $onClick;
    }

    @Override
    public final Boolean B() {
        this.$onClick.B();
        return Boolean.TRUE;
    }
}
