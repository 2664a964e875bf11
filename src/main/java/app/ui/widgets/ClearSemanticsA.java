package app.ui.widgets;

// Semantics block that leaves the icon without any semantics.
public final class ClearSemanticsA extends tk.q_2 implements sk.l_2 {
   /**
    * Holds no state, so one shared INSTANCE serves every call.
    */
   public static final ClearSemanticsA INSTANCE = new ClearSemanticsA();

   public ClearSemanticsA() {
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
