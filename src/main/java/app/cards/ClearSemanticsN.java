package app.cards;

import fk.s_2;

import g2.v_2;

import tk.p_2;
import tk.q_2;

/**
 * Singleton with no fields for ContentView's description; it only checks its receiver, so it adds
 * no properties.
 */
public final class ClearSemanticsN extends q_2 implements sk.l_2 {
    static public final ClearSemanticsN INSTANCE = new ClearSemanticsN();

    public ClearSemanticsN() {
        super(1);
    }

    @Override
    public Object R(Object object) {
        clearAndSetSemantics((v_2) object);
        return s_2.a;
    }

    public final void clearAndSetSemantics(v_2 clearAndSetSemanticsModifier) {
        p_2.h(clearAndSetSemanticsModifier, "$this$clearAndSetSemantics");
    }
}
