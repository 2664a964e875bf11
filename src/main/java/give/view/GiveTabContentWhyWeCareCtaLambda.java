/*
 * Wraps the content CTA callback in a no-argument function that forwards each call to it
 * unchanged. GiveTabContentWhyWeCareItem remembers one such wrapper per callback.
 */
package give.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/* compiled from: GiveTabContent.kt */
public final class GiveTabContentWhyWeCareCtaLambda extends Lambda implements Function0 {
    public final Function0 $argOnContentCTAClicked;

    public GiveTabContentWhyWeCareCtaLambda(Function0 $onContentCTAClicked) {
        super(0);
        this.$argOnContentCTAClicked = $onContentCTAClicked;
    }

    @Override
    public Object invoke() {
        invokeCtaClick();
        return Unit.INSTANCE;
    }

    public final void invokeCtaClick() {
        $argOnContentCTAClicked.invoke();
    }
}
