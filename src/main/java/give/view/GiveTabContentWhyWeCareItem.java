/*
 * Draws the top section of the Give tab as a list item. It reads the why-we-care model from the
 * feed view, remembers a click wrapper around onContentCTAClicked and passes both to
 * GiveTabTopView. The wrapper is kept across passes and rebuilt only when the callback changes, so
 * GiveTabTopView receives the same function object while the callback stays the same.
 */
package give.view;

import com.sydenex.android.ccnamobileapp.give.view.uimodels.GiveFeedView;
import com.sydenex.android.ccnamobileapp.give.view.uimodels.GiveFeedWhyWeCareUIModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: GiveTabContent.kt */
public final class GiveTabContentWhyWeCareItem extends Lambda implements Function3 {
    public final int $$changed;
    public final Function0 $onContentCTAClicked;
    public final GiveFeedView $giveFeedView;

    public GiveTabContentWhyWeCareItem(GiveFeedView $giveFeedView, Function0 $onContentCTAClicked, int $changed) {
        super(3);
        this.$giveFeedView = $giveFeedView;
        this.$onContentCTAClicked = $onContentCTAClicked;
        this.$$changed = $changed;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        renderWhyWeCare((androidx.compose.foundation.lazy.LazyItemScope) scope, (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void renderWhyWeCare(androidx.compose.foundation.lazy.LazyItemScope $this$item, androidx.compose.runtime.Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Same skip test as the other items: flags masked with 81 must equal 16 while the composer
        // is skipping.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1708290459, $changed, -1,
                        "com.example.app.give.view.GiveTabContent.<anonymous>.<anonymous> (GiveTabContent.kt:76)");
            }
            GiveFeedWhyWeCareUIModel whyWeCare = this.$giveFeedView.getWhyWeCare();
            final Function0 $onCtaClickCopy = this.$onContentCTAClicked;
            // The calls inside this group must stay in order: changed, then rememberedValue, then
            // updateRememberedValue when needed, and finally endReplaceableGroup.
            $composer.startReplaceableGroup((1157296644));
            boolean invalid$iv = $composer.changed($onCtaClickCopy);
            Object value$iv = $composer.rememberedValue();
            // A new wrapper is stored when the slot is empty on first use, or when
            // composer.changed reports a callback that differs from the one seen on the last pass.
            if (invalid$iv || value$iv == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                GiveTabContentWhyWeCareCtaLambda ctaLambda = new GiveTabContentWhyWeCareCtaLambda($onCtaClickCopy);
                value$iv = ctaLambda;
                $composer.updateRememberedValue(value$iv);
            }
            $composer.endReplaceableGroup();
            // whyWeCare is passed without a null check; GiveTabTopView's parameter check throws if
            // it is null.
            GiveTabTopViewKt.GiveTabTopView(whyWeCare, (Function0) value$iv, $composer, 8);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
    }
}
