package app.cards;

import android.content.Context;

import app.startup.d0_2;
import app.startup.d2_2;
import app.startup.r0_2;

import widgets.AppTextKt;
import app.ui.widgets.SecondaryButtonView;

import com.sydenex.android.ccnamobileapp.base.viewModel.ContentImage;
import com.sydenex.android.ccnamobileapp.give.view.uimodels.GiveCauseDetailsUIModel;

import d0.n0_2;

import fk.Unit;

import i2.g0_2;

import l1.c0_2;

import sk.Function0;
import sk.Function1;
import sk.Function2;
import sk.Function3;

import tk.Intrinsics;
import tk.Lambda;

import u0.f2_2;
import u0.h2_2;
import u0.j3_2;
import u0.m_2;
import u0.u_2;
import u0.y1_2;

import y1.v_2;

import app.di3.ViewIds;

import theme.TextTheme;
import theme.ThemeColors;

public abstract class CauseSecondContentCardKt {
    /**
     * Draws the second cause section: image, an optional credit, an optional subtitle, title, body
     * and a secondary button. A null model throws at the check below. The value i goes to the
     * trace call and, OR-ed with 1, to the re-run at the end.
     */
    public static final void CauseSecondContentCard(final GiveCauseDetailsUIModel giveCauseDetailsUIModel, u0.k_2 composer, final int i) {
        Intrinsics.checkNotNullParameter(giveCauseDetailsUIModel, "giveCauseDetailsUIModel");
        u0.k_2 startedComposer = composer.q(-76980966);
        if (m_2.I()) {
            m_2.T(-76980966, i, -1, "com.sydenex.android.ccnamobileapp.ui.cards.CauseSecondContentCard (CauseSecondContentCard.kt:33)");
        }
        // Captured by ButtonClickLambda. It is used only when the section two action type is
        // "EXTERNAL_URL".
        final d2_2 uriHandler = (d2_2) startedComposer.C(r0_2.n());
        androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
        androidx.compose.ui.e_2 backgroundModifier = androidx.compose.foundation.layout.e_2.i(androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.f_2.f(companion,
                0.0f, 1, null), c0_2.b.h(), null, 2, null), v2.g_2.k((float) 0));
        // dp20 sets both the outer shape and the image's shape below, so changing it alters the
        // two together.
        float dp20 = 20;
        androidx.compose.ui.e_2 paddedModifier = i1.f_2.a(backgroundModifier, k0.g_2.c(v2.g_2.k(dp20)));
        d0.c_2 arrangement = d0.c_2.a;
        // dp8 is shared by spacedBy, the credit padding, the title top and bodyTop. Changing it
        // moves all four.
        float dp8 = 8;
        d0.c_2.f_2 spacedBy = arrangement.o(v2.g_2.k(dp8));

        // Outer column
        startedComposer.e(-483455358);
        g1.b_2.a_2 alignment = g1.b_2.a;
        // Unlike the inner column, the outer column uses spacedBy (8) rather than arrangement.h().
        y1.c0_2 outerMeasurePolicy = d0.k_2.a(spacedBy, alignment.k(), startedComposer, 6);
        startedComposer.e(-1323940314);
        int outerKeyHash = u0.i_2.a(startedComposer, 0);
        u_2 outerLocalMap = startedComposer.F();
        a2.g_2.a_2 nodeCompanion = a2.g_2.a_5;
        Function0 outerFactory = nodeCompanion.a();
        Function3 outerContent = v_2.b(paddedModifier);
        // The same node sequence is repeated for the inner column. Keep the two in step when
        // editing.
        if (!(startedComposer.v() instanceof u0.e_2)) {
            u0.i_2.c();
        }
        startedComposer.s();
        if (startedComposer.n()) {
            startedComposer.m(outerFactory);
        } else {
            startedComposer.I();
        }
        u0.k_2 outerUpdater = j3_2.a(startedComposer);
        j3_2.b(outerUpdater, outerMeasurePolicy, nodeCompanion.e());
        j3_2.b(outerUpdater, outerLocalMap, nodeCompanion.g());
        Function2 outerSetHash = nodeCompanion.b();
        // The hash is written only on the first pass or when the stored value differs from
        // outerKeyHash.
        if (outerUpdater.n() || !Intrinsics.areEqual(outerUpdater.f(), Integer.valueOf(outerKeyHash))) {
            outerUpdater.J(Integer.valueOf(outerKeyHash));
            outerUpdater.B(Integer.valueOf(outerKeyHash), outerSetHash);
        }
        outerContent.invoke(h2_2.a(h2_2.b(startedComposer)), startedComposer, 0);
        startedComposer.e(2058660585);
        d0.m_2 columnScope = d0.m_2.a;
        androidx.compose.ui.e_2 innerModifier = g2.m_2.c(companion, true, SemanticsLambda.INSTANCE);

