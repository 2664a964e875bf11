/*
 * Composes the onboarding causes screen: a full-width column holding a merged-semantics header
 * (title and centered description) above a two-column lazy grid of the four causes, then logs a
 * screen-view event once. The cause list is a static that CausesScreenGrid and the item lambda
 * index by cell position. CausesScreen remembers a boolean state seeded from trackScreenView;
 * after the composition that logs, the state is set false so later recompositions skip logging.
 * When the composer returns a restart scope, the function registers a lambda that re-enters itself
 * with the same arguments.
 */
package app.onboarding.view;

import androidx.compose.ui.node.ComposeUiNode;

import app.resources.DrawableIds;
import app.resources.StringIds;
import app.ui.widgets.AppTextViewKt;

import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalytics;
import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsFactory;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.text.TextStyle;

import java.util.List;

import androidx.compose.ui.graphics.Color;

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

import androidx.compose.ui.layout.LayoutKt;

public abstract class CausesScreenKt {

    /**
     * Order here is the grid order: cell index 0 shows the first entry, and the item lambda calls
     * get(index), so this list's size must match the item count, which CausesScreenGrid takes from
     * this same list.
     */
    public static final List causeItems = CollectionsKt.listOf(
            new CauseItem(StringIds.causeOneTitle, DrawableIds.causeOneImage, StringIds.causeOneImageDescription),
            new CauseItem(StringIds.causeTwoTitle, DrawableIds.causeTwoImage, StringIds.causeTwoImageDescription),
            new CauseItem(StringIds.causeThreeTitle, DrawableIds.causeThreeImage, StringIds.causeThreeImageDescription),
            new CauseItem(StringIds.causeFourTitle, DrawableIds.causeFourImage, StringIds.causeFourImageDescription)
    );

