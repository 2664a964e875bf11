package survey.ui;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.Unit;

import theme.ThemeColors;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.widgets.LoadingShimmerKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

public abstract class ProfileSurveyShimmerKt {
    /**
     * Loading column for the profile survey: two title lines, a full-width line and a 160-wide
     * line, then four option rows.
     */
    public static final void profileSurveyShimmerView(androidx.compose.runtime.Composer parentComposer, int changed) {
        androidx.compose.runtime.Composer composer = parentComposer.q(-1973367874);
        // The body below runs unless changed is 0 and t() is true. The restart registration after
        // the if/else runs on both paths.
        if (changed == 0 && composer.t()) {
            composer.A();
        } else {
            // T runs only while I() is true and pairs with the S call at the end under the same
            // test. Its key, -1973367874, matches the one passed to q().
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1973367874, changed, -1,
                        "com.example.app.survey.view.ProfileSurveyShimmerView (ProfileSurveyShimmer.kt:29)");
            }
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize$default(modifierCompanion, 0.0F, 1,
                    null);
            float size16 = 16;
            float start = androidx.compose.ui.unit.Dp.k(size16);
            float end = androidx.compose.ui.unit.Dp.k(size16);
            // Mask 8 defaults only the fourth value. That gives 16 at start and end, 40 on top,
            // and the default at the bottom.
            androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.PaddingKt.m(fillMaxSize, start,
                    androidx.compose.ui.unit.Dp.k(40), end, 0.0F, 8, null);
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.g();
            // Column layout
            composer.e(-483455358);
            MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.h(), horizontalAlignment, composer, 48);
            composer.e(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.F();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.a();
            kotlin.jvm.functions.Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(composer.v() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.s();
            if (composer.n()) {
                composer.m(nodeFactory);
            } else {
                composer.I();
            }
            androidx.compose.runtime.Composer updater = Updater.a(composer);
            Updater.b(updater, columnMeasurePolicy, nodeCompanion.e());
            Updater.b(updater, localMap, nodeCompanion.g());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeCompanion.b();
            // J and B run only when n() is true or the stored f() value differs from
            // compositeKeyHash, so an unchanged key is not written again.
            if (updater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.f(), compositeKeyHash)) {
                updater.J(compositeKeyHash);
                updater.B(compositeKeyHash, setCompositeKeyHash);
            }
            columnContent.O(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.e(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            androidx.compose.ui.Modifier titleWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1,
                    null);
            float size60 = 60;
            // Mask 11 (binary 1011) leaves only the third value, 60, as given. The title block
            // therefore stops 60 short of the end edge; its height is 43.
            androidx.compose.ui.Modifier titleModifier = androidx.compose.foundation.layout.SizeKt.g(
                    androidx.compose.foundation.layout.PaddingKt.m(titleWidth, 0.0F, 0.0F, androidx.compose.ui.unit.Dp.k(size60), 0.0F, 11, null),
                    androidx.compose.ui.unit.Dp.k(43));
            long color10 = ThemeColors.getColor10();
            long color11 = ThemeColors.getColor11();
            float size0 = 0;
            LoadingShimmerKt.LoadingShimmer(titleModifier, false, color10, color11, androidx.compose.ui.unit.Dp.k(size0), composer, 28038,
                    2);
            SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.g(modifierCompanion, androidx.compose.ui.unit.Dp.k(8)), composer, 6);
            // The second line keeps the title's 60 inset, is 20 tall and sits 8 below the title.
            LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.SizeKt.g(
                    androidx.compose.foundation.layout.PaddingKt.m(androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(modifierCompanion,
                            0.0F, 1, null), 0.0F, 0.0F, androidx.compose.ui.unit.Dp.k(size60), 0.0F, 11, null), androidx.compose.ui.unit.Dp.k(20)), false,
                    ThemeColors.getColor10(), ThemeColors.getColor11(), androidx.compose.ui.unit.Dp.k(size0), composer, 28038, 2);
            SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.g(modifierCompanion, androidx.compose.ui.unit.Dp.k(size16)), composer, 6);
            LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.SizeKt.g(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null), androidx.compose.ui.unit.Dp.k(size16)),
                    false, ThemeColors.getColor10(), ThemeColors.getColor11(), 0.0F, composer, 3462, 18);
            SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.g(modifierCompanion, androidx.compose.ui.unit.Dp.k(10)), composer, 6);
            // This line has a fixed width of 160 instead of full width, so it ends shorter than
            // the line above.
            LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.SizeKt.g(
                    androidx.compose.foundation.layout.SizeKt.s(modifierCompanion, androidx.compose.ui.unit.Dp.k(160)), androidx.compose.ui.unit.Dp.k(size16)),
                    false, ThemeColors.getColor10(), ThemeColors.getColor11(), androidx.compose.ui.unit.Dp.k(size0), composer, 28038, 2);
            SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.g(modifierCompanion, androidx.compose.ui.unit.Dp.k(size16)), composer, 6);
            androidx.compose.ui.Modifier optionWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1,
                    null);
            float size56 = 56;
            androidx.compose.ui.Modifier optionModifier = androidx.compose.foundation.layout.SizeKt.g(optionWidth,
                    androidx.compose.ui.unit.Dp.k(size56));
            long optionColor10 = ThemeColors.getColor10();
            long optionColor11 = ThemeColors.getColor11();
            float size32 = 32;
            // Option rows are 56 tall and full width, and pass 32 as the fifth value where text
            // lines pass 0. Four such rows follow, each with a 24 gap after it.
            LoadingShimmerKt.LoadingShimmer(optionModifier, false, optionColor10, optionColor11, androidx.compose.ui.unit.Dp.k(size32),
                    composer, 28038, 2);
            float size24 = 24;
            SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.g(modifierCompanion, androidx.compose.ui.unit.Dp.k(size24)), composer, 6);
            LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.SizeKt.g(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null), androidx.compose.ui.unit.Dp.k(size56)),
                    false, ThemeColors.getColor10(), ThemeColors.getColor11(), androidx.compose.ui.unit.Dp.k(size32), composer, 28038, 2);
            SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.g(modifierCompanion, androidx.compose.ui.unit.Dp.k(size24)), composer, 6);
            LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.SizeKt.g(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null), androidx.compose.ui.unit.Dp.k(size56)),
                    false, ThemeColors.getColor10(), ThemeColors.getColor11(), androidx.compose.ui.unit.Dp.k(size32), composer, 28038, 2);
            SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.g(modifierCompanion, androidx.compose.ui.unit.Dp.k(size24)), composer, 6);
            LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.SizeKt.g(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null), androidx.compose.ui.unit.Dp.k(size56)),
                    false, ThemeColors.getColor10(), ThemeColors.getColor11(), androidx.compose.ui.unit.Dp.k(size32), composer, 28038, 2);
            SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.g(modifierCompanion, androidx.compose.ui.unit.Dp.k(size24)), composer, 6);
            // These four calls pair, in reverse order, with e(2058660585), s(), e(-1323940314) and
            // e(-483455358). Any open added above needs its close here.
            composer.N();
            composer.O();
            composer.N();
            composer.N();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // This is read after either branch, so the restart is registered even when the body was
        // skipped. Nothing is registered when x() returns null.
        ScopeUpdateScope scope = composer.x();
        if (scope != null) {
            // Restarts this view with the same changed flags on recomposition
            final class ProfileSurveyShimmerRestart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public ProfileSurveyShimmerRestart() {
                    super(2);
                }

                @Override
                public Object H0(Object composerArg, Object changedArg) {
                    // The second argument is read through Number, so any boxed numeric type is
                    // accepted. Anything else throws ClassCastException.
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer restartComposer, int ignoredChanged) {
                    // The restart passes on the captured outer changed with its lowest bit set by
                    // "| 1". The ignoredChanged argument it receives is never read.
                    ProfileSurveyShimmerKt.profileSurveyShimmerView(restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new ProfileSurveyShimmerRestart());
        }
    }

    /**
     * Uses the same column setup as profileSurveyShimmerView. It then draws text and question
     * lines, three full-width option rows and a final row of two weighted items.
     */
    public static final void questionShimmerView(androidx.compose.runtime.Composer parentComposer, int changed) {
        androidx.compose.runtime.Composer composer = parentComposer.q(-16072163);
        if (changed == 0 && composer.t()) {
            composer.A();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-16072163, changed, -1,
                        "com.example.app.survey.view.QuestionShimmerView (ProfileSurveyShimmer.kt:116)");
            }
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize$default(modifierCompanion, 0.0F, 1,
                    null);
            float size16 = 16;
            float start = androidx.compose.ui.unit.Dp.k(size16);
            float end = androidx.compose.ui.unit.Dp.k(size16);
            androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.PaddingKt.m(fillMaxSize, start,
                    androidx.compose.ui.unit.Dp.k(40), end, 0.0F, 8, null);
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = alignment.g();
            // Column layout
            composer.e(-483455358);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.h(), horizontalAlignment, composer, 48);
            composer.e(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.F();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.a();
            kotlin.jvm.functions.Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(composer.v() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.s();
            if (composer.n()) {
                composer.m(nodeFactory);
            } else {
                composer.I();
            }
            androidx.compose.runtime.Composer updater = Updater.a(composer);
            Updater.b(updater, columnMeasurePolicy, nodeCompanion.e());
            Updater.b(updater, localMap, nodeCompanion.g());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.f(), compositeKeyHash)) {
                updater.J(compositeKeyHash);
                updater.B(compositeKeyHash, setCompositeKeyHash);
            }
            columnContent.O(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.e(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.SizeKt.g(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null), androidx.compose.ui.unit.Dp.k(size16)),
                    false, ThemeColors.getColor10(), ThemeColors.getColor11(), 0.0F, composer, 3462, 18);
            SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.g(modifierCompanion, androidx.compose.ui.unit.Dp.k(8)), composer, 6);
            androidx.compose.ui.Modifier subtitleModifier = androidx.compose.foundation.layout.SizeKt.g(
                    androidx.compose.foundation.layout.SizeKt.s(modifierCompanion, androidx.compose.ui.unit.Dp.k(160)), androidx.compose.ui.unit.Dp.k(size16));
            long color10 = ThemeColors.getColor10();
            long color11 = ThemeColors.getColor11();
            float size0 = 0;
            LoadingShimmerKt.LoadingShimmer(subtitleModifier, false, color10, color11, androidx.compose.ui.unit.Dp.k(size0), composer,
                    28038, 2);
            SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.g(modifierCompanion, androidx.compose.ui.unit.Dp.k(size16)), composer, 6);
            androidx.compose.ui.Modifier questionWidth = androidx.compose.foundation.layout.SizeKt.s(modifierCompanion,
                    androidx.compose.ui.unit.Dp.k(230));
            float size32 = 32;
            // There is no gap between the two 32-tall lines (230 and 272 wide), so they stack
            // directly.
            LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.SizeKt.g(questionWidth, androidx.compose.ui.unit.Dp.k(size32)),
                    false, ThemeColors.getColor10(), ThemeColors.getColor11(), androidx.compose.ui.unit.Dp.k(size0), composer, 28038, 2);
            LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.SizeKt.g(
                    androidx.compose.foundation.layout.SizeKt.s(modifierCompanion, androidx.compose.ui.unit.Dp.k(272)), androidx.compose.ui.unit.Dp.k(size32)),
                    false, ThemeColors.getColor10(), ThemeColors.getColor11(), androidx.compose.ui.unit.Dp.k(size0), composer, 28038, 2);
            float size24 = 24;
            SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.g(modifierCompanion, androidx.compose.ui.unit.Dp.k(size24)), composer, 6);
            LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.SizeKt.g(
                    androidx.compose.foundation.layout.SizeKt.s(modifierCompanion, androidx.compose.ui.unit.Dp.k(240)), androidx.compose.ui.unit.Dp.k(size16)),
                    false, ThemeColors.getColor10(), ThemeColors.getColor11(), androidx.compose.ui.unit.Dp.k(size0), composer, 28038, 2);
            SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.g(modifierCompanion, androidx.compose.ui.unit.Dp.k(size24)), composer, 6);
            androidx.compose.ui.Modifier optionWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1,
                    null);
            float size56 = 56;
            LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.SizeKt.g(optionWidth, androidx.compose.ui.unit.Dp.k(size56)),
                    false, ThemeColors.getColor10(), ThemeColors.getColor11(), androidx.compose.ui.unit.Dp.k(size32), composer, 28038, 2);
            SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.g(modifierCompanion, androidx.compose.ui.unit.Dp.k(size24)), composer, 6);
            LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.SizeKt.g(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null), androidx.compose.ui.unit.Dp.k(size56)),
                    false, ThemeColors.getColor10(), ThemeColors.getColor11(), androidx.compose.ui.unit.Dp.k(size32), composer, 28038, 2);
            SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.g(modifierCompanion, androidx.compose.ui.unit.Dp.k(size24)), composer, 6);
            LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.SizeKt.g(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null), androidx.compose.ui.unit.Dp.k(size56)),
                    false, ThemeColors.getColor10(), ThemeColors.getColor11(), androidx.compose.ui.unit.Dp.k(size32), composer, 28038, 2);
            SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.g(modifierCompanion, androidx.compose.ui.unit.Dp.k(size24)), composer, 6);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = arrangement.e();
            // Row layout with two equally weighted items
            composer.e(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(rowArrangement, alignment.l(), composer, 6);
            composer.e(-1323940314);
            int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocalMap = composer.F();
            kotlin.jvm.functions.Function0 rowNodeFactory = nodeCompanion.a();
            // Unlike the column, the row gets the bare modifier with no size or padding.
            kotlin.jvm.functions.Function3 rowContent = LayoutKt.modifierMaterializerOf(modifierCompanion);
            if (!(composer.v() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.s();
            if (composer.n()) {
                composer.m(rowNodeFactory);
            } else {
                composer.I();
            }
            androidx.compose.runtime.Composer rowUpdater = Updater.a(composer);
            Updater.b(rowUpdater, rowMeasurePolicy, nodeCompanion.e());
            Updater.b(rowUpdater, rowLocalMap, nodeCompanion.g());
            kotlin.jvm.functions.Function2 setRowKeyHash = nodeCompanion.b();
            if (rowUpdater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.f(), rowKeyHash)) {
                rowUpdater.J(rowKeyHash);
                rowUpdater.B(rowKeyHash, setRowKeyHash);
            }
            rowContent.O(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.e(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Each item has weight 1.0, so the two split what is left after the 24 gap. In a
            // 328-wide row each gets (328 − 24) / 2 = 152.
            LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.SizeKt.g(
                    RowScope.weight$default(rowScope, modifierCompanion, 1.0F, false, 2, null), androidx.compose.ui.unit.Dp.k(size56)),
                    false, ThemeColors.getColor10(), ThemeColors.getColor11(), androidx.compose.ui.unit.Dp.k(size32), composer, 28032, 2);
            // This gap uses f_2.s, the same call that sets the fixed widths above, instead of the
            // f_2.g used for the column's gaps.
            SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.s(modifierCompanion, androidx.compose.ui.unit.Dp.k(size24)), composer, 6);
            LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.SizeKt.g(
                    RowScope.weight$default(rowScope, modifierCompanion, 1.0F, false, 2, null), androidx.compose.ui.unit.Dp.k(size56)),
                    false, ThemeColors.getColor10(), ThemeColors.getColor11(), androidx.compose.ui.unit.Dp.k(size32), composer, 28032, 2);
            // The first four calls close the row's opens in reverse order. They must come before
            // the next four, which close the column's.
            composer.N();
            composer.O();
            composer.N();
            composer.N();
            composer.N();
            composer.O();
            composer.N();
            composer.N();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.x();
        if (scope != null) {
            // Restarts this view with the same changed flags on recomposition
            final class QuestionShimmerRestart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public QuestionShimmerRestart() {
                    super(2);
                }

                @Override
                public Object H0(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer restartComposer, int ignoredChanged) {
                    ProfileSurveyShimmerKt.questionShimmerView(restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new QuestionShimmerRestart());
        }
    }

    /**
     * Fills the available space with the given padding and hands the content to a shared lambda
     * instead of building a column here.
     */
    public static final void brandPreferenceShimmerView(androidx.compose.runtime.Composer parentComposer, int changed) {
        androidx.compose.runtime.Composer composer = parentComposer.q(-1146450723);
        if (changed == 0 && composer.t()) {
            composer.A();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1146450723, changed, -1,
                        "com.example.app.survey.view.BrandPreferenceShimmerView (ProfileSurveyShimmer.kt:230)");
            }
            androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize$default(
                    androidx.compose.ui.Modifier.Companion, 0.0F, 1, null);
            float size16 = 16;
            float start = androidx.compose.ui.unit.Dp.k(size16);
            float end = androidx.compose.ui.unit.Dp.k(size16);
            // All four sides are given here, so this view keeps 20 at the bottom; the other two
            // views leave the bottom at its default. The content comes from getLambda1().
            androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(androidx.compose.foundation.layout.PaddingKt.l(fillMaxSize, start, androidx.compose.ui.unit.Dp.k(40), end, androidx.compose.ui.unit.Dp.k(20)),
                    null, false, ProfileSurveyShimmerSingletons.INSTANCE.getLambda1(), composer, 3072, 6);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.x();
        if (scope != null) {
            // Restarts this view with the same changed flags on recomposition
            final class BrandPreferenceShimmerRestart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public BrandPreferenceShimmerRestart() {
                    super(2);
                }

                @Override
                public Object H0(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer restartComposer, int ignoredChanged) {
                    ProfileSurveyShimmerKt.brandPreferenceShimmerView(restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new BrandPreferenceShimmerRestart());
        }
    }
}
