/*
 * Singleton semantics block with an empty body; TopAppBarWithBackButton passes it to
 * clearAndSetSemantics on its title text so the title is announced only through the column.
 */
package app.ui.components;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptySemanticsRow extends Lambda implements Function1 {
  public static final EmptySemanticsRow INSTANCE = new EmptySemanticsRow();

  public EmptySemanticsRow() {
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
