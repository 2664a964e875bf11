/*
 * Singleton semantics block with an empty body; TopAppBarWithSaveIcon passes it to
 * clearAndSetSemantics on its divider, so the divider exposes no semantics to accessibility
 * services.
 */
package app.ui.components;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptySemanticsSpacer extends Lambda implements Function1 {
  public static final EmptySemanticsSpacer INSTANCE = new EmptySemanticsSpacer();

  public EmptySemanticsSpacer() {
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
