package app.cards;

import java.util.List;

import tk.q_2;

public final class CarouselItemLookup extends q_2 implements sk.l_2 {
    public final sk.l_2 $key;
    public final List $this_itemsIndexed;

    public CarouselItemLookup(sk.l_2 function1, List list) {
        super(1);
        this.$key = function1;
        this.$this_itemsIndexed = list;
    }

    @Override
    public Object R(Object o) {
        return itemAt(((Number) o).intValue());
    }

    /**
     * index must lie in 0..size-1. Otherwise List.get throws IndexOutOfBoundsException.
     */
    public final Object itemAt(int index) {
        return this.$key.R(this.$this_itemsIndexed.get(index));
    }
}
