package app.explore.view;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Content type of every feed item: always null.
public final class EmptyKeyLambda extends Lambda implements Function1 {
    /**
     * Stateless shared instance, handed to ItemContentTypeLambda for the feed rows.
     */
    public static final EmptyKeyLambda INSTANCE = new EmptyKeyLambda();

    public EmptyKeyLambda() {
        super(1);
    }

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
