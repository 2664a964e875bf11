/*
 * Singleton semantics block that labels the optional save button of TopAppBarWithSaveIcon with the
 * content description "Save".
 */
package app.ui.components;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SaveDescriptionSemantics extends Lambda implements Function1 {
  public static final SaveDescriptionSemantics INSTANCE = new SaveDescriptionSemantics();

  public SaveDescriptionSemantics() {
    super(1);
  }

  @Override
  public Object invoke(Object obj) {
    applySemantics((SemanticsPropertyReceiver) obj);
    return Unit.INSTANCE;
  }

  public final void applySemantics(SemanticsPropertyReceiver semantics) {
    // invoke casts its one argument to a semantics receiver, runs this setter and returns Unit.
    SemanticsPropertiesKt.setContentDescription(semantics, "Save");
  }
}
