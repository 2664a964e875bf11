/*
 * Composes the onboarding freestyle screen: a full-width column with merged semantics holding a
 * title and, below it, a full-size box that layers a centered description at the top and an image
 * pinned to the bottom center. It remembers a boolean state seeded from trackScreenView, logs one
 * screen-view event while that state is true and then clears it, and on restart re-enters itself
 * with the same arguments. FreestyleScreenSemantics supplies the column's content description.
 */
package app.onboarding.view;

import androidx.compose.ui.node.ComposeUiNode;

import app.resources.DrawableIds;
import app.resources.StringIds;
import app.ui.widgets.AppTextViewKt;

import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalytics;
import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsFactory;

import kotlin.Unit;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.TextKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import theme.TextTheme;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import app.compose.SkippableUpdater;
import app.compose.Updater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

public abstract class FreestyleScreenKt {

    /**
     * When bit 0 of defaults is set, trackScreenView is replaced by true inside the body, so such
     * calls log the event.
     */
    public static final void FreestyleScreen(boolean trackScreenView, Composer parentComposer, int changed, int defaults) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(-439905196);
        int useDefaultTrack = defaults & 1;
        // Worked case: changed 0 with the default bit gives dirty 6, and 6 & 0xb = 2, so the call
        // can be skipped while the composer is skipping.
        if (useDefaultTrack != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // An explicit flag contributes 4 when the composer sees a change and 2 otherwise.
            dirty = (composer.changed(trackScreenView) ? 4 : 2) | changed;
        }
        // The body is skipped only when the masked bits equal 2 and composer.getSkipping() holds. With dirty
        // = 4, the mask gives 0 and the body always runs.
        if ((dirty & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Default substitution happens after the skip test, only on the composing path.
            if (useDefaultTrack != 0) {
                trackScreenView = true;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-439905196, dirty, -1,
                        "com.example.client.onboarding.view.FreestyleScreen (FreestyleScreen.kt:37)");
            }
            // Remembers whether the screen view still has to be logged
            composer.startReplaceableGroup(-492369756);
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                // Created once per call site; later recompositions get the same state back, so a
                // new trackScreenView value passed afterwards does not reset it.
                remembered = app.compose.States.mutableStateOf$default(trackScreenView, null, 2, null);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            MutableState shouldTrack = (MutableState) remembered;
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // Root column fills the width, merges the semantics of everything inside it and
            // centers children horizontally with top arrangement.
            androidx.compose.ui.Modifier rootModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(app.compose.Sizes.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null), true,
                    FreestyleScreenSemantics.INSTANCE);
            androidx.compose.ui.Alignment.Companion alignments = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = alignments.getCenterHorizontally();
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy rootPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            // Key hash and composition locals are read before the node is emitted so they can be
            // set on it.
            int rootKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 rootFactory = nodeCompanion.getConstructor();
            Function3 rootContent = LayoutKt.modifierMaterializerOf(rootModifier);
            // invalidApplier is called when the composer's applier is not a Compose Applier.
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // Inserting builds a new layout node; otherwise the existing one at this slot is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(rootFactory);
            } else {
                composer.useNode();
            }
            Composer rootUpdater = Updater.constructorImpl(composer);
            Updater.setImpl(rootUpdater, rootPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.setImpl(rootUpdater, rootLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 rootSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key-hash setter runs only when rootUpdater.getInserting() is true or the stored value
            // differs from rootKeyHash.
            if (rootUpdater.getInserting() || !Intrinsics.areEqual(rootUpdater.rememberedValue(), rootKeyHash)) {
                rootUpdater.updateRememberedValue(rootKeyHash);
                rootUpdater.apply(rootKeyHash, rootSetKeyHash);
            }
            // Applies rootModifier to the node, then opens the group that holds the column's
            // children.
            rootContent.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // Title padded 32 above and 16 below, centered within the column.
            androidx.compose.ui.Modifier titleModifier = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.align(app.compose.Paddings.padding$default(modifierCompanion, 0.0F, 32,
                    0.0F, 16, 5, null), alignments.getCenterHorizontally());
            AppTextViewKt.AppTextView(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringIds.freestyleTitle, composer, 0), titleModifier, 0, 0, 0, 0, TextTheme.getTypography().getTitleMedium(), 0L, null, composer, 0, 444);
            // The box fills the remaining space on a transparent background; its measure policy
            // aligns children top start and does not propagate minimum constraints.
            androidx.compose.ui.Modifier boxModifier = app.compose.Backgrounds.background$default(app.compose.Sizes.fillMaxSize$default(modifierCompanion,
                    0.0F, 1, null), app.compose.Colors.getTransparent(), null, 2, null);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignments.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int boxKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Function0 boxFactory = nodeCompanion.getConstructor();
            Function3 boxContent = LayoutKt.modifierMaterializerOf(boxModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = Updater.constructorImpl(composer);
            Updater.setImpl(boxUpdater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.setImpl(boxUpdater, boxLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 boxSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // Same rule as for the root: the setter runs only when boxUpdater.getInserting() is true or the
            // stored hash differs.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, boxSetKeyHash);
            }
            boxContent.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            String description = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringIds.freestyleDescription, composer, 0);
            TextStyle descriptionStyle = TextTheme.getTypography().getHeadlineLarge();
            // Description gets 40 at each side and 18 above, anchored top start but center-aligned
            // as text, in headlineLarge.
            float horizontalPadding = 40;
            app.compose.Texts.Text(description,
                    boxScope.align(app.compose.Paddings.padding$default(modifierCompanion, horizontalPadding, 18, horizontalPadding, 0.0F,
                    8, null), alignments.getTopStart()), 0L, 0L, null, null, null, 0L, null, app.compose.TextStyles.getAlignCenter(), 0L, 0, false, 0,
                    null, descriptionStyle, composer, 0, 0, 32252);
            // The image is added to the box after the description, sized 375 and aligned with
            // alignments.getBottomCenter().
            androidx.compose.ui.Modifier imageModifier = androidx.compose.ui.ZIndexModifierKt.zIndex(boxScope.align(app.compose.Sizes.width(modifierCompanion, 375),
                    alignments.getBottomCenter()), 1.0F);
            // zIndex 1 draws the image above the description where they overlap in the shared box;
            // width 375 with FillWidth scaling keeps the drawable's proportions at that width.
            androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableIds.freestyleImage, composer, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(StringIds.freestyleImageDescription, composer, 0), imageModifier, null, androidx.compose.ui.layout.ContentScale.Companion.getFillWidth(), 0.0F, null, composer,
                    24584, 104);
            // Eight end calls close, in order, the box's children group, node, key-hash group and
            // box group, then the same four for the root column; count and order must match the
            // openings above.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Runs after the layout is emitted; clearing the flag right after logging sends one
            // event per remembered state, and none if it started false.
            if ((Boolean) shouldTrack.getValue()) {
                PlusOneAnalytics.DefaultImpls.logScreenViewEvent(PlusOneAnalyticsFactory.INSTANCE.getAnalytics(), "onboarding : freestyle", null,
                        null, 6, null);
                shouldTrack.setValue(Boolean.FALSE);
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        // A restart is registered only when composer.endRestartGroup() returns a non-null scope.
        if (scopeUpdate != null) {
            // Captures trackScreenView after any default substitution, so the restart passes the
            // resolved value.
            boolean track = trackScreenView;
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    recompose((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void recompose(Composer restartComposer, int ignored) {
                    // Re-enters with the captured flag, the original defaults, and changed with
                    // bit 0 set through updateChangedFlags; the composer's int argument is
                    // ignored.
                    FreestyleScreenKt.FreestyleScreen(track, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scopeUpdate.updateScope(new Restart());
        }
    }
}
