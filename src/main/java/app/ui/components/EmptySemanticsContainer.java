/*
 * Singleton semantics block with an empty body; TopAppBarWithCloseButton passes it to
 * clearAndSetSemantics on its title text so the text adds nothing to the accessibility tree.
 */
package app.ui.components;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptySemanticsContainer extends Lambda implements Function1 {
  public static final EmptySemanticsContainer INSTANCE = new EmptySemanticsContainer();

  public EmptySemanticsContainer() {
    super(1);
  }

  @Override
  public Object invoke(Object obj) {
    applySemantics((SemanticsPropertyReceiver) obj);
    return Unit.INSTANCE;
  }

  public final void applySemantics(SemanticsPropertyReceiver clearAndSetSemantics) {
  }
}
