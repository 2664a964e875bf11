package app.cards;

import fk.s_2;

import g2.v_2;

import tk.p_2;
import tk.q_2;

/**
 * Sets no semantics properties, so the bordered image adds nothing to the card's single
 * description.
 */
public final class ImageRowSemantics extends q_2 implements sk.l_2 {
    public static final ImageRowSemantics INSTANCE = new ImageRowSemantics();

    public ImageRowSemantics() {
        super(1);
    }

    @Override
    public Object R(Object obj) {
        applySemantics((v_2) obj);
        return s_2.a;
    }

    public final void applySemantics(v_2 $this$clearAndSetSemantics) {
        p_2.h($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
    }
}
