package give.view;

import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalytics;
import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsFactory;
import com.sydenex.android.ccnamobileapp.give.models.CTAAction;
import com.sydenex.android.ccnamobileapp.give.view.uimodels.GiveFeedWhyWeCareUIModel;

import d0.n0_2;

import fk.Unit;

import app.ui.widgets.ButtonBackground;
import app.ui.widgets.PrimaryButtonView;
import app.ui.widgets.TCCCTextViewKt;

import l1.c0_2;

import sk.Function0;
import sk.Function2;
import sk.Function3;

import tk.Intrinsics;
import tk.Lambda;

import theme.TextTheme;
import theme.ThemeColors;

import u0.f2_2;
import u0.h2_2;
import u0.j3_2;
import u0.u_2;
import u0.y1_2;

import y1.v_2;

/**
 * Why-we-care block: an outer column holds an inner column with the title and body, followed by
 * the headline and the CTA button.
 */
public abstract class GiveTabTopViewKt {
    public static final void GiveTabTopView(GiveFeedWhyWeCareUIModel whyWeCare, Function0 onCTAClick,
            u0.k_2 composer, int changed) {
        Intrinsics.h(whyWeCare, "whyWeCare");
        Intrinsics.h(onCTAClick, "onCTAClick");
        u0.k_2 restartComposer = composer.q(-1321074765);
        if (u0.m_2.I()) {
            u0.m_2.T(-1321074765, changed, -1,
                    "com.example.app.give.view.GiveTabTopView (GiveTabTopView.kt:31)");
        }
        androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
        androidx.compose.ui.e_2 outerModifier = androidx.compose.foundation.layout.f_2.f(
                androidx.compose.foundation.c_2.d(modifierCompanion, c0_2.b.h(), null, 2, null), 0.0F, 1, null);
        // Each column opens with e(-483455358), e(-1323940314) and s(), then e(2058660585) after
        // its content. The matching N, O, N, N at its end must keep this order and count.
        restartComposer.e(-483455358);
        d0.c_2 arrangement = d0.c_2.a;
        d0.c_2.m_2 verticalArrangement = arrangement.h();
        g1.b_2.a_2 alignment = g1.b_2.a;
        y1.c0_2 outerMeasurePolicy = d0.k_2.a(verticalArrangement, alignment.k(), restartComposer, 0);
        restartComposer.e(-1323940314);
        int outerKeyHash = u0.i_2.a(restartComposer, 0);
        u_2 outerLocalMap = restartComposer.F();
        a2.g_2.a_2 nodeCompanion = a2.g_2.a_5;
        Function0 outerFactory = nodeCompanion.a();
        Function3 outerContent = v_2.b(outerModifier);
        if (!(restartComposer.v() instanceof u0.e_2)) {
            u0.i_2.c();
        }
        restartComposer.s();
        // When n() is true the node is created from the factory with m. Otherwise I() is called.
        if (restartComposer.n()) {
            restartComposer.m(outerFactory);
        } else {
            restartComposer.I();
        }
        u0.k_2 outerUpdater = j3_2.a(restartComposer);
        j3_2.b(outerUpdater, outerMeasurePolicy, nodeCompanion.e());
        j3_2.b(outerUpdater, outerLocalMap, nodeCompanion.g());
        Function2 outerSetKeyHash = nodeCompanion.b();
        // The key hash is written only when n() is true or the stored value differs, so unchanged
        // passes skip the update.
        if (outerUpdater.n() || !Intrinsics.c(outerUpdater.f(), outerKeyHash)) {
            outerUpdater.J(outerKeyHash);
            outerUpdater.B(outerKeyHash, outerSetKeyHash);
        }
        outerContent.O(h2_2.a(h2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.e(2058660585);
        // The inner column's semantics modifier is built with true as its flag.
        // GiveTabTopViewSemanticsLambda itself sets nothing.
        androidx.compose.ui.e_2 innerModifier = g2.m_2.c(modifierCompanion, true, GiveTabTopViewSemanticsLambda.INSTANCE);
        restartComposer.e(-483455358);
        y1.c0_2 innerMeasurePolicy = d0.k_2.a(arrangement.h(), alignment.k(), restartComposer, 0);
        restartComposer.e(-1323940314);
        int innerKeyHash = u0.i_2.a(restartComposer, 0);
        u_2 innerLocalMap = restartComposer.F();
        Function0 innerFactory = nodeCompanion.a();
        Function3 innerContent = v_2.b(innerModifier);
        if (!(restartComposer.v() instanceof u0.e_2)) {
            u0.i_2.c();
        }
        restartComposer.s();
        if (restartComposer.n()) {
            restartComposer.m(innerFactory);
        } else {
            restartComposer.I();
        }
        u0.k_2 innerUpdater = j3_2.a(restartComposer);
        j3_2.b(innerUpdater, innerMeasurePolicy, nodeCompanion.e());
        j3_2.b(innerUpdater, innerLocalMap, nodeCompanion.g());
        Function2 innerSetKeyHash = nodeCompanion.b();
        if (innerUpdater.n() || !Intrinsics.c(innerUpdater.f(), innerKeyHash)) {
            innerUpdater.J(innerKeyHash);
            innerUpdater.B(innerKeyHash, innerSetKeyHash);
        }
        innerContent.O(h2_2.a(h2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.e(2058660585);

        // Why we care header
        n0_2.a(androidx.compose.foundation.layout.f_2.g(modifierCompanion, v2.g_2.k(24)), restartComposer, 6);
        TCCCTextViewKt.TCCCTextView(whyWeCare.getTitle(), null, 0, 0, 0, 0, TextTheme.getTypography().g(), 0L, null,
                restartComposer, 0, 446);
        n0_2.a(androidx.compose.foundation.layout.f_2.g(modifierCompanion, v2.g_2.k(16)), restartComposer, 6);
        TCCCTextViewKt.TCCCTextView(whyWeCare.getBody(), null, 0, 0, 0, 0, TextTheme.getTypography().b(),
                ThemeColors.secondaryColor(), null, restartComposer, 12582912, 318);
        // This closes the inner column, so the 32 spacers, the headline and the button sit in the
        // outer column.
        restartComposer.N();
        restartComposer.O();
        restartComposer.N();
        restartComposer.N();
        float largeSpacing = 32;
        n0_2.a(androidx.compose.foundation.layout.f_2.g(modifierCompanion, v2.g_2.k(largeSpacing)), restartComposer, 6);
        TCCCTextViewKt.TCCCTextView(whyWeCare.getHeadline(), null, 0, 0, 0, 0, TextTheme.getTypography().j(), 0L, null,
                restartComposer, 0, 446);
        n0_2.a(androidx.compose.foundation.layout.f_2.g(modifierCompanion, v2.g_2.k(largeSpacing)), restartComposer, 6);
        androidx.compose.ui.e_2 buttonModifier = androidx.compose.foundation.layout.f_2.f(modifierCompanion, 0.0F, 1,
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
                return Unit.a;
            }

            /**
             * The callback runs before analytics. The action button is read again at click time,
             * and when it is absent null is logged.
             */
            public final void onClick() {
                onCTAClick.B();
                PlusOneAnalytics analytics = PlusOneAnalyticsFactory.INSTANCE.getInstance();
                CTAAction clickedAction = whyWeCare.getActionButton();
                analytics.logAnalyticsModel(clickedAction != null ? clickedAction.getAnalytics() : null);
            }
        }
        PrimaryButtonView.PrimaryButton(buttonModifier, text, 0, null, null, null,
                Intrinsics.c(style, ButtonBackground.GRADIANT.toString()), new CtaClick(), restartComposer, 6, 60);
        restartComposer.N();
        restartComposer.O();
        restartComposer.N();
        restartComposer.N();
        if (u0.m_2.I()) {
            u0.m_2.S();
        }
        // A restart block is registered only when x() returns a scope. It calls this function
        // again with the same arguments and changed | 1.
        f2_2 scope = restartComposer.x();
        if (scope != null) {
            final class RestartGroup extends Lambda implements Function2 {
                public RestartGroup() {
                    super(2);
                }

                @Override
                public Object H0(Object o, Object o1) {
                    recompose((u0.k_2) o, ((Number) o1).intValue());
                    return Unit.a;
                }

                public final void recompose(u0.k_2 nextComposer, int force) {
                    GiveTabTopViewKt.GiveTabTopView(whyWeCare, onCTAClick, nextComposer, y1_2.a(changed | 1));
                }
            }
            scope.a(new RestartGroup());
        }
    }
}