    /**
     * trackScreenView seeds the one-time analytics flag; when bit 0 of defaults is set it is
     * replaced by true inside the body.
     */
    public static final void CausesScreen(boolean trackScreenView, Composer parentComposer, int changed, int defaults) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(1285619956);
        int useDefaultTrack = defaults & 1;
        // Default case: with changed 0, ORing 6 gives dirty 6 and 6 & 0xb = 2, so such a call can
        // be skipped whenever the composer is skipping.
        if (useDefaultTrack != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // Computed only when the caller left bits 1-3 (0xe) of changed clear; the result is 4
            // or 2 depending on composer.changed.
            dirty = (composer.changed(trackScreenView) ? 4 : 2) | changed;
        }
        // The body is bypassed only when the masked bits equal 2 and composer.getSkipping() holds. With
        // dirty = 4, 4 & 0xb = 0, so the body always runs.
        if ((dirty & 0xb) == 2 && composer.getSkipping()) {
            // Skipping keeps the previous output and also bypasses the analytics check below.
            composer.skipToGroupEnd();
        } else {
            // The default is substituted only on the composing path, after the skip test.
            if (useDefaultTrack != 0) {
                trackScreenView = true;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1285619956, dirty, -1,
                        "com.example.client.onboarding.view.CausesScreen (CausesScreen.kt:43)");
            }
            // Remembers whether the screen view still has to be logged
            composer.startReplaceableGroup(-492369756);
            Object remembered = composer.rememberedValue();
            // trackScreenView is read only when f() returns the Composer.Companion.getEmpty() sentinel. Any other
            // returned object is used as it is, and trackScreenView is ignored.
            if (remembered == Composer.Companion.getEmpty()) {
                // Stored in the slot table, so every later recomposition of this call site gets
                // the same state object back and a new trackScreenView value does not reset it.
                remembered = app.compose.States.mutableStateOf$default(trackScreenView, null, 2, null);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            // The cast relies on this group holding only the state created above.
            MutableState shouldTrack = (MutableState) remembered;
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // Root column: full width, transparent background, children centered horizontally with
            // top arrangement.
            androidx.compose.ui.Modifier fullWidth = app.compose.Sizes.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null);
            Color.Companion colors = Color.Companion;
            androidx.compose.ui.Modifier rootModifier = app.compose.Backgrounds.background$default(fullWidth, app.compose.Colors.getTransparent(), null, 2, null);
            androidx.compose.ui.Alignment.Companion alignments = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = alignments.getCenterHorizontally();
            composer.startReplaceableGroup(-483455358);
            androidx.compose.foundation.layout.Arrangement arrangements = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.ui.layout.MeasurePolicy rootPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangements.getTop(), centerHorizontally, composer, 48);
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
            // While inserting, a new layout node is built from the factory; otherwise the existing
            // node at this position is reused.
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
            // Applies rootModifier to the node before the group for the column's children opens.
            rootContent.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScope columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // Header column: full width, transparent, semantics merged from its descendants so
            // title and description form one node, whose content description CausesScreenSemantics
            // sets.
            androidx.compose.ui.Modifier headerModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(app.compose.Backgrounds.background$default(app.compose.Sizes.fillMaxWidth$default(modifierCompanion,
                    0.0F, 1, null), app.compose.Colors.getTransparent(), null, 2, null), true, CausesScreenSemantics.INSTANCE);
            composer.startReplaceableGroup(-483455358);
            androidx.compose.ui.layout.MeasurePolicy headerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangements.getTop(), alignments.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int headerKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Function0 headerFactory = nodeCompanion.getConstructor();
            Function3 headerContent = LayoutKt.modifierMaterializerOf(headerModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(headerFactory);
            } else {
                composer.useNode();
            }
            Composer headerUpdater = Updater.constructorImpl(composer);
            Updater.setImpl(headerUpdater, headerPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.setImpl(headerUpdater, headerLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 headerSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerKeyHash)) {
                headerUpdater.updateRememberedValue(headerKeyHash);
                headerUpdater.apply(headerKeyHash, headerSetKeyHash);
            }
            headerContent.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // Shared spacing: title 32 above and 16 below; description 16 at the sides, 40 above,
            // 24 below; grid 16 at the sides and spacedBy(16) as its arrangement.
            float topPadding = 32;
            float spacing = 16;
            androidx.compose.ui.Modifier titleModifier = columnScope.align(app.compose.Paddings.padding$default(modifierCompanion, 0.0F, topPadding, 0.0F,
                    spacing, 5, null), alignments.getCenterHorizontally());
            // Title from StringIds.causesTitle in titleMedium, centered by the column-scope align.
            AppTextViewKt.AppTextView(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringIds.causesTitle, composer, 0), titleModifier, 0, 0, 0, 0, TextTheme.getTypography().getTitleMedium(), 0L, null, composer, 0, 444);
            String description = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringIds.causesDescription, composer, 0);
            TextStyle descriptionStyle = TextTheme.getTypography().getHeadlineLarge();
            float startPadding = spacing;
            float endPadding = spacing;
            app.compose.Texts.Text(description, columnScope.align(app.compose.Paddings.padding(modifierCompanion, startPadding, 40, endPadding, 24), alignments.getCenterHorizontally()),
                    0L, 0L, null, null, null, 0L, null, app.compose.TextStyles.getAlignCenter(), 0L, 0, false, 0, null, descriptionStyle, composer, 0, 0,
                    32252);
            // Closes the header: these four end calls mirror its openings in reverse (children
            // group, node, key-hash group, column group); dropping or reordering one would
            // unbalance the composer's groups and nest the grid inside the header.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Grid with 2 fixed columns filling the remaining size; four causes give two rows.
            // CausesScreenGrid.INSTANCE supplies the items.
            androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyVerticalGrid(new androidx.compose.foundation.lazy.grid.GridCells.Fixed(2),
                    app.compose.Paddings.padding$default(app.compose.Sizes.fillMaxSize$default(modifierCompanion, 0.0F, 1,
                    null), spacing, 0.0F, spacing, 0.0F, 10, null), null, null, false, app.compose.Arrangements.spacedBy(spacing), null,
                    null, false, CausesScreenGrid.INSTANCE, composer, 805503024, 476);
            // Closes the root column in the same reverse order as the header.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Logs only while the remembered flag is true, then clears it, so the event fires once
            // per remembered state, and never if trackScreenView was false at first composition.
            if ((Boolean) shouldTrack.getValue()) {
                PlusOneAnalytics.DefaultImpls.logScreenViewEvent(PlusOneAnalyticsFactory.INSTANCE.getAnalytics(), "onboarding : causes", null, null,
                        6, null);
                shouldTrack.setValue(Boolean.FALSE);
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        // A restart is registered only when composer.endRestartGroup() returns a non-null scope.
        if (scopeUpdate != null) {
            // Captures trackScreenView after any default substitution, so a restart passes the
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
                    // Re-enters CausesScreen with the captured flag, the original defaults, and
                    // changed with bit 0 set via updateChangedFlags; the composer's int argument
                    // is unused.
                    CausesScreenKt.CausesScreen(track, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scopeUpdate.updateScope(new Restart());
        }
    }

    /**
     * Accessor shared by CausesScreenGrid and the item lambda so both read the same list.
     */
    public static final List getCauseItems() {
        return causeItems;
    }
}
