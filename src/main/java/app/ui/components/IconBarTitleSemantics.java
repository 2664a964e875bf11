/*
 * Singleton semantics block that marks a node as a heading; TopAppBarWithIcon applies it to the
 * centered title text inside its box.
 */
package app.ui.components;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IconBarTitleSemantics extends Lambda implements Function1 {
  public static final IconBarTitleSemantics INSTANCE = new IconBarTitleSemantics();

  public IconBarTitleSemantics() {
    super(1);
  }

  @Override
  public Object invoke(Object obj) {
    applySemantics((SemanticsPropertyReceiver) obj);
    return Unit.INSTANCE;
  }

  public final void applySemantics(SemanticsPropertyReceiver semantics) {
    // invoke casts its one argument to a semantics receiver, runs this call and returns Unit.
    SemanticsPropertiesKt.heading(semantics);
  }
}
