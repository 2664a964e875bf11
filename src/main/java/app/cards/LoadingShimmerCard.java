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

/**
 * Placeholder card for loading: a shimmering header, then a body column of shimmering lines
 * separated by spacers.
 */
public abstract class LoadingShimmerCard {
    /**
     * Bit 0 of defaults replaces modifier with a 600-unit SizeKt.g modifier, and bit 1 replaces
     * enabled with true. The passed value is ignored when its bit is set.
     */
    public static final void LoadingShimmerCard(Modifier modifier, boolean enabled, androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        int $changed = changed;
        androidx.compose.runtime.Composer $composer = composer.q(1006465110);
        int modifierDefault = defaults & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // A defaulted argument marks its slot as 6 without querying the composer. Enabled does
            // the same with 0x30.
            $changed = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 0xe) == 0) {
            modifier2 = modifier;
            $changed = ($composer.R(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        int enabledDefault = defaults & 2;
        if (enabledDefault != 0) {
            $changed |= 0x30;
        } else if ((changed & 0x70) == 0) {
            $changed |= $composer.c(enabled) ? 32 : 16;
        }
        // 0x5b keeps bits 0, 1, 3, 4 and 6. The value 18 is 2 + 16, the values chosen above when
        // R() and c() return false.
        if (($changed & 0x5b) == 18 && $composer.t()) {
            $composer.A();
        } else {
            // Defaults are applied only past the skip check. The rerun passes the same defaults
            // mask, so the 600 height and true are applied again rather than read from captured
            // values.
            modifier2 = modifierDefault != 0 ? SizeKt.g(Modifier.Companion, androidx.compose.ui.unit.Dp.k(600)) : modifier2;
            enabled = enabledDefault != 0 ? true : enabled;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1006465110, $changed, -1,
                        "com.sydenex.android.ccnamobileapp.ui.cards.LoadingShimmerCard (LoadingShimmerCard.kt:32)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The column starts 270 units down with 16 units left and right. Mask 8 (binary 1000)
            // defaults only the bottom argument.
            float top = androidx.compose.ui.unit.Dp.k(270);
            float horizontal = 16;
            Modifier columnModifier = PaddingKt.m(companion, androidx.compose.ui.unit.Dp.k(horizontal), top, androidx.compose.ui.unit.Dp.k(horizontal),
                    0.0F, 8, null);
            // Opens four levels: e, e, s, e. They are closed after the card call in reverse order
            // with N, O, N, N.
            $composer.e(-483455358);
            MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.h(), androidx.compose.ui.Alignment.Companion.k(), $composer, 0);
            $composer.e(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.F();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 factory = nodeCompanion.a();
            Function3 materializer = LayoutKt.modifierMaterializerOf(columnModifier);
            if (!($composer.v() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            $composer.s();
            if ($composer.n()) {
                $composer.m(factory);
            } else {
                $composer.I();
            }
            androidx.compose.runtime.Composer updater = Updater.a($composer);
            Updater.b(updater, columnMeasurePolicy, nodeCompanion.e());
            Updater.b(updater, localMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.f(), compositeKeyHash)) {
                updater.J(compositeKeyHash);
                updater.B(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.e(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            androidx.compose.material3.CardDefaults cardDefaults = androidx.compose.material3.CardDefaults.a;
            float elevation = androidx.compose.ui.unit.Dp.k(4);
            int stable = androidx.compose.material3.CardDefaults.b;
            androidx.compose.material3.CardElevation cardElevation = cardDefaults.c(elevation, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, $composer, stable << 18 | 6, 62);
            androidx.compose.foundation.shape.RoundedCornerShape shape = androidx.compose.foundation.shape.RoundedCornerShapeKt.c(androidx.compose.ui.unit.Dp.k(20));
            long containerColor = ThemeColors.getColor10();
            // Captured so the card body can pass enabled's 0x70 slot on to every shimmer through
            // shimmerFlags.
            final int outerChanged = $changed;
            // The container uses getColor10, the same value as the shimmer base color.
            androidx.compose.material3.CardColors cardColors = cardDefaults.a(containerColor, 0L, 0L, 0L, $composer, stable << 12 | 6, 14);
            final boolean shimmerEnabled = enabled;
            final Modifier contentModifier = modifier2;
            final class CardContent extends kotlin.jvm.internal.Lambda implements Function3 {
                public CardContent() {
                    super(3);
                }

                @Override
                public Object O(Object o, Object o1, Object o2) {
                    invoke((androidx.compose.foundation.layout.ColumnScope) o, (androidx.compose.runtime.Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.foundation.layout.ColumnScope $this$Card, androidx.compose.runtime.Composer cardComposer, int cardChanged) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
                    // Same skip rule as the carousel card body: the masked value must equal 16 and
                    // t() must return true.
                    if ((cardChanged & 0x51) == 16 && cardComposer.t()) {
                        cardComposer.A();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-776402066, cardChanged, -1,
                                    "com.sydenex.android.ccnamobileapp.ui.cards.LoadingShimmerCard.<anonymous>.<anonymous> (LoadingShimmerCard.kt:43)");
                        }
                        boolean shimmer = shimmerEnabled;
                        int parentChanged = outerChanged;
                        Modifier backgroundTarget = contentModifier;
                        // Outer column: header shimmer followed by the body
                        cardComposer.e(-483455358);
                        Modifier.Companion innerCompanion = Modifier.Companion;
                        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                        androidx.compose.foundation.layout.Arrangement.Vertical vertical = arrangement.h();
                        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
                        MeasurePolicy outerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(vertical, alignment.k(), cardComposer, 0);
                        cardComposer.e(-1323940314);
                        int outerKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
                        CompositionLocalMap outerLocalMap = cardComposer.F();
                        androidx.compose.ui.node.ComposeUiNode.Companion innerNodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
                        kotlin.jvm.functions.Function0 outerFactory = innerNodeCompanion.a();
                        Function3 outerMaterializer = LayoutKt.modifierMaterializerOf(innerCompanion);
                        if (!(cardComposer.v() instanceof androidx.compose.runtime.Applier)) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        cardComposer.s();
                        if (cardComposer.n()) {
                            cardComposer.m(outerFactory);
                        } else {
                            cardComposer.I();
                        }
                        androidx.compose.runtime.Composer outerUpdater = Updater.a(cardComposer);
                        Updater.b(outerUpdater, outerPolicy, innerNodeCompanion.e());
                        Updater.b(outerUpdater, outerLocalMap, innerNodeCompanion.g());
                        Function2 outerSetKeyHash = innerNodeCompanion.b();
                        if (outerUpdater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(outerUpdater.f(), outerKeyHash)) {
                            outerUpdater.J(outerKeyHash);
                            outerUpdater.B(outerKeyHash, outerSetKeyHash);
                        }
                        outerMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(cardComposer)), cardComposer, 0);
                        cardComposer.e(2058660585);
                        androidx.compose.foundation.layout.ColumnScopeInstance outerScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                        // The header fills the width, is 300 units tall and has radius 0.
                        Modifier headerModifier = SizeKt.g(SizeKt.fillMaxWidth$default(innerCompanion,
                                0.0F, 1, null), androidx.compose.ui.unit.Dp.k(300));
                        long baseColor = ThemeColors.getColor10();
                        long highlightColor = ThemeColors.getShimmerHighlight();
                        float noRadius = 0;
                        float headerRadius = androidx.compose.ui.unit.Dp.k(noRadius);
                        // Only the 0x70 bits come from the outer call. All four shimmers share
                        // these flags.
                        int shimmerFlags = parentChanged & 0x70 | 0x6d86;
                        LoadingShimmerKt.LoadingShimmer(headerModifier, shimmer, baseColor, highlightColor, headerRadius, cardComposer, shimmerFlags, 0);
                        // The same modifier sizes the card in the call below and also backs this
                        // body column.
                        Modifier bodyModifier = BackgroundKt.d(backgroundTarget, ThemeColors.getCardBackground(), null, 2, null);
                        // Inner column with the placeholder lines
                        cardComposer.e(-483455358);
                        MeasurePolicy innerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.h(), alignment.k(), cardComposer, 0);
                        cardComposer.e(-1323940314);
                        int innerKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
                        CompositionLocalMap innerLocalMap = cardComposer.F();
                        kotlin.jvm.functions.Function0 innerFactory = innerNodeCompanion.a();
                        Function3 innerMaterializer = LayoutKt.modifierMaterializerOf(bodyModifier);
                        if (!(cardComposer.v() instanceof androidx.compose.runtime.Applier)) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        cardComposer.s();
                        if (cardComposer.n()) {
                            cardComposer.m(innerFactory);
                        } else {
                            cardComposer.I();
                        }
                        androidx.compose.runtime.Composer innerUpdater = Updater.a(cardComposer);
                        Updater.b(innerUpdater, innerPolicy, innerNodeCompanion.e());
                        Updater.b(innerUpdater, innerLocalMap, innerNodeCompanion.g());
                        Function2 innerSetKeyHash = innerNodeCompanion.b();
                        if (innerUpdater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(innerUpdater.f(), innerKeyHash)) {
                            innerUpdater.J(innerKeyHash);
                            innerUpdater.B(innerKeyHash, innerSetKeyHash);
                        }
                        innerMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(cardComposer)), cardComposer, 0);
                        cardComposer.e(2058660585);
                        // Body heights: 20 spacer, 26 line, 14 gap, 40 line, 14 gap, 60 block, 40
                        // spacer, for 214 units in all. Each line has 20-unit left and right
                        // padding.
                        float gap = 20;
                        SpacerKt.Spacer(SizeKt.g(innerCompanion, androidx.compose.ui.unit.Dp.k(gap)), cardComposer, 6);
                        // Mask 3 defaults both arguments of PaddingKt.k.
                        LoadingShimmerKt.LoadingShimmer(SizeKt.g(PaddingKt.m(SizeKt.fillMaxWidth$default(PaddingKt.k(innerCompanion,
                                0.0F, 0.0F, 3, null), 0.0F, 1, null), androidx.compose.ui.unit.Dp.k(gap), 0.0F, androidx.compose.ui.unit.Dp.k(gap), 0.0F, 10, null),
                                androidx.compose.ui.unit.Dp.k(26)), shimmer, ThemeColors.getColor10(), ThemeColors.getShimmerHighlight(), androidx.compose.ui.unit.Dp.k(noRadius), cardComposer, shimmerFlags, 0);
                        float smallGap = 14;
                        SpacerKt.Spacer(SizeKt.g(innerCompanion, androidx.compose.ui.unit.Dp.k(smallGap)), cardComposer, 6);
                        Modifier lineModifier = PaddingKt.m(SizeKt.fillMaxWidth$default(innerCompanion,
                                0.0F, 1, null), androidx.compose.ui.unit.Dp.k(gap), 0.0F, androidx.compose.ui.unit.Dp.k(gap), 0.0F, 10, null);
                        float largeGap = 40;
                        LoadingShimmerKt.LoadingShimmer(SizeKt.g(lineModifier, androidx.compose.ui.unit.Dp.k(largeGap)), shimmer, ThemeColors.getColor10(),
                                ThemeColors.getShimmerHighlight(), androidx.compose.ui.unit.Dp.k(noRadius), cardComposer, shimmerFlags, 0);
                        SpacerKt.Spacer(SizeKt.g(innerCompanion, androidx.compose.ui.unit.Dp.k(smallGap)), cardComposer, 6);
                        // This block reuses gap (20) as its radius, while the other shimmers use
                        // 0.
                        LoadingShimmerKt.LoadingShimmer(SizeKt.g(PaddingKt.m(SizeKt.fillMaxWidth$default(innerCompanion,
                                0.0F, 1, null), androidx.compose.ui.unit.Dp.k(gap), 0.0F, androidx.compose.ui.unit.Dp.k(gap), 0.0F, 10, null), androidx.compose.ui.unit.Dp.k(60)), shimmer,
                                ThemeColors.getColor10(), ThemeColors.getShimmerHighlight(), androidx.compose.ui.unit.Dp.k(gap), cardComposer, shimmerFlags, 0);
                        SpacerKt.Spacer(SizeKt.g(innerCompanion, androidx.compose.ui.unit.Dp.k(largeGap)), cardComposer, 6);
                        // Closes the inner column (N, O, N, N), then the outer column (N, O, N,
                        // N), mirroring the two openings above. The counts must match.
                        cardComposer.N();
                        cardComposer.O();
                        cardComposer.N();
                        cardComposer.N();
                        cardComposer.N();
                        cardComposer.O();
                        cardComposer.N();
                        cardComposer.N();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // outerChanged & 0xe forwards the modifier's slot flags to the card.
            androidx.compose.material3.CardKt.Card(modifier2, shape, cardColors, cardElevation, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda($composer, -776402066, true, new CardContent()), $composer, outerChanged & 0xe | 0x30000, 16);
            $composer.N();
            $composer.O();
            $composer.N();
            $composer.N();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer.x();
        if (endRestartGroup != null) {
            final Modifier restartModifier = modifier2;
            final boolean restartEnabled = enabled;
            final class Restart extends kotlin.jvm.internal.Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object H0(Object o, Object o1) {
                    invoke((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * The second argument is not used. The rerun passes changed with bit 0 set and the
                 * original defaults.
                 */
                public final void invoke(androidx.compose.runtime.Composer restartComposer, int ignored) {
                    LoadingShimmerCard.LoadingShimmerCard(restartModifier, restartEnabled, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * Preview with 16 units of top padding and the shimmer enabled. It is skipped only when
     * $changed is 0 and t() returns true.
     */
    public static final void preview(androidx.compose.runtime.Composer $composer, final int $changed) {
        androidx.compose.runtime.Composer $composer2 = $composer.q(-1638819767);
        if (!(($changed == 0) && $composer2.t())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1638819767, $changed, -1, "com.sydenex.android.ccnamobileapp.ui.cards.LoadingShimmerCard (LoadingShimmerCard.kt:103)");
            }
            // 54 is 6 + 48, marking both argument slots as a defaulted argument would. Mask 13
            // (binary 1101) leaves only the top padding set.
            LoadingShimmerCard(PaddingKt.m(Modifier.Companion, 0.0F, androidx.compose.ui.unit.Dp.k(16), 0.0F, 0.0F, 13, null), true, $composer2, 54, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.A();
        }
        ScopeUpdateScope $composer22 = $composer2.x();
        if ($composer22 != null) {
            final class PreviewRestart extends kotlin.jvm.internal.Lambda implements Function2 {
                public PreviewRestart() {
                    super(2);
                }

                @Override
                public Object H0(Object o, Object o1) {
                    invoke((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer restartComposer, int ignored) {
                    LoadingShimmerCard.preview(restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            $composer22.a(new PreviewRestart());
        }
    }
}
