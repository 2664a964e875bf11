/*
 * Stateless semantics block for clearAndSetSemantics that adds no properties, so the modified node
 * and its children drop out of the accessibility tree; CountDownTimerKt applies it to the
 * countdown's fixed unit label.
 */
package app.ui.components;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearSemanticsLambda extends Lambda implements Function1 {
   /**
    * One shared instance serves every call because the block captures no state.
    */
   public static final ClearSemanticsLambda INSTANCE = new ClearSemanticsLambda();

   public ClearSemanticsLambda() {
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
