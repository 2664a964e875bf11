/*
 * Wraps a no-argument callback as a semantics click action that reports the click as handled.
 */
package app.cards;

import kotlin.jvm.internal.Lambda;

public final class ClickForwarder extends Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 $onClick;

    public ClickForwarder(kotlin.jvm.functions.Function0 $onClick) {
        super(0);
        this.$onClick = $onClick;
    }

    @Override
    public final Boolean invoke() {
        this.$onClick.invoke();
        return Boolean.TRUE;
    }
}
