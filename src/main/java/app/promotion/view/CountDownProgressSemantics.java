package app.promotion.view;

import fk.s_2;

import g2.t_2;
import g2.v_2;

import sk.l_2;

import tk.p_2;
import tk.q_2;

/**
 * Semantics block for the countdown number. Its only effect is one t_2.Z call with g2.e_2.b.b() on
 * the receiver.
 */
public final class CountDownProgressSemantics extends q_2 implements l_2 {

    public static final CountDownProgressSemantics INSTANCE = new CountDownProgressSemantics();

    public CountDownProgressSemantics() {
        super(1);
    }

    @Override
    public Object R(Object object) {
        applyProgressSemantics((v_2) object);
        return s_2.a;
    }

    public final void applyProgressSemantics(v_2 semantics) {
        p_2.h(semantics, "$this$semantics");
        t_2.Z(semantics, g2.e_2.b.b());
    }
}
