/*
 * Shows a placeholder card while content loads: a padded column holds a Material card whose body
 * stacks a 300-high header shimmer over a background-filled column of spaced shimmer bars.
 * LoadingShimmerCard resolves its two optional arguments from defaults, where defaults & 1 gives a
 * 600-high modifier and defaults & 2 turns the shimmer on. It skips the whole body when the flags
 * and composer allow. The resolved modifier goes both to the card and, with a background added, to
 * the inner body column, and the Restart lambda reuses the resolved values. preview draws one card
 * with top padding 16 and the shimmer enabled.
 */
package app.cards;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import app.ui.widgets.LoadingShimmerKt;

import androidx.compose.foundation.layout.SpacerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import theme.ThemeColors;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

public abstract class LoadingShimmerCard {
    /**
     * changed and defaults stay final so the Restart lambda can pass them back unchanged; $changed
     * is the working copy that gains bits below.
     */
    public static final void LoadingShimmerCard(Modifier modifier, boolean enabled, androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        int $changed = changed;
        androidx.compose.runtime.Composer $composer = composer.startRestartGroup(1006465110);
        // defaults & 1 is set when the caller gave no modifier; the value passed is kept for now
        // and replaced only in the drawing branch.
        int modifierDefault = defaults & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // A defaulted modifier adds 6 to the flags without asking the composer.
            $changed = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 0xe) == 0) {
            modifier2 = modifier;
            $changed = ($composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        int enabledDefault = defaults & 2;
        if (enabledDefault != 0) {
            // A defaulted enabled adds 0x30 without a composer check; otherwise, unless the caller
            // already set bits in 0x70, 32 or 16 records whether enabled changed.
            $changed |= 0x30;
        } else if ((changed & 0x70) == 0) {
            $changed |= $composer.changed(enabled) ? 32 : 16;
        }
        // The body is skipped only when $changed masked with 0x5b equals 18 and the composer is
        // skipping. Example: defaults = 0, changed = 0 and neither argument changed gives 2 | 16 =
        // 18, so a skipping composer jumps to the group end.
        if (($changed & 0x5b) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Defaults are resolved only here: a missing modifier becomes height 600 and a missing
            // enabled becomes true. In the skip branch modifier2 keeps whatever was passed in.
            modifier2 = modifierDefault != 0 ? app.compose.Sizes.height(Modifier.Companion, 600) : modifier2;
            enabled = enabledDefault != 0 ? true : enabled;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1006465110, $changed, -1,
                        "com.sydenex.android.ccnamobileapp.ui.cards.LoadingShimmerCard (LoadingShimmerCard.kt:32)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // 270 is passed in the top position and 16 in both side positions of the column's
            // padding.
            float top = 270;
            float horizontal = 16;
            Modifier columnModifier = app.compose.Paddings.padding$default(companion, horizontal, top, horizontal,
                    0.0F, 8, null);
            $composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 factory = nodeCompanion.getConstructor();
            // The outer column node carries that padded modifier, so the card is laid out inside
            // it.
            Function3 materializer = LayoutKt.modifierMaterializerOf(columnModifier);
            if (!($composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            androidx.compose.runtime.Composer updater = $composer;
            app.compose.Updaters.set(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            app.compose.Updaters.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(app.compose.Updaters.box($composer), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            androidx.compose.material3.CardDefaults cardDefaults = androidx.compose.material3.CardDefaults.INSTANCE;
            float elevation = 4;
            int stable = androidx.compose.material3.CardDefaults.$stable;
            // Same elevation 4 that the carousel cards use.
            androidx.compose.material3.CardElevation cardElevation = app.compose.Cards.cardElevation(elevation, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, $composer, stable << 18 | 6, 62);
            androidx.compose.foundation.shape.RoundedCornerShape shape = app.compose.Shapes.RoundedCornerShape(20);
            // The card container uses getColor10, the same base color passed to every shimmer bar
            // below.
            long containerColor = ThemeColors.getColor10();
            // The resolved flags, enabled value and modifier are copied into finals so CardContent
            // can read them when the Card draws its body.
            final int outerChanged = $changed;
            androidx.compose.material3.CardColors cardColors = app.compose.Cards.cardColors(containerColor, 0L, 0L, 0L, $composer, stable << 12 | 6, 14);
            final boolean shimmerEnabled = enabled;
            final Modifier contentModifier = modifier2;
            final class CardContent extends kotlin.jvm.internal.Lambda implements Function3 {
                public CardContent() {
                    super(3);
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    invoke((androidx.compose.foundation.layout.ColumnScope) o, (androidx.compose.runtime.Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.foundation.layout.ColumnScope $this$Card, androidx.compose.runtime.Composer cardComposer, int cardChanged) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
                    // The card body is skipped only when cardChanged masked with 0x51 equals 16
                    // and the card composer is skipping.
                    if ((cardChanged & 0x51) == 16 && cardComposer.getSkipping()) {
                        cardComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-776402066, cardChanged, -1,
                                    "com.sydenex.android.ccnamobileapp.ui.cards.LoadingShimmerCard.<anonymous>.<anonymous> (LoadingShimmerCard.kt:43)");
                        }
                        boolean shimmer = shimmerEnabled;
                        int parentChanged = outerChanged;
                        // The resolved modifier is reused as the base of the body column, so a
                        // height set on it, 600 when defaulted, applies to the body as well as to
                        // the card.
                        Modifier backgroundTarget = contentModifier;
                        // Outer column: header shimmer followed by the body
                        cardComposer.startReplaceableGroup(-483455358);
                        Modifier.Companion innerCompanion = Modifier.Companion;
                        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                        androidx.compose.foundation.layout.Arrangement.Vertical vertical = arrangement.getTop();
                        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
                        // This outer column gets a plain modifier; only the inner body column
                        // carries the caller's modifier.
                        MeasurePolicy outerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(vertical, alignment.getStart(), cardComposer, 0);
                        cardComposer.startReplaceableGroup(-1323940314);
                        int outerKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
                        CompositionLocalMap outerLocalMap = cardComposer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.node.ComposeUiNode.Companion innerNodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
                        kotlin.jvm.functions.Function0 outerFactory = innerNodeCompanion.getConstructor();
                        Function3 outerMaterializer = LayoutKt.modifierMaterializerOf(innerCompanion);
                        if (!(cardComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        cardComposer.startReusableNode();
                        if (cardComposer.getInserting()) {
                            cardComposer.createNode(outerFactory);
                        } else {
                            cardComposer.useNode();
                        }
                        androidx.compose.runtime.Composer outerUpdater = cardComposer;
                        app.compose.Updaters.set(outerUpdater, outerPolicy, innerNodeCompanion.getSetMeasurePolicy());
                        app.compose.Updaters.set(outerUpdater, outerLocalMap, innerNodeCompanion.getSetResolvedCompositionLocals());
                        Function2 outerSetKeyHash = innerNodeCompanion.getSetCompositeKeyHash();
                        if (outerUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(outerUpdater.rememberedValue(), outerKeyHash)) {
                            outerUpdater.updateRememberedValue(outerKeyHash);
                            outerUpdater.apply(outerKeyHash, outerSetKeyHash);
                        }
                        outerMaterializer.invoke(app.compose.Updaters.box(cardComposer), cardComposer, 0);
                        cardComposer.startReplaceableGroup(2058660585);
                        androidx.compose.foundation.layout.ColumnScopeInstance outerScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                        // The header shimmer fills the width at height 300 with no corner radius.
                        Modifier headerModifier = app.compose.Sizes.height(app.compose.Sizes.fillMaxWidth$default(innerCompanion,
                                0.0F, 1, null), 300);
                        long baseColor = ThemeColors.getColor10();
                        long highlightColor = ThemeColors.getShimmerHighlight();
                        float noRadius = 0;
                        float headerRadius = noRadius;
                        // Keeps only the enabled bits (0x70) of the parent flags and ORs in
                        // 0x6d86; one value serves every shimmer below. Example: parent bits 0x30
                        // give 0x30 | 0x6d86 = 0x6db6, and parent bits 0 give 0x6d86.
                        int shimmerFlags = parentChanged & 0x70 | 0x6d86;
                        // shimmer is the resolved enabled value, so every bar in this card follows
                        // the same on/off state.
                        LoadingShimmerKt.LoadingShimmer(headerModifier, shimmer, baseColor, highlightColor, headerRadius, cardComposer, shimmerFlags, 0);
                        // The body column paints the card background color over the caller's
                        // modifier.
                        Modifier bodyModifier = app.compose.Backgrounds.background$default(backgroundTarget, ThemeColors.getCardBackground(), null, 2, null);
                        // Inner column with the placeholder lines
                        cardComposer.startReplaceableGroup(-483455358);
                        MeasurePolicy innerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), cardComposer, 0);
                        cardComposer.startReplaceableGroup(-1323940314);
                        int innerKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
                        CompositionLocalMap innerLocalMap = cardComposer.getCurrentCompositionLocalMap();
                        kotlin.jvm.functions.Function0 innerFactory = innerNodeCompanion.getConstructor();
                        // The inner body column node is built from that background modifier.
                        Function3 innerMaterializer = LayoutKt.modifierMaterializerOf(bodyModifier);
                        if (!(cardComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        cardComposer.startReusableNode();
                        if (cardComposer.getInserting()) {
                            cardComposer.createNode(innerFactory);
                        } else {
                            cardComposer.useNode();
                        }
                        androidx.compose.runtime.Composer innerUpdater = cardComposer;
                        app.compose.Updaters.set(innerUpdater, innerPolicy, innerNodeCompanion.getSetMeasurePolicy());
                        app.compose.Updaters.set(innerUpdater, innerLocalMap, innerNodeCompanion.getSetResolvedCompositionLocals());
                        Function2 innerSetKeyHash = innerNodeCompanion.getSetCompositeKeyHash();
                        if (innerUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(innerUpdater.rememberedValue(), innerKeyHash)) {
                            innerUpdater.updateRememberedValue(innerKeyHash);
                            innerUpdater.apply(innerKeyHash, innerSetKeyHash);
                        }
                        innerMaterializer.invoke(app.compose.Updaters.box(cardComposer), cardComposer, 0);
                        cardComposer.startReplaceableGroup(2058660585);
                        float gap = 20;
                        // The body runs: spacer 20, bar 26 high, spacer 14, bar 40 high, spacer
                        // 14, bar 60 high, then spacer 40; each bar fills the width with 20 of
                        // side padding.
                        SpacerKt.Spacer(app.compose.Sizes.height(innerCompanion, gap), cardComposer, 6);
                        // This first bar wraps the width modifier in an extra padding call with
                        // zero values before the 20 side padding.
                        LoadingShimmerKt.LoadingShimmer(app.compose.Sizes.height(app.compose.Paddings.padding$default(app.compose.Sizes.fillMaxWidth$default(app.compose.Paddings.padding$default(innerCompanion,
                                0.0F, 0.0F, 3, null), 0.0F, 1, null), gap, 0.0F, gap, 0.0F, 10, null),
                                26), shimmer, ThemeColors.getColor10(), ThemeColors.getShimmerHighlight(), noRadius, cardComposer, shimmerFlags, 0);
                        float smallGap = 14;
                        SpacerKt.Spacer(app.compose.Sizes.height(innerCompanion, smallGap), cardComposer, 6);
                        Modifier lineModifier = app.compose.Paddings.padding$default(app.compose.Sizes.fillMaxWidth$default(innerCompanion,
                                0.0F, 1, null), gap, 0.0F, gap, 0.0F, 10, null);
                        float largeGap = 40;
                        LoadingShimmerKt.LoadingShimmer(app.compose.Sizes.height(lineModifier, largeGap), shimmer, ThemeColors.getColor10(),
                                ThemeColors.getShimmerHighlight(), noRadius, cardComposer, shimmerFlags, 0);
                        SpacerKt.Spacer(app.compose.Sizes.height(innerCompanion, smallGap), cardComposer, 6);
                        // Only this last bar is rounded: it passes gap (20) as the radius where
                        // the others pass 0.
                        LoadingShimmerKt.LoadingShimmer(app.compose.Sizes.height(app.compose.Paddings.padding$default(app.compose.Sizes.fillMaxWidth$default(innerCompanion,
                                0.0F, 1, null), gap, 0.0F, gap, 0.0F, 10, null), 60), shimmer,
                                ThemeColors.getColor10(), ThemeColors.getShimmerHighlight(), gap, cardComposer, shimmerFlags, 0);
                        SpacerKt.Spacer(app.compose.Sizes.height(innerCompanion, largeGap), cardComposer, 6);
                        // Closes the inner column's content group, node and two groups, then the
                        // outer column's in the same order; each end matches a start above in
                        // reverse, and a missing or extra end would unbalance the card composer.
                        cardComposer.endReplaceableGroup();
                        cardComposer.endNode();
                        cardComposer.endReplaceableGroup();
                        cardComposer.endReplaceableGroup();
                        cardComposer.endReplaceableGroup();
                        cardComposer.endNode();
                        cardComposer.endReplaceableGroup();
                        cardComposer.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // The card uses the resolved modifier; only the modifier bits (0xe) of the outer flags
            // are forwarded, ORed with 0x30000, and the lambda key -776402066 matches the trace
            // key inside CardContent.
            androidx.compose.material3.CardKt.Card(modifier2, shape, cardColors, cardElevation, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda($composer, -776402066, true, new CardContent()), $composer, outerChanged & 0xe | 0x30000, 16);
            // Closes the outer padded column opened before the card, in reverse order of opening.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures modifier2 and enabled as they stand now, so a restart after drawing passes
            // the resolved values while defaults is still passed unchanged.
            final Modifier restartModifier = modifier2;
            final boolean restartEnabled = enabled;
            final class Restart extends kotlin.jvm.internal.Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer restartComposer, int ignored) {
                    // Re-runs with the captured values, the original flags with bit 1 set through
                    // updateChangedFlags, and the same defaults.
                    LoadingShimmerCard.LoadingShimmerCard(restartModifier, restartEnabled, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * Preview entry point with no arguments of its own; it draws one placeholder card in a fixed
     * setup.
     */
    public static final void preview(androidx.compose.runtime.Composer $composer, final int $changed) {
        androidx.compose.runtime.Composer $composer2 = $composer.startRestartGroup(-1638819767);
        // Skips only when no flags were passed and the composer is skipping.
        if (!(($changed == 0) && $composer2.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1638819767, $changed, -1, "com.sydenex.android.ccnamobileapp.ui.cards.LoadingShimmerCard (LoadingShimmerCard.kt:103)");
            }
            // 16 sits in the top padding position; defaults 0 means neither default applies, so
            // this card gets no 600 height. Flags 54 masked with 0x5b give 18, so the inner call
            // can skip whenever its composer is skipping.
            LoadingShimmerCard(app.compose.Paddings.padding$default(Modifier.Companion, 0.0F, 16, 0.0F, 0.0F, 13, null), true, $composer2, 54, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope $composer22 = $composer2.endRestartGroup();
        if ($composer22 != null) {
            final class PreviewRestart extends kotlin.jvm.internal.Lambda implements Function2 {
                public PreviewRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer restartComposer, int ignored) {
                    // Re-runs the preview with the original flags plus bit 1, passed through
                    // updateChangedFlags.
                    LoadingShimmerCard.preview(restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            $composer22.updateScope(new PreviewRestart());
        }
    }
}
