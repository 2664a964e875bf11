/*
 * Singleton semantics block applied to the outer column of TopAppBar: it blanks the content
 * description and declares a collection with zero rows and zero columns.
 */
package app.ui.components;

import androidx.compose.ui.semantics.CollectionInfo;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearedDescriptionSemantics extends Lambda implements Function1 {
  public static final ClearedDescriptionSemantics INSTANCE = new ClearedDescriptionSemantics();

  public ClearedDescriptionSemantics() {
    super(1);
  }

  @Override
  public Object invoke(Object obj) {
    applySemantics((SemanticsPropertyReceiver) obj);
    return Unit.INSTANCE;
  }

  public final void applySemantics(SemanticsPropertyReceiver semantics) {
    SemanticsPropertiesKt.setContentDescription(semantics, "");
    // CollectionInfo takes the row count first and the column count second, so both counts are 0
    // here.
    SemanticsPropertiesKt.setCollectionInfo(semantics, new CollectionInfo(0, 0));
  }
}
