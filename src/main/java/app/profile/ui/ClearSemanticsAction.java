/*
 * Supplies the single shared block that the About screen passes to clearAndSetSemantics for its
 * logo. The block only null-checks its receiver and sets no property, so the modified node ends up
 * with no semantics properties of its own.
 */
package app.profile.ui;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearSemanticsAction extends Lambda implements Function1 {
						public static final ClearSemanticsAction INSTANCE = new ClearSemanticsAction();

						public ClearSemanticsAction() {
										super(1);
						}

						@Override
						public Object invoke(Object p1) {
										invoke((SemanticsPropertyReceiver) p1);
										return Unit.INSTANCE;
						}

						public final void invoke(SemanticsPropertyReceiver clearAndSetSemantics) {
										Intrinsics.checkNotNullParameter(clearAndSetSemantics, "$this$clearAndSetSemantics");
						}
}
