package app.cards;

import com.sydenex.android.ccnamobileapp.explore.models.CarouselCard;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import app.ui.widgets.AppTextKt;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import theme.TextTheme;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

/**
 * Static holder for the carousel: a column with the card's content as title, a 16-unit spacer,
 * then a horizontal list of the card's items between a leading and a trailing entry.
 */
public abstract class HorizontalCarouselView {
    /**
     * carouselCard and onClick must be non-null. On a rerun, changed is passed back with bit 0
     * set.
     */
    public static final void Carousel(final CarouselCard carouselCard, final Function2 onClick, androidx.compose.runtime.Composer composer, final int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(carouselCard, "carouselCard");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onclick");
        androidx.compose.runtime.Composer $composer = composer.q(1920236171);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1920236171, changed, -1,
                    "com.sydenex.android.ccnamobileapp.ui.cards.HorizontalCarouselView (HorizontalCarouselView.kt:24)");
        }
        // Column holding the title, a spacer and the horizontal list
        $composer.e(-483455358);
        Modifier.Companion companion = Modifier.Companion;
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.h(), androidx.compose.ui.Alignment.Companion.k(), $composer, 0);
        $composer.e(-1323940314);
        int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
        CompositionLocalMap localMap = $composer.F();
        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 factory = nodeCompanion.a();
        Function3 materializer = LayoutKt.modifierMaterializerOf(companion);
        if (!($composer.v() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        $composer.s();
        // The node is built from factory only when n() is true. Otherwise I() is called. Every
        // column in these files follows the same branch.
        if ($composer.n()) {
            $composer.m(factory);
        } else {
            $composer.I();
        }
        androidx.compose.runtime.Composer updater = Updater.a($composer);
        Updater.b(updater, columnMeasurePolicy, nodeCompanion.e());
        Updater.b(updater, localMap, nodeCompanion.g());
        Function2 setCompositeKeyHash = nodeCompanion.b();
        // The hash is written only when n() is true or the stored value differs, so an unchanged
        // hash writes nothing.
        if (updater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.f(), compositeKeyHash)) {
            updater.J(compositeKeyHash);
            updater.B(compositeKeyHash, setCompositeKeyHash);
        }
        materializer.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
        $composer.e(2058660585);
        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        float padding = 16;
        Modifier titleModifier = PaddingKt.m(companion, androidx.compose.ui.unit.Dp.k(padding), 0.0F, androidx.compose.ui.unit.Dp.k(padding), 0.0F,
                10, null);
        String content = carouselCard.getContent();
        // A null content becomes an empty title, so AppText always receives a string.
        String title = content == null ? "" : content;
        AppTextKt.AppText(title, titleModifier, 0, 0, 0, 0, TextTheme.getTypography().getTextStyle(), 0L, null, $composer, 48, 444);
        SpacerKt.Spacer(SizeKt.g(companion, androidx.compose.ui.unit.Dp.k(padding)), $composer, 6);
        final class RowContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            public RowContent() {
                super(1);
            }

            @Override
            public Object R(Object o) {
                invoke((LazyListScope) o);
                return Unit.INSTANCE;
            }

            public final void invoke(LazyListScope $this$LazyRow) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
                HorizontalCarouselSingletons singletons = HorizontalCarouselSingletons.INSTANCE;
                LazyListScope.item$default($this$LazyRow, null, null, singletons.getLeadingItem(), 3, null);
                // An empty list leaves only the leading and trailing entries. The lookup and item
                // content both index this list, so it must not change size while the row is shown.
                List items = carouselCard.getItems();
                Function2 biCallback = onClick;
                CarouselItemKeyFactory key = CarouselItemKeyFactory.INSTANCE;
                $this$LazyRow.f(items.size(), null, new CarouselItemLookup(key, items),
                        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, new CarouselItemContent(items, biCallback)));
                LazyListScope.item$default($this$LazyRow, null, null, singletons.getTrailingItem(), 3, null);
            }
        }
        // Entries are spaced 16 units apart, the same value as the title padding.
        androidx.compose.foundation.lazy.LazyDslKt.LazyRow(null, null, null, false, arrangement.o(androidx.compose.ui.unit.Dp.k(padding)), null, null, false, new RowContent(), $composer, 24576, 239);
        // Closes in reverse order of opening: N for e(2058660585), O for s(), then N twice for
        // e(-1323940314) and e(-483455358). Both sides must change together.
        $composer.N();
        $composer.O();
        $composer.N();
        $composer.N();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.x();
        // The rerun lambda is registered only when x() returns non-null.
        if (endRestartGroup != null) {
            final class Restart extends kotlin.jvm.internal.Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object H0(Object o, Object o1) {
                    invoke((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer $composer4, int i4) {
                    HorizontalCarouselView.Carousel(carouselCard, onClick, $composer4, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }
}
