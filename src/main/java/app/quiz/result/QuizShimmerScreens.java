/*
 * Draws skeleton loading placeholders for the quiz screens as Jetpack Compose composables written
 * directly against the Composer API. quizShimmerView builds two nested column layout nodes by
 * hand: the inner one stacks four LoadingShimmer blocks separated by Spacers, and a fifth shimmer
 * follows it in the outer column. viewAllQuizResultShimmerView instead gives a LazyColumn the
 * ResultListContent lambda, which supplies its rows. Both functions open a restart group, run
 * their body unless the composer may skip it, and register a restart lambda that calls the same
 * function again when Compose recomposes that scope.
 */
package app.quiz.result;

import a2.ComposeUiNode;

import app.ui.widgets.LoadingShimmerKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import d0.Arrangement;
import d0.ColumnKt;
import d0.ColumnScope;
import d0.ColumnScopeInstance;
import d0.SpacerKt;

import e0.LazyDslKt;

import fk.Unit;

import g1.Alignment;

import sk.Function0;
import sk.Function2;
import sk.Function3;

import theme.ThemeColors;

import tk.Intrinsics;
import tk.Lambda;

import u0.Applier;
import u0.ComposablesKt;
import u0.Composer;
import u0.ComposerKt;
import u0.CompositionLocalMap;
import u0.RecomposeScopeImplKt;
import u0.ScopeUpdateScope;
import u0.SkippableUpdater;
import u0.Updater;

import v2.Dp;

import y1.LayoutKt;
import y1.MeasurePolicy;

