/*
 * Singleton semantics block that sets an empty content description; TopAppBarWithIcon applies it,
 * without merging descendants, to the outer column that holds the title box and divider.
 */
package app.ui.components;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IconBarContainerSemantics extends Lambda implements Function1 {
  public static final IconBarContainerSemantics INSTANCE = new IconBarContainerSemantics();

  public IconBarContainerSemantics() {
    super(1);
  }

  @Override
  public Object invoke(Object obj) {
    applySemantics((SemanticsPropertyReceiver) obj);
    return Unit.INSTANCE;
  }

  public final void applySemantics(SemanticsPropertyReceiver semantics) {
    // invoke casts its one argument to a semantics receiver, runs this setter and returns Unit.
    SemanticsPropertiesKt.setContentDescription(semantics, "");
  }
}
