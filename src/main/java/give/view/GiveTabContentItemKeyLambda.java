/*
 * Function that returns null for any input, with one shared INSTANCE serving every call; the card
 * list uses it to produce each card's content type.
 */
package give.view;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/* compiled from: LazyDsl.kt */
public final class GiveTabContentItemKeyLambda extends Lambda implements Function1 {
    public static final GiveTabContentItemKeyLambda INSTANCE = new GiveTabContentItemKeyLambda();

    public GiveTabContentItemKeyLambda() {
        super(1);
    }

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
