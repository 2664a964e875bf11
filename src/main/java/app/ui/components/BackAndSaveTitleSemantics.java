/*
 * Singleton semantics block that marks the node it is applied to as a heading;
 * TopAppBarWithBackAndSaveButton attaches it to its title text.
 */
package app.ui.components;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BackAndSaveTitleSemantics extends Lambda implements Function1 {
  public static final BackAndSaveTitleSemantics INSTANCE = new BackAndSaveTitleSemantics();

  public BackAndSaveTitleSemantics() {
    super(1);
  }

  @Override
  public Object invoke(Object obj) {
    // The cast throws ClassCastException for any argument that is not a semantics receiver, and
    // Unit is returned because a Kotlin one-argument function must return a value.
    applySemantics((SemanticsPropertyReceiver) obj);
    return Unit.INSTANCE;
  }

  public final void applySemantics(SemanticsPropertyReceiver semantics) {
    SemanticsPropertiesKt.heading(semantics);
  }
}
