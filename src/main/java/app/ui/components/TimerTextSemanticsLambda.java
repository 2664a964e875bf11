/*
 * Stateless semantics block passed to clearAndSetSemantics for the countdown text in timerText;
 * adding no properties hides that text from accessibility so the surrounding timer node's content
 * description is read instead.
 */
package app.ui.components;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimerTextSemanticsLambda extends Lambda implements Function1 {
   /**
    * A single shared instance is enough because the block holds no state.
    */
   public static final TimerTextSemanticsLambda INSTANCE = new TimerTextSemanticsLambda();

   public TimerTextSemanticsLambda() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      applySemantics((SemanticsPropertyReceiver) o);
      return Unit.INSTANCE;
   }

   // sets no properties, leaving the node without semantics
   public final void applySemantics(SemanticsPropertyReceiver $this$clearAndSetSemantics) {
      Intrinsics.checkNotNullParameter($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
   }
}
