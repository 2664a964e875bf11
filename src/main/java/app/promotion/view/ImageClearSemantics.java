package app.promotion.view;

import fk.s_2;

import g2.v_2;

import sk.l_2;

import tk.p_2;
import tk.q_2;

/**
 * Semantics block for the loading image. Its body only null-checks the receiver and sets no
 * property.
 */
public final class ImageClearSemantics extends q_2 implements l_2 {

    public static final ImageClearSemantics INSTANCE = new ImageClearSemantics();

    public ImageClearSemantics() {
        super(1);
    }

    @Override
    public Object R(Object object) {
        clearImageSemantics((v_2) object);
        return s_2.a;
    }

    public final void clearImageSemantics(v_2 clearAndSetSemantics) {
        p_2.h(clearAndSetSemantics, "$this$clearAndSetSemantics");
    }
}
