/*
 * Supplies the body of one carousel card: Compose calls invoke with the card's column scope, a
 * composer and change flags, and drawCard renders the shared content view for the held card. It
 * also hands that view a CarouselCardCtaHandler built from the same card and click callback, so a
 * button press reports back with this card's title.
 */
package app.cards;

import com.sydenex.android.ccnamobileapp.explore.models.ContentCard;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.ComposerKt;

public final class CarouselCardContent extends Lambda implements kotlin.jvm.functions.Function3 {
    public final ContentCard card;
    public final Function2 onClick;

    public CarouselCardContent(ContentCard contentCard, Function2 biCallback) {
        super(3);
        this.card = contentCard;
        this.onClick = biCallback;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        drawCard((androidx.compose.foundation.layout.ColumnScope) o, (androidx.compose.runtime.Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void drawCard(androidx.compose.foundation.layout.ColumnScope $this$Card, androidx.compose.runtime.Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
        // The body is skipped only when changed masked with 81 equals 16 and the composer is
        // skipping; for example changed = 16 with skipping on goes to skipToGroupEnd, while
        // changed = 0 gives 0 and always draws.
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1750360620, changed, -1, "com.sydenex.android.ccnamobileapp.ui.cards.HorizontalCarouselView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HorizontalCarouselView.kt:48)");
            }
            ContentCard contentCard = this.card;
            // A new handler is built on every draw, so the CTA always reports the card and onClick
            // held by this instance; 8 is passed as ContentView's change flags.
            CommonContentCard.ContentView(contentCard, new CarouselCardCtaHandler(this.onClick, contentCard), composer, 8);
            if (ComposerKt.isTraceInProgress()) {
                // The trace end must pair with the start above before returning, or the trace
                // would be left open.
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
