/*
 * Shared key function for the carousel's lazy row: it ignores its argument and returns null for
 * every item, and HorizontalCarouselView reaches it through CarouselItemLookup.
 */
package app.cards;

import kotlin.jvm.internal.Lambda;

public final class CarouselItemKeyFactory extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final CarouselItemKeyFactory INSTANCE = new CarouselItemKeyFactory();

    public CarouselItemKeyFactory() {
        super(1);
    }

    @Override
    public final Void invoke(Object o) {
        return null;
    }
}
