package app.cards;

import fk.s_2;

import g2.v_2;

import tk.p_2;
import tk.q_2;

/**
 * Singleton with no fields for RecommendedCardItem's text column; it only checks its receiver and
 * sets nothing.
 */
public final class EmptySemanticsC extends q_2 implements sk.l_2 {
    public static final EmptySemanticsC INSTANCE = new EmptySemanticsC();

    public EmptySemanticsC() {
        super(1);
    }

    @Override
    public Object R(Object object) {
        applySemantics((v_2) object);
        return s_2.a;
    }

    public final void applySemantics(v_2 semanticsModifier) {
        p_2.h(semanticsModifier, "$this$semantics");
    }
}
