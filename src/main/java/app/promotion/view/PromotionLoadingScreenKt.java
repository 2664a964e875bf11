/*
 * Builds the promotion loading screen in Compose. showLoadingScreen opens a restart group and
 * renders a Scaffold whose body calls showCountDown with the same view model. It then closes the
 * group and, when the runtime returns a scope, registers a lambda that re-runs it with the
 * captured arguments. showCountDown follows the same pattern around one Box node that fills the
 * screen on the theme's primary color and holds three children: a heading near the top, the view
 * model's countdown seconds in large centered text, and a loading image at the bottom drawn behind
 * the others. Every start call on the Composer is matched by its end call in reverse order.
 */
package app.promotion.view;

import com.sydenex.android.ccnamobileapp.promotion.viewModel.PromotionViewModel;

import app.ui.widgets.AppTextViewKt;

import androidx.compose.foundation.layout.PaddingValues;

import kotlin.Unit;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontWeight;

import res.R;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ScaffoldKt;

import theme.TextTheme;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

public abstract class PromotionLoadingScreenKt {
    /**
     * Both object arguments are null-checked with Intrinsics.checkNotNullParameter before use. The restart block below passes
     * i back to this method with its lowest bit set.
     */
    public static final void showLoadingScreen(PromotionViewModel promotionViewModel,
                                               String promotionId,
                                               Composer composer,
                                               int i) {
        // A null argument fails here, before any group is opened, so the Composer is never left
        // with an unmatched start.
        Intrinsics.checkNotNullParameter(promotionViewModel, "promotionViewModel");
        Intrinsics.checkNotNullParameter(promotionId, "promotionId");
        // Key 325971952 is repeated in the ComposerKt.traceEventStart call below, so keep the two values in step if
        // either changes.
        Composer startRestartGroup = composer.startRestartGroup(325971952);
        // Tracing is optional; this traceEventStart is closed by the traceEventEnd guarded by the
        // same check after the Scaffold.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    325971952,
                    i,
                    -1,
                    "com.sydenex.android.ccnamobileapp.promotion.view.PromotionLoadingScreen (PromotionLoadingScreen.kt:36)");
        }
        // Scaffold body showing the countdown
        final class ScaffoldContent extends Lambda implements kotlin.jvm.functions.Function3 {
            public ScaffoldContent() {
                super(3);
            }

            @Override
            public Object invoke(Object object, Object object2, Object object3) {
                content((PaddingValues) object, (Composer) object2, ((Number) object3).intValue());
                return Unit.INSTANCE;
            }

            /**
             * Called by the Scaffold with its content padding, a Composer and changed flags; it
             * either skips the whole group or draws the countdown.
             */
            public final void content(PaddingValues scaffoldChild, Composer composer, int i) {
                Intrinsics.checkNotNullParameter(scaffoldChild, "it");
                // When the bits under mask 14 are all clear, they are filled from composer.changed: 4 if
                // it returns true, otherwise 2.
                if ((i & 14) == 0) {
                    i |= composer.changed(scaffoldChild) ? 4 : 2;
                }
                // Mask 91 is binary 1011011. The body is skipped only when those bits equal 18 and
                // composer.getSkipping() also returns true.
                if ((i & 91) == 18 && composer.getSkipping()) {
                    // Skipping keeps whatever this group emitted last time, so the countdown is
                    // not redrawn on this pass.
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                                -568443585,
                                i,
                                -1,
                                "com.sydenex.android.ccnamobileapp.promotion.view.PromotionLoadingScreen.<anonymous> (PromotionLoadingScreen.kt:38)");
                    }
                    // Uses the promotionViewModel captured from showLoadingScreen, so the Scaffold
                    // body and the screen share one view model.
                    PromotionLoadingScreenKt.showCountDown(promotionViewModel, composer, 8);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
        }
        // Key -568443585 matches the one used in ScaffoldContent's ComposerKt.traceEventStart call, so change both
        // together.
        app.compose.Scaffolds.Scaffold(null, null, null, null, null, 0, 0L, 0L, null,
                (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(startRestartGroup, -568443585, true, new ScaffoldContent()), startRestartGroup, 805306368, 511);
        // Closes the trace opened at the top of showLoadingScreen; the nested one inside
        // ScaffoldContent is closed there.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Must come after all content so the group opened at the start is closed; a null result
        // means there is no scope to restart and nothing is registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-invokes this composable on recomposition
            final class LoadingScreenRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                public LoadingScreenRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    render((Composer) object, ((Number) object2).intValue());
                    return Unit.INSTANCE;
                }

                public final void render(Composer composer, int force) {
                    // Calls back with the same captured view model and promotion id, so a restart
                    // redraws the same promotion.
                    showLoadingScreen(promotionViewModel, promotionId, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            endRestartGroup.updateScope(new LoadingScreenRestart());
        }
    }

    /**
     * Unlike the shimmer composables, it has no skip branch: each call runs the whole body and
     * emits the Box again.
     */
    public static final void showCountDown(PromotionViewModel promotionViewModel,
                                           Composer composer,
                                           int i) {
        Intrinsics.checkNotNullParameter(promotionViewModel, "promotionViewModel");
        Composer startRestartGroup = composer.startRestartGroup(-459370028);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -459370028,
                    i,
                    -1,
                    "com.sydenex.android.ccnamobileapp.promotion.view.ShowCountDown (PromotionLoadingScreen.kt:45)");
        }
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        // Only the fourth padding slot is set to 16, which Compose's start, top, end, bottom order
        // makes the bottom inset.
        androidx.compose.ui.Modifier bottomPadded = app.compose.Paddings.padding$default(companion, 0.0f, 0.0f, 0.0f, 16, 7, null);
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int themeKey = MaterialTheme.$stable;
        // Chain order matters: the background sits inside the padding, so the bottom 16 strip
        // stays unpainted, while fillMaxSize makes the Box take all the space the parent offers.
        androidx.compose.ui.Modifier boxModifier = app.compose.Sizes.fillMaxSize$default(app.compose.Backgrounds.background$default(bottomPadded, app.compose.ColorSchemes.getPrimary(materialTheme.getColorScheme(startRestartGroup, themeKey)), null, 2, null), 0.0f, 1, null);
        // Four nested scopes open from here: this group, the -1323940314 group, the reusable node
        // and the 2058660585 group; they close in reverse order near the end of the function.
        startRestartGroup.startReplaceableGroup(733328855);
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        // TopStart becomes the position of any child that does not call align.
        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        // The key hash and composition locals read here are written into the node further down so
        // it matches this position in the tree.
        int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.getConstructor();
        kotlin.jvm.functions.Function3 skippableContent = LayoutKt.modifierMaterializerOf(boxModifier);
        // Box layout node emitted inline
        if (!(startRestartGroup.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        // On first composition the node is created from nodeFactory; on later passes the existing
        // node is reused instead.
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(nodeFactory);
        } else {
            startRestartGroup.useNode();
        }
        Composer updater = startRestartGroup;
        // Measure policy and composition locals are handed to the node through the updater.
        app.compose.Updaters.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        app.compose.Updaters.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The hash is applied only on insert or when it differs from the remembered one, and is
        // remembered before being applied; a later pass with the same hash skips both steps.
        if (updater.getInserting() || (!Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash)))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        // Runs after the node is set up so boxModifier is attached to that node before any child
        // is emitted.
        skippableContent.invoke(app.compose.Updaters.box(startRestartGroup), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        // Each child below calls this scope's align to choose its own spot: TopCenter, Center or
        // BottomCenter.
        androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        // The heading gets 16 and 100 in the first two padding slots and is placed at
        // alignment.getTopCenter() within the box.
        AppTextViewKt.AppTextView(
                "Revealing your results in...",
                app.compose.Paddings.padding$default(boxScope.align(app.compose.Sizes.fillMaxWidth$default(androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(companion, CountDownClearSemantics.INSTANCE), 0.0f, 1, null), alignment.getTopCenter()),
                        16,
                        100,
                        0.0f,
                        0.0f,
                        12,
                        null),
                0, 0, 0, 0, TextTheme.getTypography().getTitleLarge(), 0L, null, startRestartGroup, 6, 444);
        // Modifiers apply left to right from companion: the CountDownProgressSemantics block, then
        // wrapContentWidth, then centring in the Box.
        androidx.compose.ui.Modifier countModifier = boxScope.align(app.compose.Sizes.wrapContentWidth$default(app.compose.Semantics.semantics$default(companion, false, CountDownProgressSemantics.INSTANCE, 1, null), null, false, 3, null), alignment.getCenter());
        // Reads the count on each run of showCountDown; an int of 5 becomes the text "5".
        String countdownText = String.valueOf(promotionViewModel.getCountdownSeconds().getIntValue());
        // Size, line height, family, weight 700, onPrimary colour and centre alignment are
        // collected here and passed into the single TextStyle below; its other fields stay at
        // their defaults.
        long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(128);
        long lineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(42);
        androidx.compose.ui.text.font.FontFamily fontFamily = TextTheme.getFontFamily();
        FontWeight fontWeight = new FontWeight(700);
        // onPrimary comes from the same color scheme whose primary paints the Box, pairing the
        // number with that background.
        long textColor = app.compose.ColorSchemes.getOnPrimary(materialTheme.getColorScheme(startRestartGroup, themeKey));
        int textAlign = app.compose.TextStyles.getAlignCenter();
        // The number is the only one of the three children that keeps semantics, since the heading
        // and image both go through clearAndSetSemantics.
        AppTextViewKt.AppTextView(countdownText,
                countModifier,
                0, 0, 0, 0,
                app.compose.TextStyles.TextStyle(textColor, fontSize, fontWeight, null, null, fontFamily, null, 0L, null,
                        null, null, 0L, null, null, null, textAlign, null, lineHeight, null,
                        null, null, null, null, null, 16613336, null),
                0L, null, startRestartGroup, 0, 444);
        // Fills the width, is placed at alignment.getBottomCenter(), and has its semantics replaced through
        // ImageClearSemantics.
        androidx.compose.ui.Modifier imageModifier = androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(boxScope.align(androidx.compose.ui.ZIndexModifierKt.zIndex(app.compose.Sizes.fillMaxWidth$default(companion, 0.0f, 1, null), -1.0f),
                alignment.getBottomCenter()), ImageClearSemantics.INSTANCE);
        int imageRes = R.drawable.loading;
        // The empty content description matches the cleared semantics on imageModifier; FillHeight
        // scales the picture to the available height while keeping its aspect ratio.
        androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(imageRes, startRestartGroup, 0),
                "",
                imageModifier,
                null,
                androidx.compose.ui.layout.ContentScale.Companion.getFillHeight(),
                0.0f,
                null,
                startRestartGroup, 24632, 104);
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closed after the Box and the trace so the restart scope covers the whole body; null
        // means no restart lambda is needed.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-invokes this composable on recomposition
            final class CountDownRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                public CountDownRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    render((Composer) object, ((Number) object2).intValue());
                    return Unit.INSTANCE;
                }

                public final void render(Composer composer, int force) {
                    // Restarts with the captured view model, so the Box is redrawn from the
                    // current countdown value.
                    showCountDown(promotionViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            endRestartGroup.updateScope(new CountDownRestart());
        }
    }
}
