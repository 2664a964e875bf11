/*
 * Draws one entry of the carousel's lazy row. Compose calls invoke with the item scope, the item's
 * index, a composer and change flags; drawItem records whether the scope and index changed, then
 * looks up the ContentCard at that index. The card is wrapped in a Material card 340 wide with
 * corner size 20, surface color and elevation 4, whose body is a CarouselCardContent carrying the
 * card and the shared click callback.
 */
package app.cards;

import com.sydenex.android.ccnamobileapp.explore.models.ContentCard;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import java.util.List;

import androidx.compose.material3.MaterialTheme;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.ComposerKt;

public final class CarouselItemContent extends Lambda implements Function4 {
    /**
     * Read by index on each draw, so it must hold ContentCard elements or the cast below fails.
     */
    public final List $items;
    public final Function2 $onClick;

    public CarouselItemContent(List list, Function2 biCallback) {
        super(4);
        this.$items = list;
        this.$onClick = biCallback;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        drawItem((androidx.compose.foundation.lazy.LazyItemScope) o, ((Number) o1).intValue(), (androidx.compose.runtime.Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    public final void drawItem(androidx.compose.foundation.lazy.LazyItemScope $this$items, int index, androidx.compose.runtime.Composer composer, int changed) {
        int $dirty;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$items, "$this$items");
        // If the caller left the scope bits (mask 14) empty, the composer decides: 4 when the
        // scope changed, 2 when it did not.
        if ((changed & 14) == 0) {
            $dirty = (composer.changed($this$items) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        // The same for the index bits (mask 112): 32 when the index changed, 16 when it did not.
        if ((changed & 112) == 0) {
            $dirty |= composer.changed(index) ? 32 : 16;
        }
        // The body is skipped only when $dirty masked with 731 equals exactly 146 and the composer
        // is skipping; any other combination draws the card again.
        if (($dirty & 731) != 146 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
            }
            // List.get throws if index falls outside the list.
            final ContentCard card = (ContentCard) this.$items.get(index);
            Modifier modifier = app.compose.Sizes.width(Modifier.Companion, 340);
            androidx.compose.material3.CardDefaults cardDefaults = androidx.compose.material3.CardDefaults.INSTANCE;
            float elevation = 4;
            int stable = androidx.compose.material3.CardDefaults.$stable;
            // Elevation 4 is the only value given; the trailing mask and the CardDefaults
            // stability flags are passed through with it.
            androidx.compose.material3.CardElevation cardElevation = app.compose.Cards.cardElevation(elevation, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, composer, stable << 18 | 6, 62);
            androidx.compose.material3.CardKt.Card(modifier, app.compose.Shapes.RoundedCornerShape(20), app.compose.Cards.cardColors(app.compose.ColorSchemes.getSurface(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, 0L, 0L, composer, stable << 12, 14), cardElevation, null,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 1750360620, true, new CarouselCardContent(card, this.$onClick)), composer, 196614, 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
