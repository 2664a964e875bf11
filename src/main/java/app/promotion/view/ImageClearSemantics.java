/*
 * Supplies one shared semantics block that only null-checks its receiver and returns Unit;
 * showCountDown passes it to clearAndSetSemantics on the loading image, so the image adds no
 * semantics properties.
 */
package app.promotion.view;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageClearSemantics extends Lambda implements Function1 {

    public static final ImageClearSemantics INSTANCE = new ImageClearSemantics();

    public ImageClearSemantics() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        // A receiver of any other type makes this cast throw ClassCastException.
        clearImageSemantics((SemanticsPropertyReceiver) object);
        return Unit.INSTANCE;
    }

    public final void clearImageSemantics(SemanticsPropertyReceiver clearAndSetSemantics) {
        Intrinsics.checkNotNullParameter(clearAndSetSemantics, "$this$clearAndSetSemantics");
    }
}
