/*
 * Singleton semantics block that sets an empty content description; TopAppBarWithCloseButton puts
 * it on its outer column, which also merges its descendants.
 */
package app.ui.components;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyDescriptionSemantics extends Lambda implements Function1 {
  public static final EmptyDescriptionSemantics INSTANCE = new EmptyDescriptionSemantics();

  public EmptyDescriptionSemantics() {
    super(1);
  }

  @Override
  public Object invoke(Object obj) {
    // The argument is cast to a semantics receiver before the description is set; invoke then
    // returns Unit.
    applySemantics((SemanticsPropertyReceiver) obj);
    return Unit.INSTANCE;
  }

  public final void applySemantics(SemanticsPropertyReceiver semantics) {
    SemanticsPropertiesKt.setContentDescription(semantics, "");
  }
}
