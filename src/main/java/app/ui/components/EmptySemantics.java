/*
 * Singleton semantics block whose body sets nothing; TopAppBar hands it to clearAndSetSemantics on
 * its divider, so the divider exposes no semantics at all.
 */
package app.ui.components;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptySemantics extends Lambda implements Function1 {
  public static final EmptySemantics INSTANCE = new EmptySemantics();

  public EmptySemantics() {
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
