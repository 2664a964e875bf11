/*
 * Stateless one-argument block given to clearAndSetSemantics for the notification icon's text
 * label; it only null-checks the receiver and adds no properties, so the label exposes no
 * semantics.
 */
package app.ui.widgets;

// Semantics block that leaves the label without any semantics.
public final class ClearSemanticsB extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   /**
    * Nothing is captured, so one shared instance serves every call.
    */
   public static final ClearSemanticsB INSTANCE = new ClearSemanticsB();

   public ClearSemanticsB() {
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
