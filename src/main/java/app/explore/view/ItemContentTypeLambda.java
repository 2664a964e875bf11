/*
 * Maps a list index to a content type by applying the wrapped function to the item at that index;
 * with EmptyKeyLambda every type is null.
 */
package app.explore.view;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ItemContentTypeLambda extends Lambda implements Function1 {
    public final Function1 contentType;
    public final List items;

    public ItemContentTypeLambda(Function1 contentType, List items) {
        super(1);
        this.contentType = contentType;
        this.items = items;
    }

    @Override
    public Object invoke(Object o) {
        // The index arrives boxed and is unboxed first.
        return invoke(((Number) o).intValue());
    }

    public final Object invoke(int index) {
        return contentType.invoke(items.get(index));
    }
}
