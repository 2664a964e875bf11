package app.ui.components;

import fk.s_2;

import g2.v_2;

import sk.l_2;

import tk.p_2;
import tk.q_2;

/**
 * Shared stateless instance passed as the clearAndSetSemantics block. The single INSTANCE avoids a
 * new object on each composition.
 */
public final class ClearSemanticsLambda extends q_2 implements l_2 {
   public static final ClearSemanticsLambda INSTANCE = new ClearSemanticsLambda();

   public ClearSemanticsLambda() {
      super(1);
   }

   @Override
   public Object R(Object o) {
      applySemantics((v_2) o);
      return s_2.a;
   }

   // sets no properties, leaving the node without semantics
   public final void applySemantics(v_2 $this$clearAndSetSemantics) {
      p_2.h($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
   }
}
