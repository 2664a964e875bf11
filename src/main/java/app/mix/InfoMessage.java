/*
 * Immutable list entry carrying a title and a message, both required non-null, shown as item type
 * 1 beside store locations, which report type 0.
 */
package app.mix;

import kotlin.jvm.internal.Intrinsics;

public final class InfoMessage implements ListItem {
    public final String title;
    public final String message;

    public InfoMessage(String title,
                       String message) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        this.title = title;
        this.message = message;
    }

    public final String getTitle() {
        return title;
    }

    public final String getMessage() {
        return message;
    }

    @Override
    public int getItemType() {
        return 1;
    }

}
