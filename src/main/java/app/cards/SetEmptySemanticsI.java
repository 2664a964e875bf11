package app.cards;

import fk.s_2;

import g2.t_2;
import g2.v_2;

import tk.p_2;
import tk.q_2;

/**
 * Singleton with no fields for ContentView's image and caption column; it passes an empty string
 * to t_2.U.
 */
public final class SetEmptySemanticsI extends q_2 implements sk.l_2 {
    public static final SetEmptySemanticsI INSTANCE = new SetEmptySemanticsI();

    public SetEmptySemanticsI() {
        super(1);
    }

    @Override
    public Object R(Object object) {
        applySemantics((v_2) object);
        return s_2.a;
    }

    public final void applySemantics(v_2 semanticsModifier) {
        p_2.h(semanticsModifier, "$this$semantics");
        t_2.U(semanticsModifier, "");
    }
}
