/*
 * Singleton semantics block that labels the back icon button of TopAppBarWithSaveIcon with the
 * content description "Back".
 */
package app.ui.components;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SaveIconBackSemantics extends Lambda implements Function1 {
  public static final SaveIconBackSemantics INSTANCE = new SaveIconBackSemantics();

  public SaveIconBackSemantics() {
    super(1);
  }

  @Override
  public Object invoke(Object obj) {
    applySemantics((SemanticsPropertyReceiver) obj);
    return Unit.INSTANCE;
  }

  public final void applySemantics(SemanticsPropertyReceiver semantics) {
    // invoke casts its one argument to a semantics receiver, runs this setter and returns Unit.
    SemanticsPropertiesKt.setContentDescription(semantics, "Back");
  }
}
