/*
 * Maps a list index to the wrapped function applied to the card at that index. LazyColumn's items
 * call receives this object in its content-type position, so with the null-returning lambda every
 * card's content type is null.
 */
package give.view;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/* compiled from: LazyDsl.kt */
public final class GiveTabContentItemProvider extends Lambda implements Function1 {
    public final List $argRecommendedCards;
    public final Function1 $itemKey;

    public GiveTabContentItemProvider(Function1 itemKey, List $recommendedCards) {
        super(1);
        this.$itemKey = itemKey;
        this.$argRecommendedCards = $recommendedCards;
    }

    @Override
    public Object invoke(Object $index) {
        return getItem(((Number) $index).intValue());
    }

    public final Object getItem(int $index) {
        // The index must lie within 0 to size - 1 of the card list. The count given to items comes
        // from this same list, which keeps the index in range.
        return this.$itemKey.invoke(this.$argRecommendedCards.get($index));
    }
}
