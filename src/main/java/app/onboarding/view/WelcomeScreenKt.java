/*
 * Builds the onboarding welcome screen as a Compose layout: a full-size root column holding a
 * header column (title and a 153-wide image) and a body column (headline, centered message and a
 * footer image), each centered horizontally. Each column follows the same sequence: open groups,
 * create or reuse a layout node, set its measure policy, locals and key hash, materialize its
 * modifier, emit children, then close everything in reverse order. A remembered boolean state,
 * seeded from shouldLogScreenView, gates a single screen-view analytics event. When the restart
 * group yields a scope, it stores a lambda that calls WelcomeScreen again with the same flag and
 * default mask.
 */
package app.onboarding.view;

import androidx.compose.ui.node.ComposeUiNode;

import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalytics;
import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsFactory;

import app.di3.StringIds2;
import app.di3.ViewIds;

import kotlin.Unit;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.Color;

import androidx.compose.material3.TextKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import theme.TextTheme;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import app.compose.SkippableUpdater;
import app.compose.Updater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.layout.LayoutKt;

public abstract class WelcomeScreenKt extends Object {
    /**
     * Callers pass change bits in changed and set bit 1 of defaults when shouldLogScreenView was
     * omitted, in which case the body uses true. Every group opened on the composer below is
     * closed before the method returns.
     */
    public static final void WelcomeScreen(boolean shouldLogScreenView, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        int dirty = changed;
        // Both the skip path and the composing path reach endRestartGroup at the end, which closes
        // the group opened here.
        androidx.compose.runtime.Composer current = composer.startRestartGroup(2126985818);
        int defaultFlag = defaults & 1;
        // Worked case: with defaults = 1 and changed = 0, dirty becomes 6, and 6 & 0xb = 2, so a
        // call that omits the flag can still be skipped.
        if (defaultFlag != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (current.changed(shouldLogScreenView) ? 4 : 2) | changed;
        }
        // The body is skipped only when the masked dirty value is exactly 2 and current.getSkipping() holds.
        // Any other bit in 0xb forces a full pass.
        if ((dirty & 0xb) == 2 && current.getSkipping()) {
            // Skipping jumps past every group below, so the analytics check is not reached on this
            // pass either.
            current.skipToGroupEnd();
        } else {
            if (defaultFlag != 0) {
                // The default is substituted only on the composing branch; on a skip the parameter
                // keeps the value passed, and that is what the restart lambda later captures.
                shouldLogScreenView = true;
            }
            // Trace events are emitted only while a trace is in progress; the matching
            // traceEventEnd comes after the analytics check.
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(2126985818, dirty, -1,
                        "com.sydenex.android.ccnamobileapp.onboarding.view.WelcomeScreen (WelcomeScreen.kt:34)");
            }
            // Remembered flag so the screen view is logged only once
            current.startReplaceableGroup(-492369756);
            Object remembered = current.rememberedValue();
            // The Empty sentinel comes back only when nothing has been stored in this slot yet.
            // The state is therefore created once from the first shouldLogScreenView, and later
            // calls with another value do not reset it.
            if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = app.compose.States.mutableStateOf$default(shouldLogScreenView, null, 2, null);
                current.updateRememberedValue(remembered);
            }
            current.endReplaceableGroup();
            MutableState screenViewPending = (MutableState) remembered;
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillModifier = app.compose.Sizes.fillMaxSize$default(modifierCompanion, 0.0F, 1, null);
            Color.Companion colors = Color.Companion;
            // The root fills the available size and has a transparent background. Its semantics
            // use the merge flag true with EmptySemanticsLambda, which adds no properties of its
            // own.
            androidx.compose.ui.Modifier rootModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(app.compose.Backgrounds.background$default(fillModifier, app.compose.Colors.getTransparent(), null, 2, null), true,
                    EmptySemanticsLambda.INSTANCE);
            current.startReplaceableGroup(-483455358);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = arrangement.getTop();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            // Children are stacked from the top with start alignment by default; each child below
            // overrides its horizontal placement through columnScope.align.
            androidx.compose.ui.layout.MeasurePolicy rootMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), current, 0);
            current.startReplaceableGroup(-1323940314);
            // The composite key hash and the current locals are read before the node is started,
            // so both describe this position in the composition.
            int rootKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap rootLocals = current.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 rootFactory = uiNode.getConstructor();
            Function3 rootContent = LayoutKt.modifierMaterializerOf(rootModifier);
            // The applier check runs before each node is emitted; if the applier has the wrong
            // type, invalidApplier is called and no node is created.
            if (!(current.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            // While inserting, as on the first composition, a fresh node comes from the
            // ComposeUiNode constructor factory. On later passes the node already at this position
            // is reused, and the setters below update it.
            if (current.getInserting()) {
                current.createNode(rootFactory);
            } else {
                current.useNode();
            }
            androidx.compose.runtime.Composer rootUpdater = Updater.constructorImpl(current);
            // The measure policy makes this node lay out as a column, and the resolved locals give
            // it the composition's current values.
            Updater.setImpl(rootUpdater, rootMeasurePolicy, uiNode.getSetMeasurePolicy());
            Updater.setImpl(rootUpdater, rootLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 rootSetKeyHash = uiNode.getSetCompositeKeyHash();
            // The key hash is stored and pushed to the node only when inserting or when it differs
            // from the remembered value, so an unchanged hash is not applied again on each pass.
            if (rootUpdater.getInserting() || !Intrinsics.areEqual(rootUpdater.rememberedValue(), rootKeyHash)) {
                rootUpdater.updateRememberedValue(rootKeyHash);
                rootUpdater.apply(rootKeyHash, rootSetKeyHash);
            }
            // Materializing the modifier here attaches padding, background and semantics to the
            // node before any child is emitted.
            rootContent.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(current)), current, 0);
            // This group wraps the root's children. It is closed near the end, together with the
            // root node and its two enclosing groups, in the reverse of their opening order.
            current.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScope columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // 40 serves here as the header's spacing and again as the last padding value of the
            // footer image.
            float largeSpacing = 40;
            // The header column gets padding built from 40, a transparent background and
            // horizontal centering within the root. Its merged semantics use a block that assigns
            // an empty content description.
            androidx.compose.ui.Modifier headerModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(columnScope.align(app.compose.Backgrounds.background$default(app.compose.Paddings.padding$default(modifierCompanion,
                    0.0F, largeSpacing, 0.0F, 0.0F, 13, null), app.compose.Colors.getTransparent(), null, 2, null), alignment.getCenterHorizontally()), true, BlankDescriptionLambda.INSTANCE);
            // The header repeats the root's node sequence. Its groups and node are closed by the
            // four calls after the welcome image, before the body starts, so header and body are
            // siblings under the root.
            current.startReplaceableGroup(-483455358);
            androidx.compose.ui.layout.MeasurePolicy headerMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), current, 0);
            current.startReplaceableGroup(-1323940314);
            int headerKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap headerLocals = current.getCurrentCompositionLocalMap();
            Function0 headerFactory = uiNode.getConstructor();
            Function3 headerContent = LayoutKt.modifierMaterializerOf(headerModifier);
            if (!(current.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(headerFactory);
            } else {
                current.useNode();
            }
            androidx.compose.runtime.Composer headerUpdater = Updater.constructorImpl(current);
            Updater.setImpl(headerUpdater, headerMeasurePolicy, uiNode.getSetMeasurePolicy());
            Updater.setImpl(headerUpdater, headerLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 headerSetKeyHash = uiNode.getSetCompositeKeyHash();
            if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerKeyHash)) {
                headerUpdater.updateRememberedValue(headerKeyHash);
                headerUpdater.apply(headerKeyHash, headerSetKeyHash);
            }
            headerContent.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(current)), current, 0);
            current.startReplaceableGroup(2058660585);
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringIds2.welcomeTitle, current, 0);
            TextStyle titleStyle = TextTheme.getTypography().getHeadlineLarge();
            float mediumSpacing = 16;
            // The title uses the headlineLarge style and passes 16 in the first and third padding
            // positions, centered in the header column.
            androidx.compose.ui.Modifier titleModifier = columnScope.align(app.compose.Paddings.padding$default(modifierCompanion, mediumSpacing, 0.0F,
                    mediumSpacing, 0.0F, 10, null), alignment.getCenterHorizontally());
            app.compose.Texts.Text(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, titleStyle, current, 0, 0, 32764);
            androidx.compose.ui.graphics.painter.Painter welcomePainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(ViewIds.welcomeImage, current, 0);
            // The image is 153 wide, padded with 24 and 16 in the second and fourth positions,
            // centered, and given a transparent background. FillHeight scales it to the available
            // height while keeping its aspect ratio.
            androidx.compose.ui.Modifier imageSize = app.compose.Sizes.width(modifierCompanion, 153);
            float sectionSpacing = 24;
            androidx.compose.ui.Modifier imageModifier = app.compose.Backgrounds.background$default(columnScope.align(app.compose.Paddings.padding$default(imageSize,
                    0.0F, sectionSpacing, 0.0F, mediumSpacing, 5, null), alignment.getCenterHorizontally()), app.compose.Colors.getTransparent(), null, 2, null);
            androidx.compose.ui.layout.ContentScale.Companion contentScales = androidx.compose.ui.layout.ContentScale.Companion;
            androidx.compose.ui.layout.ContentScale imageScale = contentScales.getFillHeight();
            // Unlike the text nodes, the image carries its own content description from a string
            // resource.
            androidx.compose.foundation.ImageKt.Image(welcomePainter, androidx.compose.ui.res.StringResources_androidKt.stringResource(StringIds2.welcomeImageDescription, current, 0), imageModifier, null, imageScale, 0.0F, null, current, 24584, 104);
            // These four calls close the header's content group, its node and its two enclosing
            // groups; their order must mirror the opening calls.
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            // The body column uses 8 as its padding value and BlankDescriptionLambdaB; otherwise
            // its modifier chain matches the header's.
            androidx.compose.ui.Modifier bodyModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(columnScope.align(app.compose.Backgrounds.background$default(app.compose.Paddings.padding$default(modifierCompanion,
                    0.0F, 8, 0.0F, 0.0F, 13, null), app.compose.Colors.getTransparent(), null, 2, null), alignment.getCenterHorizontally()), true, BlankDescriptionLambdaB.INSTANCE);
            current.startReplaceableGroup(-483455358);
            androidx.compose.ui.layout.MeasurePolicy bodyMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), current, 0);
            current.startReplaceableGroup(-1323940314);
            int bodyKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap bodyLocals = current.getCurrentCompositionLocalMap();
            Function0 bodyFactory = uiNode.getConstructor();
            Function3 bodyContent = LayoutKt.modifierMaterializerOf(bodyModifier);
            if (!(current.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(bodyFactory);
            } else {
                current.useNode();
            }
            androidx.compose.runtime.Composer bodyUpdater = Updater.constructorImpl(current);
            Updater.setImpl(bodyUpdater, bodyMeasurePolicy, uiNode.getSetMeasurePolicy());
            Updater.setImpl(bodyUpdater, bodyLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 bodySetKeyHash = uiNode.getSetCompositeKeyHash();
            if (bodyUpdater.getInserting() || !Intrinsics.areEqual(bodyUpdater.rememberedValue(), bodyKeyHash)) {
                bodyUpdater.updateRememberedValue(bodyKeyHash);
                bodyUpdater.apply(bodyKeyHash, bodySetKeyHash);
            }
            bodyContent.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(current)), current, 0);
            current.startReplaceableGroup(2058660585);
            float headlineTop = sectionSpacing;
            // Headline and message are each padded with 16, 24 and 16 in the first three
            // positions, so both sit 24 below the element above them.
            androidx.compose.ui.Modifier headlineModifier = columnScope.align(app.compose.Paddings.padding$default(modifierCompanion, mediumSpacing, headlineTop,
                    mediumSpacing, 0.0F, 8, null), alignment.getCenterHorizontally());
            app.compose.Texts.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringIds2.welcomeHeadline, current, 0), headlineModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    TextTheme.getTypography().getTitleMedium(), current, 0, 0, 32764);
            String message = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringIds2.welcomeMessage, current, 0);
            TextStyle messageStyle = TextTheme.getTypography().getTitleSmall();
            float messageTop = sectionSpacing;
            // Only the message passes TextStyles.getAlignCenter(), so its wrapped lines are
            // centered and not just its box.
            app.compose.Texts.Text(message,
                    columnScope.align(app.compose.Paddings.padding$default(modifierCompanion, mediumSpacing, messageTop, mediumSpacing, 0.0F, 8, null),
                    alignment.getCenterHorizontally()), 0L, 0L, null, null, null, 0L, null, app.compose.TextStyles.getAlignCenter(), 0L, 0, false, 0, null, messageStyle,
                    current, 0, 0, 32252);
            androidx.compose.ui.Modifier footerFill = app.compose.Sizes.fillMaxSize$default(modifierCompanion, 0.0F, 1, null);
            float footerStart = mediumSpacing;
            float footerEnd = mediumSpacing;
            // The footer image fills the remaining size, padded with 16, 24, 16 and 40 in the
            // order passed. FillWidth scales it to the available width while keeping its aspect
            // ratio.
            androidx.compose.ui.Modifier footerModifier = columnScope.align(app.compose.Paddings.padding(footerFill, footerStart, sectionSpacing, footerEnd,
                    largeSpacing), alignment.getCenterHorizontally());
            androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(ViewIds.footerImage, current, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(StringIds2.footerImageDescription, current, 0), footerModifier, null, contentScales.getFillWidth(), 0.0F, null, current, 24584,
                    104);
            // These calls close the body's content group, node and enclosing groups first, then
            // the root's content group, node and two enclosing groups, mirroring the opening
            // order.
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            // This check runs only on composing passes, after the layout is emitted. A pass with
            // the flag true logs "onboarding : welcome" and clears the flag, so later
            // recompositions, which reuse the remembered state, do not log again.
            if ((Boolean) screenViewPending.getValue()) {
                PlusOneAnalytics.DefaultImpls.logScreenViewEvent(PlusOneAnalyticsFactory.INSTANCE.getAnalytics(), "onboarding : welcome", null,
                        null, 6, null);
                screenViewPending.setValue(Boolean.FALSE);
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                // Closes the trace section opened before the remembered state.
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        // A null scope means no restart lambda is registered for this pass.
        if (scope != null) {
            // On composing passes this local already holds the substituted default, so a restart
            // repeats the flag used here.
            boolean logFlag = shouldLogScreenView;
            // The restart lambda takes the next composer and a change value; invoke unboxes the
            // Number and delegates to recompose.
            final class WelcomeScreenRecomposer extends Lambda implements Function2 {
                public WelcomeScreenRecomposer() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    this.recompose((androidx.compose.runtime.Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void recompose(androidx.compose.runtime.Composer nextComposer, int force) {
                    // Forwards changed | 1 through RecomposeScopeImplKt.updateChangedFlags and the original defaults, so an omitted
                    // argument is defaulted again.
                    WelcomeScreenKt.WelcomeScreen(logFlag, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            // A fresh lambda is registered whenever a scope exists, so a restart uses the flag and
            // masks from this pass.
            scope.updateScope(new WelcomeScreenRecomposer());
        }
    }
}
