package give.view;

import com.sydenex.android.ccnamobileapp.give.view.uimodels.GiveFeedView;
import com.sydenex.android.ccnamobileapp.give.view.uimodels.GiveFeedWhyWeCareUIModel;

import fk.Unit;

import sk.Function0;
import sk.Function3;

import tk.Intrinsics;
import tk.Lambda;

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
    public Object O(Object scope, Object composer, Object changed) {
        renderWhyWeCare((e0.c_2) scope, (u0.k_2) composer, ((Number) changed).intValue());
        return Unit.a;
    }

    /**
     * Renders the hero. The body is skipped only when $changed & 81 equals 16 and $composer.t() is
     * true. For example 16 skips, while 17 renders because 17 & 81 = 17.
     */
    public final void renderWhyWeCare(e0.c_2 $this$item, u0.k_2 $composer, int $changed) {
        Intrinsics.h($this$item, "$this$item");
        if (($changed & 81) == 16 && $composer.t()) {
            $composer.A();
        } else {
            if (u0.m_2.I()) {
                u0.m_2.T(1708290459, $changed, -1,
                        "com.example.app.give.view.GiveTabContent.<anonymous>.<anonymous> (GiveTabContent.kt:76)");
            }
            GiveFeedWhyWeCareUIModel whyWeCare = this.$giveFeedView.getWhyWeCare();
            final Function0 $onCtaClickCopy = this.$onContentCTAClicked;
            $composer.e((1157296644));
            boolean invalid$iv = $composer.R($onCtaClickCopy);
            Object value$iv = $composer.f();
            // The click wrapper is rebuilt only when R reports a different callback or the slot is
            // empty. Otherwise GiveTabTopView receives the same instance.
            if (invalid$iv || value$iv == u0.k_2.a.a()) {
                GiveTabContentWhyWeCareCtaLambda ctaLambda = new GiveTabContentWhyWeCareCtaLambda($onCtaClickCopy);
                value$iv = ctaLambda;
                $composer.J(value$iv);
            }
            $composer.N();
            GiveTabTopViewKt.GiveTabTopView(whyWeCare, (Function0) value$iv, $composer, 8);
            if (u0.m_2.I()) {
                u0.m_2.S();
            }
        }
    }
}
