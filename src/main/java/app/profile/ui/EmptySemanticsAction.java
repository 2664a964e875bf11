/*
 * Supplies the single shared semantics block used on the About screen's bullet section, where the
 * semantics modifier merges descendants. Invoking it sets that node's content description to an
 * empty string; the receiver null check runs first and throws before anything is set.
 */
package app.profile.ui;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptySemanticsAction extends Lambda implements Function1 {
						public static final EmptySemanticsAction INSTANCE = new EmptySemanticsAction();

						public EmptySemanticsAction() {
										super(1);
						}

						@Override
						public Object invoke(Object p1) {
										invoke((SemanticsPropertyReceiver) p1);
										return Unit.INSTANCE;
						}

						public final void invoke(SemanticsPropertyReceiver semantics) {
										Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
										SemanticsPropertiesKt.setContentDescription(semantics, "");
						}
}
