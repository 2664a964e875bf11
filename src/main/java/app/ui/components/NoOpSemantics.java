/*
 * Singleton semantics block that sets no properties; TopAppBarWithBackAndSaveButton uses it with
 * merging turned on, so only the merge of descendants takes effect.
 */
package app.ui.components;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpSemantics extends Lambda implements Function1 {
  public static final NoOpSemantics INSTANCE = new NoOpSemantics();

  public NoOpSemantics() {
    super(1);
  }

  @Override
  public Object invoke(Object obj) {
    applySemantics((SemanticsPropertyReceiver) obj);
    return Unit.INSTANCE;
  }

  public final void applySemantics(SemanticsPropertyReceiver semantics) {
  }
}