        // Inner column with the image and texts
        startedComposer.e(-483455358);
        y1.c0_2 innerMeasurePolicy = d0.k_2.a(arrangement.h(), alignment.k(), startedComposer, 0);
        startedComposer.e(-1323940314);
        int innerKeyHash = u0.i_2.a(startedComposer, 0);
        u_2 innerLocalMap = startedComposer.F();
        Function0 innerFactory = nodeCompanion.a();
        Function3 innerContent = v_2.b(innerModifier);
        if (!(startedComposer.v() instanceof u0.e_2)) {
            u0.i_2.c();
        }
        startedComposer.s();
        if (startedComposer.n()) {
            startedComposer.m(innerFactory);
        } else {
            startedComposer.I();
        }
        u0.k_2 innerUpdater = j3_2.a(startedComposer);
        j3_2.b(innerUpdater, innerMeasurePolicy, nodeCompanion.e());
        j3_2.b(innerUpdater, innerLocalMap, nodeCompanion.g());
        Function2 innerSetHash = nodeCompanion.b();
        if (innerUpdater.n() || !Intrinsics.areEqual(innerUpdater.f(), Integer.valueOf(innerKeyHash))) {
            innerUpdater.J(Integer.valueOf(innerKeyHash));
            innerUpdater.B(Integer.valueOf(innerKeyHash), innerSetHash);
        }
        innerContent.invoke(h2_2.a(h2_2.b(startedComposer)), startedComposer, 0);
        startedComposer.e(2058660585);
        // A missing image or a null URL becomes "". The request and its placeholder ids are still
        // set up.
        ContentImage sectionTwoimage = giveCauseDetailsUIModel.getSectionTwoimage();
        String str;
        if (sectionTwoimage != null) {
            str = sectionTwoimage.getUrl();
        } else {
            str = null;
        }
        if (str == null) {
            str = "";
        }
        startedComposer.e(604400049);
        y5.b_2.a_2 optionsSingletons = y5.b_2.a_2.b;
        v5.e_2 imageLoader = y5.a_2.c(y5.d_2.a(), startedComposer, 6);
        startedComposer.e(604401818);
        f6.g_2.a_2 requestBuilder = new f6.g_2.a_2((Context) startedComposer.C(d0_2.g())).b(str);
        requestBuilder.e(ViewIds.placeholderImageId);
        requestBuilder.d(ViewIds.placeholderImageId);
        y5.b_2 painter = y5.c_2.d(requestBuilder.a(), imageLoader, optionsSingletons, startedComposer, 584, 0);
        startedComposer.N();
        startedComposer.N();
        ContentImage sectionTwoimage2 = giveCauseDetailsUIModel.getSectionTwoimage();
        String altText;
        if (sectionTwoimage2 != null) {
            altText = sectionTwoimage2.getAlt();
        } else {
            altText = null;
        }
        // Missing alt text is passed as "", never as null.
        if (altText == null) {
            altText = "";
        }
        y1.f_2 contentScale = y1.f_2.a.a();
        z.c0_2.a(painter, altText,
                i1.f_2.a(androidx.compose.foundation.layout.f_2.g(androidx.compose.foundation.layout.f_2.f(companion, 0.0f, 1,
                null), v2.g_2.k((float) 240)), k0.g_2.e(v2.g_2.k(dp20), v2.g_2.k(dp20), 0.0f, 0.0f, 12, null)), null, contentScale, 0.0f,
                null, startedComposer, 24576, 104);
        ContentImage sectionTwoimage3 = giveCauseDetailsUIModel.getSectionTwoimage();
        String credit;
        if (sectionTwoimage3 != null) {
            credit = sectionTwoimage3.getCredit();
        } else {
            credit = null;
        }
        // This pair stays outside the if, so it runs whether or not a credit exists.
        startedComposer.e(560539959);
        // Only null hides the credit. An empty string is still drawn, with 8 on three sides.
        if (credit != null) {
            androidx.compose.ui.e_2 creditModifier = androidx.compose.foundation.layout.e_2.m(companion, v2.g_2.k(dp8), v2.g_2.k(dp8),
                    v2.g_2.k(dp8), 0.0f, 8, null);
            long color = ThemeColors.getColor15();
            AppTextKt.AppText(credit, creditModifier, 0, 0, 0, 0, TextTheme.getTypography().l(), color, null, startedComposer, 12582960, 316);
            Unit unit = Unit.INSTANCE;
        }
        startedComposer.N();
        // dp24 is used both for the spacer below and for the button's bottom padding.
        float dp24 = 24;
        n0_2.a(g2.m_2.a(androidx.compose.foundation.layout.f_2.g(companion, v2.g_2.k(dp24)), ClearAndSetSemanticsLambda.INSTANCE), startedComposer, 0);
        // This pair wraps the subtitle check the same way, so both branches reach the same calls.
        startedComposer.e(560540371);
        // An empty subtitle skips the text entirely. A null subtitle would throw here on length().
        if (giveCauseDetailsUIModel.getSectionTwoSubTitle().length() > 0) {
            float dp16 = 16;
            androidx.compose.ui.e_2 subtitleModifier = androidx.compose.foundation.layout.e_2.m(companion, v2.g_2.k(dp16), 0.0f,
                    v2.g_2.k(dp16), 0.0f, 10, null);
            String sectionTwoSubTitle = giveCauseDetailsUIModel.getSectionTwoSubTitle();
            g0_2 subtitleStyle = TextTheme.getTypography().k();
            AppTextKt.AppText(sectionTwoSubTitle, subtitleModifier, t2.t_2.a.b(), 0, 0, 0, subtitleStyle, 0L, null, startedComposer, 432, 440);
        }
        startedComposer.N();
        float dp16 = 16;
        androidx.compose.ui.e_2 titleModifier = androidx.compose.foundation.layout.e_2.m(companion, v2.g_2.k(dp16), v2.g_2.k(dp8),
                v2.g_2.k(dp16), 0.0f, 8, null);
        // Title and body get no null or empty check before drawing.
        String sectionTwoTitle = giveCauseDetailsUIModel.getSectionTwoTitle();
        g0_2 titleStyle = TextTheme.getTypography().g();
        t2.t_2.a_2 textAlign = t2.t_2.a;
        AppTextKt.AppText(sectionTwoTitle, titleModifier, textAlign.b(), 0, 0, 0, titleStyle, 0L, null, startedComposer, 432, 440);
        float bodyTop = v2.g_2.k(dp8);
        androidx.compose.ui.e_2 bodyModifier = androidx.compose.foundation.layout.e_2.m(companion, v2.g_2.k(dp16), bodyTop, v2.g_2.k(dp16), 0.0f,
                8, null);
        String sectionTwoBody = giveCauseDetailsUIModel.getSectionTwoBody();
        g0_2 bodyStyle = TextTheme.getTypography().c();
        AppTextKt.AppText(sectionTwoBody, bodyModifier, textAlign.b(), 0, 0, 0, bodyStyle, ThemeColors.getColor21(), null, startedComposer, 12583296, 312);
        // These four calls pair, in reverse order, with the inner column's openings. Keep them
        // balanced.
        startedComposer.N();
        startedComposer.O();
        startedComposer.N();
        startedComposer.N();
        androidx.compose.ui.e_2 buttonModifier = androidx.compose.foundation.layout.f_2.f(companion, 0.0f, 1, null);
        float start = v2.g_2.k(dp16);
        float end = v2.g_2.k(dp16);

