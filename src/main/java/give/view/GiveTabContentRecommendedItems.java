package give.view;

import com.sydenex.android.ccnamobileapp.give.view.uimodels.RecommendedCardView;

import fk.Unit;

import app.cards.CommonContentCard;

import java.util.List;

import sk.Function1;
import sk.Function4;

import tk.Intrinsics;
import tk.Lambda;

/* compiled from: LazyDsl.kt */
public final class GiveTabContentRecommendedItems extends Lambda implements Function4 {
    public final int $$changed;
    public final Function1 $argCausePartnerCardsClick;
    public final List $argRecommendedCards;

    public GiveTabContentRecommendedItems(List $recommendedCards, Function1 $causePartnerCardsClick, int $changed) {
        super(4);
        this.$argRecommendedCards = $recommendedCards;
        this.$argCausePartnerCardsClick = $causePartnerCardsClick;
        this.$$changed = $changed;
    }

    @Override
    public Object d0(Object v, Object v2, Object v3, Object v4) {
        renderRecommendedCard((e0.c_2) v, ((Number) v2).intValue(), (u0.k_2) v3, ((Number) v4).intValue());
        return Unit.a;
    }

    /**
     * Where the 14 and 112 bit ranges of $changed are empty, adds 4 or 2 and 32 or 16. The body is
     * skipped if the result & 731 equals 146 and $composer.t() is true, e.g. 128 + 2 + 16 = 146.
     */
    public final void renderRecommendedCard(e0.c_2 $this$items, int $index, u0.k_2 $composer, int $changed) {
        Intrinsics.h($this$items, "$this$items");
        int $dirty$iv = $changed;
        if (($changed & 14) == 0) {
            $dirty$iv |= ($composer.R($this$items) ? 4 : 2);
        }
        if (($changed & 112) == 0) {
            $dirty$iv |= ($composer.i($index) ? 32 : 16);
        }
        if (($dirty$iv & 731) == 146 && $composer.t()) {
            $composer.A();
        } else {
            if (u0.m_2.I()) {
                u0.m_2.T(-632812321, $dirty$iv, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
            }
            // The flags passed on are ((changed >> 3) & 112) | 8. For example, changed 896 gives
            // 112 | 8 = 120.
            CommonContentCard.ShowRecommendedCards(((RecommendedCardView) this.$argRecommendedCards.get($index)), this.$argCausePartnerCardsClick, ($composer), ((this.$$changed >> 3) & 112) | 8);
            if (u0.m_2.I()) {
                u0.m_2.S();
            }
        }
    }
}
