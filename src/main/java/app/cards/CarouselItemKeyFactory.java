package app.cards;

import tk.q_2;

/**
 * Always returns null, so every carousel item gets a null key.
 */
public final class CarouselItemKeyFactory extends q_2 implements sk.l_2 {
    public static final CarouselItemKeyFactory INSTANCE = new CarouselItemKeyFactory();

    public CarouselItemKeyFactory() {
        super(1);
    }

    @Override
    public final Void R(Object o) {
        return null;
    }
}
