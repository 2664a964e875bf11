/*
 * Singleton semantics block that labels the close icon of TopAppBarWithCloseButton with the
 * content description "close".
 */
package app.ui.components;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CloseDescriptionSemantics extends Lambda implements Function1 {
  public static final CloseDescriptionSemantics INSTANCE = new CloseDescriptionSemantics();

  public CloseDescriptionSemantics() {
    super(1);
  }

  @Override
  public Object invoke(Object obj) {
    applySemantics((SemanticsPropertyReceiver) obj);
    return Unit.INSTANCE;
  }

  public final void applySemantics(SemanticsPropertyReceiver semantics) {
    // Unlike the "Back" and "Save" labels elsewhere in this package, this literal is all
    // lowercase.
    SemanticsPropertiesKt.setContentDescription(semantics, "close");
  }
}
