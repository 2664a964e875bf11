package app.onboarding.view;

import sk.Function4;

public final class ComposableSingletons {

    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    /**
     * Created once when the class loads. Its key -670296279 matches the one ItemContent traces
     * with.
     */
    public static Function4 itemContent = b1.c_2.c(-670296279, false, ComposableSingletonsItemContent.INSTANCE);

    public final Function4 getItemContent() {
        return itemContent;
    }
}
