/*
 * Stateless one-argument block given to clearAndSetSemantics for the notification icon; its body
 * only null-checks the receiver and sets nothing, so the icon's semantics end up empty.
 */
package app.ui.widgets;

// Semantics block that leaves the icon without any semantics.
public final class ClearSemanticsA extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   /**
    * Nothing is captured, so one shared instance serves every call.
    */
   public static final ClearSemanticsA INSTANCE = new ClearSemanticsA();

   public ClearSemanticsA() {
      super(1);
   }

   @Override
   public Object invoke(Object receiver) {
      invoke((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver);
      return kotlin.Unit.INSTANCE;
   }

   public final void invoke(androidx.compose.ui.semantics.SemanticsPropertyReceiver $this$clearAndSetSemantics) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
   }
}
