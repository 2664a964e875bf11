/*
 * Singleton semantics block that gives a node the content description "Back";
 * TopAppBarWithBackButton puts it on its back icon button.
 */
package app.ui.components;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BackDescriptionSemantics extends Lambda implements Function1 {
  public static final BackDescriptionSemantics INSTANCE = new BackDescriptionSemantics();

  public BackDescriptionSemantics() {
    super(1);
  }

  @Override
  public Object invoke(Object obj) {
    applySemantics((SemanticsPropertyReceiver) obj);
    return Unit.INSTANCE;
  }

  public final void applySemantics(SemanticsPropertyReceiver semantics) {
    // The text is a fixed literal rather than a resource, so it is read the same in every locale.
    SemanticsPropertiesKt.setContentDescription(semantics, "Back");
  }
}
