/*
 * Draws a titled horizontal carousel of content cards with Jetpack Compose. Carousel opens a
 * restart group and builds a column node by hand, setting the measure policy, composition locals
 * and key hash on it. It then emits the card title, a 16-unit spacer, and a LazyRow whose items
 * come from the RowContent lambda: a leading item, one CarouselItemContent per card, and a
 * trailing item. Groups are closed in reverse order before endRestartGroup, and the Restart lambda
 * registered there re-runs Carousel with the same card and callback.
 */
package app.cards;

import com.sydenex.android.ccnamobileapp.explore.models.CarouselCard;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import app.ui.widgets.AppTextViewKt;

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

public abstract class HorizontalCarouselView {
    /**
     * The null checks throw before startRestartGroup, so a bad argument never leaves a group open
     * on the composer.
     */
    public static final void Carousel(final CarouselCard carouselCard, final Function2 onClick, androidx.compose.runtime.Composer composer, final int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(carouselCard, "carouselCard");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onclick");
        androidx.compose.runtime.Composer $composer = composer.startRestartGroup(1920236171);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1920236171, changed, -1,
                    "com.sydenex.android.ccnamobileapp.ui.cards.HorizontalCarouselView (HorizontalCarouselView.kt:24)");
        }
        // Column holding the title, a spacer and the horizontal list
        $composer.startReplaceableGroup(-483455358);
        Modifier.Companion companion = Modifier.Companion;
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), $composer, 0);
        $composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
        CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 factory = nodeCompanion.getConstructor();
        Function3 materializer = LayoutKt.modifierMaterializerOf(companion);
        // The node creation below needs an Applier; otherwise invalidApplier aborts composition.
        if (!($composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        // While inserting, a fresh layout node is made from the factory; on recomposition the
        // existing node is reused instead.
        if ($composer.getInserting()) {
            $composer.createNode(factory);
        } else {
            $composer.useNode();
        }
        androidx.compose.runtime.Composer updater = $composer;
        app.compose.Updaters.set(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        app.compose.Updaters.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The key hash is written only on first insertion or when it differs from the remembered
        // value, so an unchanged hash is not reapplied on every recomposition.
        if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        // The column's modifier is applied to the node before its children are emitted.
        materializer.invoke(app.compose.Updaters.box($composer), $composer, 0);
        $composer.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        float padding = 16;
        // The 16 for the title padding also sets the spacer height and the gap between row items.
        Modifier titleModifier = app.compose.Paddings.padding$default(companion, padding, 0.0F, padding, 0.0F,
                10, null);
        String content = carouselCard.getTitle();
        // A null carousel title becomes an empty string, so AppTextView always gets text.
        String title = content == null ? "" : content;
        AppTextViewKt.AppTextView(title, titleModifier, 0, 0, 0, 0, TextTheme.getTypography().getTitleLarge(), 0L, null, $composer, 48, 444);
        SpacerKt.Spacer(app.compose.Sizes.height(companion, padding), $composer, 6);
        // RowContent captures carouselCard and onClick; LazyRow calls it to declare its items, so
        // the card list is read again whenever the row content is rebuilt.
        final class RowContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            public RowContent() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((LazyListScope) o);
                return Unit.INSTANCE;
            }

            public final void invoke(LazyListScope $this$LazyRow) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
                HorizontalCarouselSingletons singletons = HorizontalCarouselSingletons.INSTANCE;
                // The leading and trailing items come from HorizontalCarouselSingletons and frame
                // the cards at both ends of the row.
                app.compose.Scopes.item$default($this$LazyRow, null, null, singletons.getLeadingItem(), 3, null);
                List items = carouselCard.getItems();
                Function2 biCallback = onClick;
                CarouselItemKeyFactory key = CarouselItemKeyFactory.INSTANCE;
                // The item count is the list size at this moment. The null leaves item keys unset,
                // CarouselItemLookup gives each index a content type from CarouselItemKeyFactory
                // (null for every card), and the lambda key -632812321 matches the trace key
                // inside CarouselItemContent.
                $this$LazyRow.items(items.size(), null, new CarouselItemLookup(key, items),
                        (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, new CarouselItemContent(items, biCallback)));
                app.compose.Scopes.item$default($this$LazyRow, null, null, singletons.getTrailingItem(), 3, null);
            }
        }
        // Items are spaced 16 apart by the arrangement argument.
        androidx.compose.foundation.lazy.LazyDslKt.LazyRow(null, null, null, false, app.compose.Arrangements.spacedBy(padding), null, null, false, new RowContent(), $composer, 24576, 239);
        // Closes in reverse order of opening: the content group, the column node, the key-hash
        // group, then the column group; a missing or extra end would unbalance the composer.
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup may return null; the restart lambda is attached only when it returns a
        // scope.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends kotlin.jvm.internal.Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer $composer4, int i4) {
                    // Re-runs with the captured card and callback, passing the original flags with
                    // bit 1 set through updateChangedFlags.
                    HorizontalCarouselView.Carousel(carouselCard, onClick, $composer4, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }
}
