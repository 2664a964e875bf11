/*
 * Maps a lazy-row index to the held function applied to the list element at that index;
 * HorizontalCarouselView passes CarouselItemKeyFactory, so each index yields null.
 */
package app.cards;

import java.util.List;

import kotlin.jvm.internal.Lambda;

public final class CarouselItemLookup extends Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 $key;
    public final List $this_itemsIndexed;

    public CarouselItemLookup(kotlin.jvm.functions.Function1 function1, List list) {
        super(1);
        this.$key = function1;
        this.$this_itemsIndexed = list;
    }

    @Override
    public Object invoke(Object o) {
        return itemAt(((Number) o).intValue());
    }

    public final Object itemAt(int index) {
        // List.get throws for an index outside the list, so the index must stay below the list
        // size.
        return this.$key.invoke(this.$this_itemsIndexed.get(index));
    }
}