        // Opens the button's target when it is an external URL
        final class ButtonClickLambda extends Lambda implements Function0 {
            public ButtonClickLambda() {
                super(0);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            /**
             * The button is read from the model at tap time. Only an exact, case-sensitive
             * "EXTERNAL_URL" opens the URL. Other types, including null, do nothing.
             */
            public final void onClick() {
                if (Intrinsics.areEqual(giveCauseDetailsUIModel.getSectionTwoButton().getActionType(), "EXTERNAL_URL")) {
                    uriHandler.a(giveCauseDetailsUIModel.getSectionTwoButton().getActionUrl());
                }
            }
        }
        SecondaryButtonView.SecondaryButton(androidx.compose.foundation.layout.e_2.l(buttonModifier, start, v2.g_2.k(dp16), end, v2.g_2.k(dp24)), giveCauseDetailsUIModel.getSectionTwoButton().getLabel(), ViewIds.secondaryButtonId,
                null, null, TextTheme.getTypography().k(), null, new ButtonClickLambda(), startedComposer, 0, 88);
        // These four calls close the outer column in reverse order of its openings.
        startedComposer.N();
        startedComposer.O();
        startedComposer.N();
        startedComposer.N();
        if (m_2.I()) {
            m_2.S();
        }
        // When x() returns null, no re-run is registered. Otherwise the card is drawn again with
        // the same model.
        f2_2 scope = startedComposer.x();
        if (scope != null) {
            // Recomposes this card with the same model
            final class RecomposeLambda extends Lambda implements Function2 {
                public RecomposeLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object changed) {
                    composer((u0.k_2) obj, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void composer(u0.k_2 composer, int changed) {
                    CauseSecondContentCardKt.CauseSecondContentCard(giveCauseDetailsUIModel, composer, y1_2.a(i | 1));
                }
            }
            scope.a(new RecomposeLambda());
        }
    }

    /**
     * Holds no state, so one INSTANCE is shared. Its body only checks the receiver and sets no
     * properties.
     */
    public static final class SemanticsLambda extends Lambda implements Function1 {
        public static final SemanticsLambda INSTANCE = new SemanticsLambda();

        public SemanticsLambda() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            applySemantics((g2.v_2) obj);
            return Unit.INSTANCE;
        }

        public final void applySemantics(g2.v_2 receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        }
    }

    /**
     * Applied to the dp24 spacer after the credit. It sets no properties itself.
     */
    public static final class ClearAndSetSemanticsLambda extends Lambda implements Function1 {
        public static final ClearAndSetSemanticsLambda INSTANCE = new ClearAndSetSemanticsLambda();

        public ClearAndSetSemanticsLambda() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            applyClearAndSetSemantics((g2.v_2) obj);
            return Unit.INSTANCE;
        }

        public final void applyClearAndSetSemantics(g2.v_2 receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$this$clearAndSetSemantics");
        }
    }
}