public abstract class QuizShimmerScreens {
    public static final void quizShimmerView(Composer parentComposer, int changed) {
        // The integer is the group key; the composer matches this group across recompositions by
        // it, so it has to stay the same from call to call.
        Composer composer = parentComposer.startRestartGroup(575895189);
        // The function takes no inputs of its own, so the body runs only when the caller passes
        // non-zero change flags or the composer is not skipping; otherwise skipToGroupEnd in the
        // else branch keeps the previous output.
        if (changed != 0 || !composer.getSkipping()) {
            // Tracing is paired: traceEventStart here and traceEventEnd after the body, both
            // behind the same isTraceInProgress check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(575895189, changed, -1, "com.example.android.app.quiz.view.QuizShimmarView (QuizShimmerScreen.kt:369)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier outerModifier = SizeKt.d(companion, 0.0f, 1, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical outerArrangement = arrangement.e();
            // Opens the outer column: a replaceable group, then a layout node that gets the column
            // measure policy built from outerArrangement; its matching end calls come last in the
            // body, after the fifth shimmer.
            composer.startReplaceableGroup(-483455358);
            Alignment.Companion companion2 = Alignment.Companion;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(outerArrangement, companion2.k(), composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
            Function0 factory = companion3.getConstructor();
            Function3 materializer = LayoutKt.materializerOf(outerModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startNode();
            // On first composition (inserting) a new node is built from the constructor factory;
            // on recomposition the node already at this slot is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer outerUpdater = Updater.a(composer);
            Updater.b(outerUpdater, columnMeasurePolicy, companion3.getSetMeasurePolicy());
            Updater.b(outerUpdater, currentCompositionLocalMap, companion3.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion3.getSetCompositeKeyHash();
            // The key hash is written to the node only on insertion or when it differs from the
            // remembered value, so an unchanged hash is not reapplied on every recomposition.
            if (outerUpdater.getInserting() || !Intrinsics.areEqual(outerUpdater.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                outerUpdater.updateRememberedValue(Integer.valueOf(compoundKeyHash));
                outerUpdater.apply(Integer.valueOf(compoundKeyHash), setCompositeKeyHash);
            }
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            Modifier innerModifier = SizeKt.f(companion, 0.0f, 1, null);
            // Opens the inner column, built the same way as the outer one but with innerModifier
            // and arrangement.h(); everything up to the endNode below becomes its children.
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.h(), companion2.k(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compoundKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Function0 factory2 = companion3.getConstructor();
            Function3 materializer2 = LayoutKt.materializerOf(innerModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory2);
            } else {
                composer.useNode();
            }
            Composer innerUpdater = Updater.a(composer);
            Updater.b(innerUpdater, columnMeasurePolicy2, companion3.getSetMeasurePolicy());
            Updater.b(innerUpdater, currentCompositionLocalMap2, companion3.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = companion3.getSetCompositeKeyHash();
            if (innerUpdater.getInserting() || !Intrinsics.areEqual(innerUpdater.rememberedValue(), Integer.valueOf(compoundKeyHash2))) {
                innerUpdater.updateRememberedValue(Integer.valueOf(compoundKeyHash2));
                innerUpdater.apply(Integer.valueOf(compoundKeyHash2), setCompositeKeyHash2);
            }
            materializer2.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The first placeholder is aligned inside the inner column through ColumnScope.align,
            // which needs the ColumnScope receiver; the others use plain modifier chains. All five
            // shimmers pass the same false flag and the same two theme colors, color10 and
            // color11.
            LoadingShimmerKt.LoadingShimmer(columnScope.align(SizeKt.g(SizeKt.f(companion, 0.0f, 1, null), Dp.k(312)), companion2.g()), false, ThemeColors.getColor10(), ThemeColors.getColor11(), Dp.k(0), composer, 28032, 2);
            SpacerKt.Spacer(SizeKt.g(companion, Dp.k(24)), composer, 6);
            LoadingShimmerKt.LoadingShimmer(SizeKt.g(PaddingKt.m(SizeKt.f(companion, 0.0f, 1, null), Dp.k(16), 0.0f, Dp.k(16), 0.0f, 10, null), Dp.k(31)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), Dp.k(0), composer, 28038, 2);
            SpacerKt.Spacer(SizeKt.g(companion, Dp.k(4)), composer, 6);
            LoadingShimmerKt.LoadingShimmer(SizeKt.g(SizeKt.s(PaddingKt.m(companion, Dp.k(16), 0.0f, Dp.k(16), 0.0f, 10, null), Dp.k(125)), Dp.k(31)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), Dp.k(0), composer, 28038, 2);
            SpacerKt.Spacer(SizeKt.g(companion, Dp.k(24)), composer, 6);
            LoadingShimmerKt.LoadingShimmer(SizeKt.g(PaddingKt.m(SizeKt.f(companion, 0.0f, 1, null), Dp.k(16), 0.0f, Dp.k(16), 0.0f, 10, null), Dp.k(100)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), Dp.k(0), composer, 28038, 2);
            // Closes the inner column in the reverse order of its openings: children group, node,
            // then the two replaceable groups; an unbalanced or reordered end would break the
            // composer's group structure.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Composed after the inner column closes, so this shimmer is a child of the outer
            // column, after the inner column's contents; it is the only one whose last Dp argument
            // is 56 instead of 0.
            LoadingShimmerKt.LoadingShimmer(SizeKt.g(PaddingKt.l(SizeKt.f(companion, 0.0f, 1, null), Dp.k(16), Dp.k(32), Dp.k(16), Dp.k(24)), Dp.k(56)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), Dp.k(56), composer, 28032, 2);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup can return null, and only a non-null scope gets the restart lambda.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs this composable when its scope is recomposed
            final class QuizShimmerViewRestart extends Lambda implements Function2 {
                public QuizShimmerViewRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    // Unpacks the boxed Composer and int that the generic Function2 receives, and
                    // returns Unit as the Kotlin function type expects.
                    recompose((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void recompose(Composer restartComposer, int force) {
                    // The force argument is ignored; the captured changed value is reused with its
                    // low bit set and passed through updateChangedFlags before the function is
                    // entered again.
                    QuizShimmerScreens.quizShimmerView(restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new QuizShimmerViewRestart());
        }
    }

    public static final void viewAllQuizResultShimmerView(Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(-404792972);
        if (changed != 0 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-404792972, changed, -1, "com.example.android.app.quiz.view.ViewAllQuizResultShimmerView (QuizShimmerScreen.kt:29)");
            }
            // The modifier chain is PaddingKt.m with 16 and 16 on the companion; the other
            // LazyColumn arguments are passed as defaults, and the rows come from
            // ResultListContent.INSTANCE, one shared lambda instance.
            LazyDslKt.LazyColumn(PaddingKt.m(Modifier.Companion, Dp.k(16), 0.0f, Dp.k(16), 0.0f, 10, null), null, null, false, null, null, null, false, ResultListContent.INSTANCE, composer, 113246214, 126);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs this composable when its scope is recomposed
            final class ResultShimmerViewRestart extends Lambda implements Function2 {
                public ResultShimmerViewRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    recompose((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void recompose(Composer restartComposer, int force) {
                    // Same restart pattern as quizShimmerView: the captured flags with the low bit
                    // set are passed back in.
                    QuizShimmerScreens.viewAllQuizResultShimmerView(restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new ResultShimmerViewRestart());
        }
    }
}
