/*
 * Renders one cell of the causes grid: given the cell index, it emits a full-width column with
 * merged semantics holding a circular image and a centered title, both looked up from
 * CausesScreenKt.getCauseItems() at that index. The index is the only input checked for change, so
 * it alone decides whether the cell may be skipped. invoke unboxes the four generic arguments and
 * forwards them to ItemContent.
 */
package app.onboarding.view;

import kotlin.Unit;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.TextKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import theme.TextTheme;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import app.compose.SkippableUpdater;
import app.compose.Updater;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

public final class ComposableSingletonsItemContent extends Lambda implements Function4 {
    public static final ComposableSingletonsItemContent INSTANCE = new ComposableSingletonsItemContent();

    public ComposableSingletonsItemContent() {
        super(4);
    }

    /**
     * it must be a valid index into the cause list; CausesScreenGrid passes the list size as the
     * item count, so it ranges from 0 to 3.
     */
    public final void ItemContent(androidx.compose.foundation.lazy.grid.LazyGridItemScope $this$items, int it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$items, "$this$items");
        // Bits 4-6 (0x70) describe it. When the caller left them clear, composer.changed(it) picks 32 or
        // 16.
        if ((changed & 0x70) == 0) {
            changed |= composer.changed(it) ? 32 : 16;
        }
        // Worked numbers: 0x2d1 keeps bits 0, 4, 6, 7 and 9; with changed 0 and an unchanged
        // index, changed becomes 16 and masks to 16, not 144, so the body runs; only if the caller
        // also set 128 does 128|16 = 144 allow skipping.
        if ((changed & 0x2d1) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-670296279, changed, -1,
                        "com.example.client.onboarding.view.ComposableSingletons$CausesScreenKt.lambda-1.<anonymous> (CausesScreen.kt:86)");
            }
            // Children are centered horizontally and spaced 8 apart by the column's spacedBy(8)
            // arrangement.
            androidx.compose.ui.Alignment.Horizontal verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // Merging descendants makes image and title one semantics node, whose content
            // description ComposableSingletonsItemContentSemantics sets.
            androidx.compose.ui.Modifier itemModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(app.compose.Sizes.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null), true,
                    ComposableSingletonsItemContentSemantics.INSTANCE);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = app.compose.Arrangements.spacedBy(8);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy itemPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, verticalAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int itemKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap itemLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 itemFactory = nodeCompanion.getConstructor();
            Function3 itemContent = LayoutKt.modifierMaterializerOf(itemModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // First composition builds the cell's layout node; later passes reuse it.
            if (composer.getInserting()) {
                composer.createNode(itemFactory);
            } else {
                composer.useNode();
            }
            Composer itemUpdater = Updater.constructorImpl(composer);
            Updater.setImpl(itemUpdater, itemPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.setImpl(itemUpdater, itemLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 itemSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written to the node only on insert or when it differs from the
            // stored one.
            if (itemUpdater.getInserting() || !Intrinsics.areEqual(itemUpdater.rememberedValue(), itemKeyHash)) {
                itemUpdater.updateRememberedValue(itemKeyHash);
                itemUpdater.apply(itemKeyHash, itemSetKeyHash);
            }
            itemContent.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // Image is 134 square (aspectRatio 1 keeps width equal to height), clipped to a circle
            // and cropped to fill; painter and description come from the CauseItem at index it, so
            // index 2 shows the third entry.
            androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(((CauseItem) CausesScreenKt.getCauseItems().get(it)).getImageRes(), composer, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(((CauseItem) CausesScreenKt.getCauseItems().get(it)).getImageAlt(), composer, 0),
                    androidx.compose.ui.draw.ClipKt.clip(app.compose.Sizes.aspectRatio$default(app.compose.Sizes.size(modifierCompanion,
                    134), 1.0F, false, 2, null), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), null, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), 0.0F, null, composer, 24584, 104);
            // Each of the three get calls uses the same index, so all three ids come from one
            // CauseItem.
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(((CauseItem) CausesScreenKt.getCauseItems().get(it)).getTitle(), composer, 0);
            TextStyle titleStyle = TextTheme.getTypography().getLabelMedium();
            int textAlign = app.compose.TextStyles.getAlignCenter();
            // Title fills the cell width so its center alignment places it under the image.
            app.compose.Texts.Text(title, app.compose.Sizes.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null), 0L, 0L, null, null, null, 0L, null,
                    textAlign, 0L, 0, false, 0, null, titleStyle, composer, 48, 0, 32252);
            // These closing calls mirror the openings in reverse; a mismatch would unbalance the
            // composer's groups.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // A non-Number index or flags argument throws ClassCastException here.
        ItemContent((androidx.compose.foundation.lazy.grid.LazyGridItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
