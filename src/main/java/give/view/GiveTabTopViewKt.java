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

/**
 * Why-we-care block: an outer column holds an inner column with the title and body, followed by
 * the headline and the CTA button.
 */
public abstract class GiveTabTopViewKt {
    public static final void GiveTabTopView(GiveFeedWhyWeCareUIModel whyWeCare, Function0 onCTAClick,
            androidx.compose.runtime.Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(whyWeCare, "whyWeCare");
        Intrinsics.checkNotNullParameter(onCTAClick, "onCTAClick");
        androidx.compose.runtime.Composer restartComposer = composer.q(-1321074765);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1321074765, changed, -1,
                    "com.example.app.give.view.GiveTabTopView (GiveTabTopView.kt:31)");
        }
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        androidx.compose.ui.Modifier outerModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(
                androidx.compose.foundation.BackgroundKt.d(modifierCompanion, Color.Companion.h(), null, 2, null), 0.0F, 1, null);
        // Each column opens with e(-483455358), e(-1323940314) and s(), then e(2058660585) after
        // its content. The matching N, O, N, N at its end must keep this order and count.
        restartComposer.e(-483455358);
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = arrangement.h();
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        androidx.compose.ui.layout.MeasurePolicy outerMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.k(), restartComposer, 0);
        restartComposer.e(-1323940314);
        int outerKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap outerLocalMap = restartComposer.F();
        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
        Function0 outerFactory = nodeCompanion.a();
        Function3 outerContent = LayoutKt.modifierMaterializerOf(outerModifier);
        if (!(restartComposer.v() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        restartComposer.s();
        // When n() is true the node is created from the factory with m. Otherwise I() is called.
        if (restartComposer.n()) {
            restartComposer.m(outerFactory);
        } else {
            restartComposer.I();
        }
        androidx.compose.runtime.Composer outerUpdater = Updater.a(restartComposer);
        Updater.b(outerUpdater, outerMeasurePolicy, nodeCompanion.e());
        Updater.b(outerUpdater, outerLocalMap, nodeCompanion.g());
        Function2 outerSetKeyHash = nodeCompanion.b();
        // The key hash is written only when n() is true or the stored value differs, so unchanged
        // passes skip the update.
        if (outerUpdater.n() || !Intrinsics.areEqual(outerUpdater.f(), outerKeyHash)) {
            outerUpdater.J(outerKeyHash);
            outerUpdater.B(outerKeyHash, outerSetKeyHash);
        }
        outerContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.e(2058660585);
        // The inner column's semantics modifier is built with true as its flag.
        // GiveTabTopViewSemanticsLambda itself sets nothing.
        androidx.compose.ui.Modifier innerModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifierCompanion, true, GiveTabTopViewSemanticsLambda.INSTANCE);
        restartComposer.e(-483455358);
        androidx.compose.ui.layout.MeasurePolicy innerMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.h(), alignment.k(), restartComposer, 0);
        restartComposer.e(-1323940314);
        int innerKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap innerLocalMap = restartComposer.F();
        Function0 innerFactory = nodeCompanion.a();
        Function3 innerContent = LayoutKt.modifierMaterializerOf(innerModifier);
        if (!(restartComposer.v() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        restartComposer.s();
        if (restartComposer.n()) {
            restartComposer.m(innerFactory);
        } else {
            restartComposer.I();
        }
        androidx.compose.runtime.Composer innerUpdater = Updater.a(restartComposer);
        Updater.b(innerUpdater, innerMeasurePolicy, nodeCompanion.e());
        Updater.b(innerUpdater, innerLocalMap, nodeCompanion.g());
        Function2 innerSetKeyHash = nodeCompanion.b();
        if (innerUpdater.n() || !Intrinsics.areEqual(innerUpdater.f(), innerKeyHash)) {
            innerUpdater.J(innerKeyHash);
            innerUpdater.B(innerKeyHash, innerSetKeyHash);
        }
        innerContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.e(2058660585);

        // Why we care header
        SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.g(modifierCompanion, androidx.compose.ui.unit.Dp.k(24)), restartComposer, 6);
        TCCCTextViewKt.TCCCTextView(whyWeCare.getTitle(), null, 0, 0, 0, 0, TextTheme.getTypography().g(), 0L, null,
                restartComposer, 0, 446);
        SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.g(modifierCompanion, androidx.compose.ui.unit.Dp.k(16)), restartComposer, 6);
        TCCCTextViewKt.TCCCTextView(whyWeCare.getBody(), null, 0, 0, 0, 0, TextTheme.getTypography().b(),
                ThemeColors.secondaryColor(), null, restartComposer, 12582912, 318);
        // This closes the inner column, so the 32 spacers, the headline and the button sit in the
        // outer column.
        restartComposer.N();
        restartComposer.O();
        restartComposer.N();
        restartComposer.N();
        float largeSpacing = 32;
        SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.g(modifierCompanion, androidx.compose.ui.unit.Dp.k(largeSpacing)), restartComposer, 6);
        TCCCTextViewKt.TCCCTextView(whyWeCare.getHeadline(), null, 0, 0, 0, 0, TextTheme.getTypography().j(), 0L, null,
                restartComposer, 0, 446);
        SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.g(modifierCompanion, androidx.compose.ui.unit.Dp.k(largeSpacing)), restartComposer, 6);
        androidx.compose.ui.Modifier buttonModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1,
                null);
        CTAAction action = whyWeCare.getActionButton();
        String style = "";
        String text;
        // A missing action button or missing text gives an empty label, and the button is still
        // shown.
        if (action == null || (text = action.getText()) == null) {
            text = "";
        }
        // style stays "" unless the action button provides one. The gradient flag is true only on
        // an exact, case-sensitive match with ButtonBackground.GRADIANT.toString().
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
            public Object B() {
                onClick();
                return Unit.INSTANCE;
            }

            /**
             * The callback runs before analytics. The action button is read again at click time,
             * and when it is absent null is logged.
             */
            public final void onClick() {
                onCTAClick.invoke();
                PlusOneAnalytics analytics = PlusOneAnalyticsFactory.INSTANCE.getInstance();
                CTAAction clickedAction = whyWeCare.getActionButton();
                analytics.logAnalyticsModel(clickedAction != null ? clickedAction.getAnalytics() : null);
            }
        }
        PrimaryButtonView.PrimaryButton(buttonModifier, text, 0, null, null, null,
                Intrinsics.areEqual(style, ButtonBackground.GRADIANT.toString()), new CtaClick(), restartComposer, 6, 60);
        restartComposer.N();
        restartComposer.O();
        restartComposer.N();
        restartComposer.N();
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        // A restart block is registered only when x() returns a scope. It calls this function
        // again with the same arguments and changed | 1.
        ScopeUpdateScope scope = restartComposer.x();
        if (scope != null) {
            final class RestartGroup extends Lambda implements Function2 {
                public RestartGroup() {
                    super(2);
                }

                @Override
                public Object H0(Object o, Object o1) {
                    recompose((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void recompose(androidx.compose.runtime.Composer nextComposer, int force) {
                    GiveTabTopViewKt.GiveTabTopView(whyWeCare, onCTAClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new RestartGroup());
        }
    }
}
