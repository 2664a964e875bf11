/*
 * Lays out the why-we-care section as two nested columns on a full-width white background. An
 * inner column with merged semantics holds a title and a body, and the outer column then adds a
 * headline and a full-width primary button. Each column is set up in the same order: measure
 * policy, a layout node created on first insertion and reused afterwards, then the policy,
 * composition locals and key hash set on the node, then the modifier content. Groups and nodes are
 * closed in reverse order of opening. A click calls onCTAClick and then logs the action button's
 * analytics.
 */
package give.view;

import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalytics;
import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsFactory;
import com.sydenex.android.ccnamobileapp.give.models.CTAAction;
import com.sydenex.android.ccnamobileapp.give.view.uimodels.GiveFeedWhyWeCareUIModel;

import androidx.compose.foundation.layout.SpacerKt;

import kotlin.Unit;

import app.ui.widgets.ButtonBackground;
import app.ui.widgets.PrimaryButtonView;
import app.ui.widgets.TCCCTextViewKt;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.TextTheme;
import theme.ThemeColors;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.layout.LayoutKt;

public abstract class GiveTabTopViewKt {
    public static final void GiveTabTopView(GiveFeedWhyWeCareUIModel whyWeCare, Function0 onCTAClick,
            androidx.compose.runtime.Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(whyWeCare, "whyWeCare");
        Intrinsics.checkNotNullParameter(onCTAClick, "onCTAClick");
        // Restart group, paired with endRestartGroup at the end of the function; the scope that
        // call returns runs this function again with the same model and callback.
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-1321074765);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1321074765, changed, -1,
                    "com.example.app.give.view.GiveTabTopView (GiveTabTopView.kt:31)");
        }
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        // The white background is applied first and full width second, both on the outer column.
        androidx.compose.ui.Modifier outerModifier = app.compose.Sizes.fillMaxWidth$default(
                app.compose.Backgrounds.background$default(modifierCompanion, app.compose.Colors.getWhite(), null, 2, null), 0.0F, 1, null);
        // Start of the outer column. The groups opened here are closed after the button, in
        // reverse order, with endNode for the node.
        restartComposer.startReplaceableGroup(-483455358);
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = arrangement.getTop();
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        // Top arrangement with start alignment stacks the children from the top and aligns them to
        // the start edge.
        androidx.compose.ui.layout.MeasurePolicy outerMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int outerKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap outerLocalMap = restartComposer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
        Function0 outerFactory = nodeCompanion.getConstructor();
        Function3 outerContent = LayoutKt.modifierMaterializerOf(outerModifier);
        // Checks that the composer's applier is a Compose Applier; if it is not, invalidApplier is
        // called before any node work.
        if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        // On the first pass a node is created from the factory; on later passes the existing node
        // at this position is reused.
        if (restartComposer.getInserting()) {
            restartComposer.createNode(outerFactory);
        } else {
            restartComposer.useNode();
        }
        androidx.compose.runtime.Composer outerUpdater = restartComposer;
        // The node receives the column measure policy and the current composition locals.
        app.compose.Updaters.set(outerUpdater, outerMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        app.compose.Updaters.set(outerUpdater, outerLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 outerSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The key hash is written only on insertion or when it differs from the remembered value,
        // which avoids reapplying it on every pass.
        if (outerUpdater.getInserting() || !Intrinsics.areEqual(outerUpdater.rememberedValue(), outerKeyHash)) {
            outerUpdater.updateRememberedValue(outerKeyHash);
            outerUpdater.apply(outerKeyHash, outerSetKeyHash);
        }
        // Materializes the outer modifier onto the node before its children are emitted.
        outerContent.invoke(app.compose.Updaters.box(restartComposer), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        // Semantics with the merge flag set to true and an empty property block, so the title and
        // body below are merged into one semantics node.
        androidx.compose.ui.Modifier innerModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifierCompanion, true, GiveTabTopViewSemanticsLambda.INSTANCE);
        restartComposer.startReplaceableGroup(-483455358);
        // The inner column repeats the outer column's setup with its own measure policy, key hash
        // and modifier.
        androidx.compose.ui.layout.MeasurePolicy innerMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int innerKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap innerLocalMap = restartComposer.getCurrentCompositionLocalMap();
        Function0 innerFactory = nodeCompanion.getConstructor();
        Function3 innerContent = LayoutKt.modifierMaterializerOf(innerModifier);
        if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(innerFactory);
        } else {
            restartComposer.useNode();
        }
        androidx.compose.runtime.Composer innerUpdater = restartComposer;
        app.compose.Updaters.set(innerUpdater, innerMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        app.compose.Updaters.set(innerUpdater, innerLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 innerSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (innerUpdater.getInserting() || !Intrinsics.areEqual(innerUpdater.rememberedValue(), innerKeyHash)) {
            innerUpdater.updateRememberedValue(innerKeyHash);
            innerUpdater.apply(innerKeyHash, innerSetKeyHash);
        }
        innerContent.invoke(app.compose.Updaters.box(restartComposer), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);

        // Why we care header
        SpacerKt.Spacer(app.compose.Sizes.height(modifierCompanion, 24), restartComposer, 6);
        // The title uses headlineLarge with the default color.
        TCCCTextViewKt.TCCCTextView(whyWeCare.getTitle(), null, 0, 0, 0, 0, TextTheme.getTypography().getHeadlineLarge(), 0L, null,
                restartComposer, 0, 446);
        SpacerKt.Spacer(app.compose.Sizes.height(modifierCompanion, 16), restartComposer, 6);
        // The body uses bodyMedium with ThemeColors.secondaryColor().
        TCCCTextViewKt.TCCCTextView(whyWeCare.getBody(), null, 0, 0, 0, 0, TextTheme.getTypography().getBodyMedium(),
                ThemeColors.secondaryColor(), null, restartComposer, 12582912, 318);
        // Closes the inner column: its content group, its node and the two groups opened for it,
        // in reverse order.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        // A spacing of 32 is placed above and below the headline, both in the outer column after
        // the inner one.
        float largeSpacing = 32;
        SpacerKt.Spacer(app.compose.Sizes.height(modifierCompanion, largeSpacing), restartComposer, 6);
        TCCCTextViewKt.TCCCTextView(whyWeCare.getHeadline(), null, 0, 0, 0, 0, TextTheme.getTypography().getLabelLarge(), 0L, null,
                restartComposer, 0, 446);
        SpacerKt.Spacer(app.compose.Sizes.height(modifierCompanion, largeSpacing), restartComposer, 6);
        androidx.compose.ui.Modifier buttonModifier = app.compose.Sizes.fillMaxWidth$default(modifierCompanion, 0.0F, 1,
                null);
        CTAAction action = whyWeCare.getActionButton();
        // A null action button or null text gives empty text; a null button or null style leaves
        // the style empty.
        String style = "";
        String text;
        if (action == null || (text = action.getText()) == null) {
            text = "";
        }
        // The action button is read a second time here, to get the style.
        CTAAction actionButton = whyWeCare.getActionButton();
        if (actionButton != null) {
            String buttonStyle = actionButton.getStyle();
            if (buttonStyle != null) {
                style = buttonStyle;
            }
        }
        final class CtaClick extends Lambda implements Function0 {
            public CtaClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            /**
             * onCTAClick runs first and the analytics call second. The action button is read at
             * click time, and a null button logs null.
             */
            public final void onClick() {
                onCTAClick.invoke();
                PlusOneAnalytics analytics = PlusOneAnalyticsFactory.INSTANCE.getInstance();
                CTAAction clickedAction = whyWeCare.getActionButton();
                analytics.logAnalyticsModel(clickedAction != null ? clickedAction.getAnalytics() : null);
            }
        }
        // The gradient flag is true only when the style string equals
        // ButtonBackground.GRADIANT.toString(); any other style gives false.
        PrimaryButtonView.PrimaryButton(buttonModifier, text, 0, null, null, null,
                Intrinsics.areEqual(style, ButtonBackground.GRADIANT.toString()), new CtaClick(), restartComposer, 6, 60);
        // Closes the outer column's content group, node and groups in the same reverse order.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        // When a scope is returned, it gets a lambda that runs this function again.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class RestartGroup extends Lambda implements Function2 {
                public RestartGroup() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    recompose((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void recompose(androidx.compose.runtime.Composer nextComposer, int force) {
                    // Passes the captured model and callback again, with the flags OR'd with 1 and
                    // passed through updateChangedFlags.
                    GiveTabTopViewKt.GiveTabTopView(whyWeCare, onCTAClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new RestartGroup());
        }
    }
}
