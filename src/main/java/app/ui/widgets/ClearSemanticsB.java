package app.ui.widgets;

// Semantics block that leaves the label without any semantics.
public final class ClearSemanticsB extends tk.q_2 implements sk.l_2 {
   /**
    * Holds no state, so one shared INSTANCE serves every call.
    */
   public static final ClearSemanticsB INSTANCE = new ClearSemanticsB();

   public ClearSemanticsB() {
      super(1);
   }

   @Override
   public Object R(Object receiver) {
      invoke((g2.v_2) receiver);
      return fk.s_2.a;
   }

   /**
    * Sets nothing on the receiver.
    */
   public final void invoke(g2.v_2 $this$clearAndSetSemantics) {
      tk.p_2.h($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
   }
}
