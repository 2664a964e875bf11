/*
 * Singleton semantics block that labels the back icon button of TopAppBarWithBackAndSaveButton
 * with the content description "Back".
 */
package app.ui.components;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BackIconSemantics extends Lambda implements Function1 {
  public static final BackIconSemantics INSTANCE = new BackIconSemantics();

  public BackIconSemantics() {
    super(1);
  }

  @Override
  public Object invoke(Object obj) {
    // invoke unwraps the single untyped argument and returns Unit, as a Kotlin one-argument
    // function must.
    applySemantics((SemanticsPropertyReceiver) obj);
    return Unit.INSTANCE;
  }

  public final void applySemantics(SemanticsPropertyReceiver semantics) {
    SemanticsPropertiesKt.setContentDescription(semantics, "Back");
  }
}
