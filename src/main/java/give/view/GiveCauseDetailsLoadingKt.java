package give.view;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import theme.ThemeColors;

import app.ui.widgets.LoadingShimmerKt;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

/**
 * Holder for the cause-details loading placeholder; it has no state of its own and only lays out
 * shimmer blocks.
 */
public abstract class GiveCauseDetailsLoadingKt {
    // Skeleton placeholder shown while a cause's details are loading.
    public static final void GiveCauseDetailsLoading(androidx.compose.ui.Modifier modifier, boolean loading, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        int dirty = changed;
        androidx.compose.runtime.Composer comp = composer.q(956113193);
        int modifierDefault = defaults & 1;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefault != 0) {
            // With modifier defaulted, its three bits are forced to 6 so the argument passed in is
            // never inspected.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (comp.R(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        int loadingDefault = defaults & 2;
        if (loadingDefault != 0) {
            // A defaulted loading gets slot value 0x30 (3 << 4), mirroring the 6 used for
            // modifier.
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= comp.c(loading) ? 32 : 16;
        }
        // 0x5b keeps bit 0 plus the low two bits of each argument slot (1 + 2 + 8 + 16 + 64). The
        // result equals 18 only when modifier's slot is 2, loading's slot is 16 and bit 0 is
        // clear. Any other combination runs the full body.
        if ((dirty & 0x5b) == 18 && comp.t()) {
            comp.A();
        } else {
            // Defaults are applied only on the non-skipping path, so the skip branch keeps the
            // arguments exactly as passed.
            androidx.compose.ui.Modifier resolvedModifier = modifierDefault != 0 ? androidx.compose.ui.Modifier.Companion : currentModifier;
            if (loadingDefault != 0) {
                loading = true;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(956113193, dirty, -1,
                        "com.example.android.mobileapp.give.view.GiveCauseDetailsLoading (GiveCauseDetailsLoading.kt:37)");
            }
            // Layout is a column holding a box (header shimmer with the dot row on top of it),
            // then title and text shimmers, then the rounded card.
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null);
            comp.e(-483455358);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.Vertical vertical = arrangement.h();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(vertical, alignment.k(), comp, 0);
            comp.e(-1323940314);
            int columnHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(comp, 0);
            CompositionLocalMap columnLocals = comp.F();
            androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 columnConstructor = uiNode.a();
            Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
            // Every layout node below repeats this open, build, update and content sequence. Keep
            // each copy intact and in the same order.
            if (!(comp.v() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            comp.s();
            if (comp.n()) {
                comp.m(columnConstructor);
            } else {
                comp.I();
            }
            androidx.compose.runtime.Composer columnUpdater = Updater.a(comp);
            Updater.b(columnUpdater, columnPolicy, uiNode.e());
            Updater.b(columnUpdater, columnLocals, uiNode.g());
            kotlin.jvm.functions.Function2 columnSetHash = uiNode.b();
            if (columnUpdater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.f(), columnHash)) {
                columnUpdater.J(columnHash);
                columnUpdater.B(columnHash, columnSetHash);
            }
            columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(comp)), comp, 0);
            comp.e(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            comp.e(733328855);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.o(), false, comp, 0);
            comp.e(-1323940314);
            int boxHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(comp, 0);
            CompositionLocalMap boxLocals = comp.F();
            kotlin.jvm.functions.Function0 boxConstructor = uiNode.a();
            Function3 boxContent = LayoutKt.modifierMaterializerOf(companion);
            if (!(comp.v() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            comp.s();
            if (comp.n()) {
                comp.m(boxConstructor);
            } else {
                comp.I();
            }
            androidx.compose.runtime.Composer boxUpdater = Updater.a(comp);
            Updater.b(boxUpdater, boxPolicy, uiNode.e());
            Updater.b(boxUpdater, boxLocals, uiNode.g());
            kotlin.jvm.functions.Function2 boxSetHash = uiNode.b();
            if (boxUpdater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.f(), boxHash)) {
                boxUpdater.J(boxHash);
                boxUpdater.B(boxHash, boxSetHash);
            }
            boxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(comp)), comp, 0);
            comp.e(2058660585);
            // The header fills the full width and is 250 tall. Its corner value is none (0), so
            // the block is square.
            androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            androidx.compose.ui.Modifier headerModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(androidx.compose.foundation.layout.SizeKt.g(companion,
                    androidx.compose.ui.unit.Dp.k(250)), 0.0F, 1, null);
            long headerBase = ThemeColors.getColor10();
            long headerHighlight = ThemeColors.getColor11();
            float none = 0;
            float headerCorner = androidx.compose.ui.unit.Dp.k(none);
            // Every shimmer call forwards loading's slot (0x70) from dirty, so each one sees the
            // same change state for loading as this function.
            int loadingBits = dirty & 0x70;
            // 0x6d86 adds fixed bits, including 6 in modifier's slot. The title at 191 uses 0x6d80
            // instead, which leaves that slot at 0.
            int staticFlags = loadingBits | 0x6d86;
            // loading is reassigned at 52 and 359, so a local class cannot capture it. showLoading
            // is the effectively-final copy the card lambda reads.
            boolean showLoading = loading;
            LoadingShimmerKt.LoadingShimmer(headerModifier, loading, headerBase, headerHighlight, headerCorner, comp, staticFlags, 0);
            // The dot row is placed in the box with alignment.b() and padded by medium (16) on two
            // sides.
            androidx.compose.ui.Modifier indicatorPosition = boxScope.c(companion, alignment.b());
            float medium = 16;
            androidx.compose.ui.Modifier indicatorModifier = androidx.compose.foundation.layout.PaddingKt.m(indicatorPosition, 0.0F, androidx.compose.ui.unit.Dp.k(medium), 0.0F,
                    androidx.compose.ui.unit.Dp.k(medium), 5, null);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = arrangement.o(androidx.compose.ui.unit.Dp.k(medium));
            comp.e(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, alignment.l(), comp, 6);
            comp.e(-1323940314);
            int rowHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(comp, 0);
            CompositionLocalMap rowLocals = comp.F();
            kotlin.jvm.functions.Function0 rowConstructor = uiNode.a();
            Function3 rowContent = LayoutKt.modifierMaterializerOf(indicatorModifier);
            if (!(comp.v() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            comp.s();
            if (comp.n()) {
                comp.m(rowConstructor);
            } else {
                comp.I();
            }
            androidx.compose.runtime.Composer rowUpdater = Updater.a(comp);
            Updater.b(rowUpdater, rowPolicy, uiNode.e());
            Updater.b(rowUpdater, rowLocals, uiNode.g());
            kotlin.jvm.functions.Function2 rowSetHash = uiNode.b();
            if (rowUpdater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.f(), rowHash)) {
                rowUpdater.J(rowHash);
                rowUpdater.B(rowHash, rowSetHash);
            }
            rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(comp)), comp, 0);
            comp.e(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            float dotSize = 8;
            androidx.compose.ui.Modifier dotModifier = androidx.compose.foundation.layout.SizeKt.o(companion, androidx.compose.ui.unit.Dp.k(dotSize));
            float borderWidth = 1;
            float dotBorder = androidx.compose.ui.unit.Dp.k(borderWidth);
            androidx.compose.ui.graphics.Color.Companion colors = androidx.compose.ui.graphics.Color.Companion;
            // Page indicator dots
            androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.BackgroundKt.c(androidx.compose.foundation.BorderKt.f(dotModifier, dotBorder, colors.a(), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), colors.h(), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), comp,
                    0);
            androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.BackgroundKt.c(androidx.compose.foundation.BorderKt.f(androidx.compose.foundation.layout.SizeKt.o(companion,
                    androidx.compose.ui.unit.Dp.k(dotSize)), androidx.compose.ui.unit.Dp.k(borderWidth), colors.h(), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), colors.a(), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), comp, 0);
            androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.BackgroundKt.c(androidx.compose.foundation.BorderKt.f(androidx.compose.foundation.layout.SizeKt.o(companion,
                    androidx.compose.ui.unit.Dp.k(dotSize)), androidx.compose.ui.unit.Dp.k(borderWidth), colors.h(), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), colors.a(), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), comp, 0);
            // Each e call is closed by one N call and each s call by one O call. This run closes
            // the row and then the box, so the shimmers that follow land in the column. Changing
            // the count here breaks the pairing.
            comp.N();
            comp.O();
            comp.N();
            comp.N();
            comp.N();
            comp.O();
            comp.N();
            comp.N();
            androidx.compose.ui.Modifier titleSize = androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(androidx.compose.foundation.layout.SizeKt.g(companion,
                    androidx.compose.ui.unit.Dp.k(152)), 0.0F, 1, null);
            float large = 24;
            float titleTop = androidx.compose.ui.unit.Dp.k(large);
            float titleStart = androidx.compose.ui.unit.Dp.k(medium);
            float titleEnd = androidx.compose.ui.unit.Dp.k(medium);
            float extraLarge = 32;
            // Title block is 152 tall, with 16 on each side, 24 above and 32 below.
            androidx.compose.ui.Modifier titleModifier = androidx.compose.foundation.layout.PaddingKt.l(titleSize, titleStart, titleTop, titleEnd, androidx.compose.ui.unit.Dp.k(extraLarge));
            long titleBase = ThemeColors.getColor10();
            long titleHighlight = ThemeColors.getColor11();
            float titleCorner = androidx.compose.ui.unit.Dp.k(none);
            int flags = loadingBits | 0x6d80;
            boolean titleLoading = showLoading;
            LoadingShimmerKt.LoadingShimmer(titleModifier, titleLoading, titleBase, titleHighlight, titleCorner, comp, flags, 0);
            float lineHeight = 28;
            androidx.compose.ui.Modifier firstLineModifier = androidx.compose.foundation.layout.PaddingKt.m(androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(androidx.compose.foundation.layout.SizeKt.g(companion,
                    androidx.compose.ui.unit.Dp.k(lineHeight)), 0.0F, 1, null), androidx.compose.ui.unit.Dp.k(medium), 0.0F, androidx.compose.ui.unit.Dp.k(medium), androidx.compose.ui.unit.Dp.k(dotSize), 2, null);
            long firstLineBase = ThemeColors.getColor10();
            long firstLineHighlight = ThemeColors.getColor11();
            float firstLineCorner = androidx.compose.ui.unit.Dp.k(none);
            // currentModifier is reassigned at 358, so this copy is what the card lambda captures.
            androidx.compose.ui.Modifier cardModifier = resolvedModifier;
            LoadingShimmerKt.LoadingShimmer(firstLineModifier, titleLoading, firstLineBase, firstLineHighlight, firstLineCorner, comp, staticFlags, 0);
            androidx.compose.ui.Modifier secondLineModifier = androidx.compose.foundation.layout.PaddingKt.m(androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(androidx.compose.foundation.layout.SizeKt.g(companion,
                    androidx.compose.ui.unit.Dp.k(lineHeight)), 0.0F, 1, null), androidx.compose.ui.unit.Dp.k(medium), 0.0F, androidx.compose.ui.unit.Dp.k(medium), androidx.compose.ui.unit.Dp.k(medium), 2, null);
            long secondLineBase = ThemeColors.getColor10();
            long secondLineHighlight = ThemeColors.getColor11();
            float secondLineCorner = androidx.compose.ui.unit.Dp.k(none);
            // dirty is reassigned above, so the lambda and the card call read this
            // effectively-final copy.
            int dirtyFlags = dirty;
            LoadingShimmerKt.LoadingShimmer(secondLineModifier, showLoading, secondLineBase, secondLineHighlight, secondLineCorner, comp, staticFlags, 0);
            androidx.compose.ui.Modifier imageSize = androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(androidx.compose.foundation.layout.SizeKt.g(companion,
                    androidx.compose.ui.unit.Dp.k(280)), 0.0F, 1, null);
            float imageStart = androidx.compose.ui.unit.Dp.k(medium);
            float imageEnd = androidx.compose.ui.unit.Dp.k(medium);
            float bottomGap = 40;
            LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.PaddingKt.m(imageSize, imageStart, 0.0F, imageEnd, androidx.compose.ui.unit.Dp.k(bottomGap), 2, null), showLoading,
                    ThemeColors.getColor10(), ThemeColors.getColor11(), androidx.compose.ui.unit.Dp.k(none), comp, staticFlags, 0);
            androidx.compose.ui.Modifier blockSize = androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(androidx.compose.foundation.layout.SizeKt.g(companion,
                    androidx.compose.ui.unit.Dp.k(240)), 0.0F, 1, null);
            float blockTop = androidx.compose.ui.unit.Dp.k(large);
            // Unlike the square blocks around it, this block uses large (24) as its corner value.
            LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.PaddingKt.l(blockSize, androidx.compose.ui.unit.Dp.k(medium), blockTop, androidx.compose.ui.unit.Dp.k(medium), androidx.compose.ui.unit.Dp.k(extraLarge)), showLoading,
                    ThemeColors.getColor10(), ThemeColors.getColor11(), androidx.compose.ui.unit.Dp.k(large), comp, flags, 0);
            LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.PaddingKt.m(androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(androidx.compose.foundation.layout.SizeKt.g(companion,
                    androidx.compose.ui.unit.Dp.k(extraLarge)), 0.0F, 1, null), androidx.compose.ui.unit.Dp.k(medium), 0.0F, androidx.compose.ui.unit.Dp.k(medium), androidx.compose.ui.unit.Dp.k(medium), 2, null), showLoading,
                    ThemeColors.getColor10(), ThemeColors.getColor11(), androidx.compose.ui.unit.Dp.k(none), comp, staticFlags, 0);
            // This 56-tall block uses extraLarge (32) as its corner and a 40 gap below it, closing
            // the column before the card.
            LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.PaddingKt.m(androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(androidx.compose.foundation.layout.SizeKt.g(companion,
                    androidx.compose.ui.unit.Dp.k(56)), 0.0F, 1, null), androidx.compose.ui.unit.Dp.k(medium), 0.0F, androidx.compose.ui.unit.Dp.k(medium), androidx.compose.ui.unit.Dp.k(bottomGap), 2, null), showLoading,
                    ThemeColors.getColor10(), ThemeColors.getColor11(), androidx.compose.ui.unit.Dp.k(extraLarge), comp, staticFlags, 0);
            // The card shape is built from extraLarge (32).
            androidx.compose.foundation.shape.RoundedCornerShape cardShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.c(androidx.compose.ui.unit.Dp.k(extraLarge));
            // Content of the rounded card holding the image and description placeholders
            final class CardContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public CardContentLambda() {
                    super(2);
                }

                @Override
                public Object H0(Object o, Object o1) {
                    invoke((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer inner, int innerChanged) {
                    // 0xb keeps bit 0 and the low two bits of the first slot. The body is skipped
                    // only when that slot is 2 and bit 0 is clear.
                    if ((innerChanged & 0xb) == 2 && inner.t()) {
                        inner.A();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(-1143908542, innerChanged, -1,
                                    "com.example.android.mobileapp.give.view.GiveCauseDetailsLoading.<anonymous>.<anonymous> (GiveCauseDetailsLoading.kt:153)");
                        }
                        boolean cardLoading = showLoading;
                        int cardDirty = dirtyFlags;
                        androidx.compose.ui.Modifier innerModifier = cardModifier;
                        inner.e(-483455358);
                        androidx.compose.ui.Modifier.Companion innerCompanion = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.foundation.layout.Arrangement innerArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                        androidx.compose.foundation.layout.Arrangement.Vertical innerVertical = innerArrangement.h();
                        androidx.compose.ui.Alignment.Companion innerAlignment = androidx.compose.ui.Alignment.Companion;
                        MeasurePolicy outerColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(innerVertical, innerAlignment.k(), inner, 0);
                        inner.e(-1323940314);
                        int outerColumnHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(inner, 0);
                        CompositionLocalMap outerColumnLocals = inner.F();
                        androidx.compose.ui.node.ComposeUiNode.Companion innerUiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
                        kotlin.jvm.functions.Function0 outerColumnConstructor = innerUiNode.a();
                        Function3 outerColumnContent = LayoutKt.modifierMaterializerOf(innerCompanion);
                        if (!(inner.v() instanceof androidx.compose.runtime.Applier)) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        inner.s();
                        if (inner.n()) {
                            inner.m(outerColumnConstructor);
                        } else {
                            inner.I();
                        }
                        androidx.compose.runtime.Composer outerColumnUpdater = Updater.a(inner);
                        Updater.b(outerColumnUpdater, outerColumnPolicy, innerUiNode.e());
                        Updater.b(outerColumnUpdater, outerColumnLocals, innerUiNode.g());
                        kotlin.jvm.functions.Function2 outerColumnSetHash = innerUiNode.b();
                        if (outerColumnUpdater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(outerColumnUpdater.f(), outerColumnHash)) {
                            outerColumnUpdater.J(outerColumnHash);
                            outerColumnUpdater.B(outerColumnHash, outerColumnSetHash);
                        }
                        outerColumnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(inner)), inner, 0);
                        inner.e(2058660585);
                        androidx.compose.foundation.layout.ColumnScopeInstance innerColumnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                        androidx.compose.ui.Modifier imageModifier = androidx.compose.foundation.layout.SizeKt.g(androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(innerCompanion,
                                0.0F, 1, null), androidx.compose.ui.unit.Dp.k(296));
                        long imageBase = ThemeColors.getColor10();
                        long imageHighlight = ThemeColors.getColor11();
                        float innerNone = 0;
                        float imageCorner = androidx.compose.ui.unit.Dp.k(innerNone);
                        // & binds tighter than |, so this is (cardDirty & 0x70) | 0x6d86, the same
                        // flags as staticFlags.
                        int innerFlags = cardDirty & 0x70 | 0x6d86;
                        LoadingShimmerKt.LoadingShimmer(imageModifier, cardLoading, imageBase, imageHighlight, imageCorner, inner, innerFlags, 0);
                        // The caller's modifier is applied here, to the details column inside the
                        // card, and also at 360 to the card itself. Both uses pass getColor12() as
                        // the details background.
                        androidx.compose.ui.Modifier detailsModifier = androidx.compose.foundation.BackgroundKt.d(innerModifier, ThemeColors.getColor12(), null, 2,
                                null);
                        inner.e(-483455358);
                        MeasurePolicy detailsPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(innerArrangement.h(), innerAlignment.k(), inner, 0);
                        inner.e(-1323940314);
                        int detailsHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(inner, 0);
                        CompositionLocalMap detailsLocals = inner.F();
                        kotlin.jvm.functions.Function0 detailsConstructor = innerUiNode.a();
                        Function3 detailsContent = LayoutKt.modifierMaterializerOf(detailsModifier);
                        if (!(inner.v() instanceof androidx.compose.runtime.Applier)) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        inner.s();
                        if (inner.n()) {
                            inner.m(detailsConstructor);
                        } else {
                            inner.I();
                        }
                        androidx.compose.runtime.Composer detailsUpdater = Updater.a(inner);
                        Updater.b(detailsUpdater, detailsPolicy, innerUiNode.e());
                        Updater.b(detailsUpdater, detailsLocals, innerUiNode.g());
                        kotlin.jvm.functions.Function2 detailsSetHash = innerUiNode.b();
                        if (detailsUpdater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(detailsUpdater.f(), detailsHash)) {
                            detailsUpdater.J(detailsHash);
                            detailsUpdater.B(detailsHash, detailsSetHash);
                        }
                        detailsContent.invoke(SkippableUpdater.a(SkippableUpdater.b(inner)), inner, 0);
                        inner.e(2058660585);
                        // Spacers fix the vertical rhythm between details shimmers: 24 before the
                        // title row, 8 between rows, 32 before the last block.
                        SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.g(innerCompanion, androidx.compose.ui.unit.Dp.k(24)), inner, 6);
                        androidx.compose.ui.Modifier titleRowBase = androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(androidx.compose.foundation.layout.PaddingKt.k(innerCompanion,
                                0.0F, 0.0F, 3, null), 0.0F, 1, null);
                        float innerMedium = 16;
                        LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.SizeKt.g(androidx.compose.foundation.layout.PaddingKt.m(titleRowBase,
                                androidx.compose.ui.unit.Dp.k(innerMedium), 0.0F, androidx.compose.ui.unit.Dp.k(innerMedium), 0.0F, 10, null), androidx.compose.ui.unit.Dp.k(26)), cardLoading, ThemeColors.getColor10(),
                                ThemeColors.getColor11(), androidx.compose.ui.unit.Dp.k(innerNone), inner, innerFlags, 0);
                        float innerSmall = 8;
                        SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.g(innerCompanion, androidx.compose.ui.unit.Dp.k(innerSmall)), inner, 6);
                        LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.SizeKt.g(androidx.compose.foundation.layout.PaddingKt.m(androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(innerCompanion,
                                0.0F, 1, null), androidx.compose.ui.unit.Dp.k(innerMedium), 0.0F, androidx.compose.ui.unit.Dp.k(innerMedium), 0.0F, 10, null), androidx.compose.ui.unit.Dp.k(36)), cardLoading,
                                ThemeColors.getColor10(), ThemeColors.getColor11(), androidx.compose.ui.unit.Dp.k(innerNone), inner, innerFlags, 0);
                        SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.g(innerCompanion, androidx.compose.ui.unit.Dp.k(innerSmall)), inner, 6);
                        androidx.compose.ui.Modifier descriptionModifier = androidx.compose.foundation.layout.SizeKt.g(androidx.compose.foundation.layout.PaddingKt.m(androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(innerCompanion,
                                0.0F, 1, null), androidx.compose.ui.unit.Dp.k(innerMedium), 0.0F, androidx.compose.ui.unit.Dp.k(innerMedium), 0.0F, 10, null), androidx.compose.ui.unit.Dp.k(100));
                        long descriptionBase = ThemeColors.getColor10();
                        long descriptionHighlight = ThemeColors.getColor11();
                        // innerCorner (20) rounds the description and the last block. The title
                        // rows above stay square.
                        float innerCorner = 20;
                        LoadingShimmerKt.LoadingShimmer(descriptionModifier, cardLoading, descriptionBase, descriptionHighlight, androidx.compose.ui.unit.Dp.k(innerCorner), inner, innerFlags, 0);
                        float innerExtraLarge = 32;
                        SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.g(innerCompanion, androidx.compose.ui.unit.Dp.k(innerExtraLarge)), inner, 6);
                        LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.SizeKt.g(androidx.compose.foundation.layout.PaddingKt.m(androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(innerCompanion,
                                0.0F, 1, null), androidx.compose.ui.unit.Dp.k(innerMedium), 0.0F, androidx.compose.ui.unit.Dp.k(innerMedium), androidx.compose.ui.unit.Dp.k(innerExtraLarge), 2, null), androidx.compose.ui.unit.Dp.k(56)),
                                cardLoading, ThemeColors.getColor10(), ThemeColors.getColor11(), androidx.compose.ui.unit.Dp.k(innerCorner), inner, innerFlags, 0);
                        // Closes the details column and then the outer card column, in the same
                        // N/O pattern as the header run.
                        inner.N();
                        inner.O();
                        inner.N();
                        inner.N();
                        inner.N();
                        inner.O();
                        inner.N();
                        inner.N();
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // The key -1143908542 matches the id traced inside the lambda's invoke.
            androidx.compose.runtime.internal.ComposableLambda cardContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(comp, -1143908542, true, new CardContentLambda());
            currentModifier = cardModifier;
            loading = showLoading;
            // Again & binds first, so only modifier's slot (dirty & 0xe) is passed through,
            // alongside the fixed 0x180000.
            androidx.compose.material.CardKt.a(cardModifier, cardShape, 0L, 0L, null, 0.0F, cardContent, comp, 0x180000 | dirtyFlags & 0xe, 60);
            // Closes the top-level column. After this every e and s opened in this method has been
            // matched.
            comp.N();
            comp.O();
            comp.N();
            comp.N();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // This runs on both the skipping and the full path. A null scope means nothing is
        // registered.
        ScopeUpdateScope scope = comp.x();
        if (scope != null) {
            // currentModifier and loading were reassigned above, so the restart captures them
            // through these effectively-final copies.
            androidx.compose.ui.Modifier restartModifier = currentModifier;
            boolean restartLoading = loading;
            // Recomposes this placeholder with the same arguments
            final class RestartLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public Object H0(Object o, Object o1) {
                    invoke((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer inner, int innerChanged) {
                    // The original changed and defaults are passed, not dirty, so the argument
                    // bits and defaults are worked out again on each restart.
                    GiveCauseDetailsLoadingKt.GiveCauseDetailsLoading(restartModifier, restartLoading, inner, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new RestartLambda());
        }
    }
}
