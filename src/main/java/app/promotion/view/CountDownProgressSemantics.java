/*
 * Supplies one shared semantics block for the countdown number in
 * PromotionLoadingScreenKt.showCountDown, where it is applied through semantics$default. Invoking
 * it null-checks the receiver, passes it with app.compose.Semantics.getPolite() to
 * app.compose.Semantics.setLiveRegion, and returns Unit.
 */
package app.promotion.view;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Semantics block for the countdown number. Its only effect is one SemanticsPropertiesKt.Z call with androidx.compose.ui.semantics.LiveRegionMode.b.b() on
 * the receiver.
 */
public final class CountDownProgressSemantics extends Lambda implements Function1 {

    /**
     * The block holds no state, so the shared INSTANCE gives the same result on every pass.
     */
    public static final CountDownProgressSemantics INSTANCE = new CountDownProgressSemantics();

    public CountDownProgressSemantics() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        applyProgressSemantics((SemanticsPropertyReceiver) object);
        return Unit.INSTANCE;
    }

    public final void applyProgressSemantics(SemanticsPropertyReceiver semantics) {
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        app.compose.Semantics.setLiveRegion(semantics, app.compose.Semantics.getPolite());
    }
}
