/*
 * Draws one recommended card for each list index. invoke unboxes the item scope, index, composer
 * and flags. renderRecommendedCard then works out which inputs changed and skips when allowed;
 * otherwise it passes the card at that index and the click callback to
 * CommonContentCard.ShowRecommendedCards.
 */
package give.view;

import com.sydenex.android.ccnamobileapp.give.view.uimodels.RecommendedCardView;

import kotlin.Unit;

import app.cards.CommonContentCard;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: LazyDsl.kt */
public final class GiveTabContentRecommendedItems extends Lambda implements Function4 {
    /**
     * Flags from the enclosing GiveTabContent call. The flags passed to the card are derived from
     * them.
     */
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
    public Object invoke(Object v, Object v2, Object v3, Object v4) {
        renderRecommendedCard((androidx.compose.foundation.lazy.LazyItemScope) v, ((Number) v2).intValue(), (androidx.compose.runtime.Composer) v3, ((Number) v4).intValue());
        return Unit.INSTANCE;
    }

    public final void renderRecommendedCard(androidx.compose.foundation.lazy.LazyItemScope $this$items, int $index, androidx.compose.runtime.Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$items, "$this$items");
        int $dirty$iv = $changed;
        // The scope is compared only when the caller left these bits unset, adding 4 if it changed
        // and 2 if not. The index likewise adds 32 or 16.
        if (($changed & 14) == 0) {
            $dirty$iv |= ($composer.changed($this$items) ? 4 : 2);
        }
        if (($changed & 112) == 0) {
            $dirty$iv |= ($composer.changed($index) ? 32 : 16);
        }
        // Example: incoming flags 128, with the scope and index unchanged, give 128 | 2 | 16 =
        // 146, which matches and allows skipping. Incoming flags 0 give 18 and force a draw.
        if (($dirty$iv & 731) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-632812321, $dirty$iv, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
            }
            // Bits 128, 256 and 512 of the captured flags move down to 16, 32 and 64 and are
            // combined with 8. For example, captured flags 256 give 32 | 8 = 40.
            CommonContentCard.ShowRecommendedCards(((RecommendedCardView) this.$argRecommendedCards.get($index)), this.$argCausePartnerCardsClick, ($composer), ((this.$$changed >> 3) & 112) | 8);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
    }
}
