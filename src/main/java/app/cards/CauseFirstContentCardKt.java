package app.cards;

import android.content.Context;

import app.startup.d0_2;
import app.startup.d2_2;
import app.startup.r0_2;

import widgets.AppTextKt;
import app.ui.widgets.PrimaryButtonView;

import com.sydenex.android.ccnamobileapp.base.viewModel.ContentImage;
import com.sydenex.android.ccnamobileapp.give.view.uimodels.GiveCauseDetailsUIModel;

import d0.n0_2;

import fk.Unit;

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

public abstract class CauseFirstContentCardKt {
    /**
     * Draws the first cause section from the model: image, an optional credit line, title, body
     * and a primary button. A null model makes the check below throw. The value i goes to the
     * trace call and, OR-ed with 1, to the re-run registered at the end.
     */
    public static final void CauseFirstContentCard(final GiveCauseDetailsUIModel giveCauseDetailsUIModel, u0.k_2 composer, final int i) {
        Intrinsics.checkNotNullParameter(giveCauseDetailsUIModel, "giveCauseDetailsUIModel");
        u0.k_2 startedComposer = composer.q(2032745472);
        if (m_2.I()) {
            m_2.T(2032745472, i, -1, "com.sydenex.android.ccnamobileapp.ui.cards.CauseFirstContentCard (CauseFirstContentCard.kt:32)");
        }
        // Read once per composition and captured by ButtonClickLambda, which uses it only for
        // external URL actions.
        final d2_2 uriHandler = (d2_2) startedComposer.C(r0_2.n());
        androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
        androidx.compose.ui.e_2 outerModifier = i1.f_2.a(androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.f_2.f(companion,
                0.0f, 1, null), c0_2.b.h(), null, 2, null), k0.g_2.c(v2.g_2.k((float) 32)));

        // Outer column
        startedComposer.e(-483455358);
        d0.c_2 arrangement = d0.c_2.a;
        d0.c_2.m_2 vertical = arrangement.h();
        g1.b_2.a_2 alignment = g1.b_2.a;
        y1.c0_2 outerMeasurePolicy = d0.k_2.a(vertical, alignment.k(), startedComposer, 0);
        startedComposer.e(-1323940314);
        int outerKeyHash = u0.i_2.a(startedComposer, 0);
        u_2 outerLocalMap = startedComposer.F();
        a2.g_2.a_2 nodeCompanion = a2.g_2.a_5;
        Function0 outerFactory = nodeCompanion.a();
        Function3 outerContent = v_2.b(outerModifier);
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
        // outerKeyHash. An unchanged hash causes no write.
        if (outerUpdater.n() || !Intrinsics.areEqual(outerUpdater.f(), Integer.valueOf(outerKeyHash))) {
            outerUpdater.J(Integer.valueOf(outerKeyHash));
            outerUpdater.B(Integer.valueOf(outerKeyHash), outerSetHash);
        }
        outerContent.invoke(h2_2.a(h2_2.b(startedComposer)), startedComposer, 0);
        startedComposer.e(2058660585);
        d0.m_2 columnScope = d0.m_2.a;
        float dp16 = 16;
        androidx.compose.ui.e_2 innerModifier = g2.m_2.c(androidx.compose.foundation.layout.e_2.m(companion, 0.0f, v2.g_2.k(dp16), 0.0f,
                v2.g_2.k(dp16), 5, null), true, SemanticsLambda.INSTANCE);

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
        // A missing image and a null URL both end up as "". The request is built either way, and
        // both placeholder calls below apply to it.
        ContentImage sectionOneimage = giveCauseDetailsUIModel.getSectionOneimage();
        String str;
        if (sectionOneimage != null) {
            str = sectionOneimage.getUrl();
        } else {
            str = null;
        }
        if (str == null) {
            str = "";
        }
        // Each e(...) call in this block has a matching N() right after the painter is made. Keep
        // that count equal if calls are added.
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
        // The model's image is read separately for URL, alt text and credit, so each read needs
        // its own null check.
        ContentImage sectionOneimage2 = giveCauseDetailsUIModel.getSectionOneimage();
        String altText;
        if (sectionOneimage2 != null) {
            altText = sectionOneimage2.getAlt();
        } else {
            altText = null;
        }
        // Missing alt text is passed on as "", never as null.
        if (altText == null) {
            altText = "";
        }
        y1.f_2 contentScale = y1.f_2.a.a();
        z.c0_2.a(painter, altText,
                i1.f_2.a(androidx.compose.foundation.layout.f_2.g(androidx.compose.foundation.layout.e_2.m(androidx.compose.foundation.layout.f_2.f(companion,
                0.0f, 1, null), v2.g_2.k(dp16), 0.0f, v2.g_2.k(dp16), 0.0f, 10, null), v2.g_2.k((float) 240)),
                k0.g_2.c(v2.g_2.k((float) 20))), null, contentScale, 0.0f, null, startedComposer, 24576, 104);
        ContentImage sectionOneimage3 = giveCauseDetailsUIModel.getSectionOneimage();
        String credit;
        if (sectionOneimage3 != null) {
            credit = sectionOneimage3.getCredit();
        } else {
            credit = null;
        }
        // This pair sits outside the if, so it runs whether or not a credit is shown. Keep the
        // conditional text inside it.
        startedComposer.e(1424498766);
        // Only null hides the credit. An empty string still produces a text with creditTop (8) and
        // its side padding.
        if (credit != null) {
            float dp8 = 8;
            float creditTop = v2.g_2.k(dp8);
            androidx.compose.ui.e_2 creditModifier = androidx.compose.foundation.layout.e_2.m(companion, v2.g_2.k((float) 24), creditTop, v2.g_2.k(dp8),
                    0.0f, 8, null);
            long color = ThemeColors.getColor15();
            AppTextKt.AppText(credit, creditModifier, 0, 0, 0, 0, TextTheme.getTypography().l(), color, null, startedComposer, 12582912, 316);
            Unit unit = Unit.INSTANCE;
        }
        startedComposer.N();
        float titleTop = v2.g_2.k((float) 24);
        androidx.compose.ui.e_2 titleModifier = androidx.compose.foundation.layout.e_2.m(companion, v2.g_2.k(dp16), titleTop, v2.g_2.k(dp16), 0.0f,
                8, null);
        // Title and body are passed as they are. Unlike the image fields, they get no null or
        // empty check here.
        AppTextKt.AppText(giveCauseDetailsUIModel.getSectionOneTitle(), titleModifier, 0, 0, 0, 0, TextTheme.getTypography().g(), 0L, null, startedComposer, 0, 444);
        n0_2.a(g2.m_2.a(androidx.compose.foundation.layout.f_2.g(companion, v2.g_2.k(dp16)), ClearAndSetSemanticsLambda.INSTANCE), startedComposer, 0);
        androidx.compose.ui.e_2 bodyModifier = androidx.compose.foundation.layout.e_2.m(companion, v2.g_2.k(dp16), 0.0f, v2.g_2.k(dp16),
                0.0f, 10, null);
        AppTextKt.AppText(giveCauseDetailsUIModel.getSectionOneBody(), bodyModifier, 0, 0, 0, 0, TextTheme.getTypography().b(), ThemeColors.getColor21(), null, startedComposer, 12582960, 316);
        // These four calls pair, in reverse order, with the openings of the inner column. Adding
        // or dropping one unbalances every later call.
        startedComposer.N();
        startedComposer.O();
        startedComposer.N();
        startedComposer.N();
        float start = v2.g_2.k(dp16);
        float bottom = v2.g_2.k((float) 40);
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
             * "EXTERNAL_URL" opens the action URL. Any other type, including null, makes the tap
             * do nothing.
             */
            public final void onClick() {
                if (Intrinsics.areEqual(giveCauseDetailsUIModel.getSectionOneButton().getActionType(), "EXTERNAL_URL")) {
                    uriHandler.a(giveCauseDetailsUIModel.getSectionOneButton().getActionUrl());
                }
            }
        }
        PrimaryButtonView.PrimaryButton(androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.layout.e_2.l(companion, start, v2.g_2.k(dp16),
                end, bottom), 0.0f, 1, null), giveCauseDetailsUIModel.getSectionOneButton().getLabel(), 0, null, null, null, false, new ButtonClickLambda(), startedComposer, 0, 124);
        // These four calls close the outer column the same way, in reverse order of its openings.
        startedComposer.N();
        startedComposer.O();
        startedComposer.N();
        startedComposer.N();
        if (m_2.I()) {
            m_2.S();
        }
        // When x() returns null, no re-run is registered. Otherwise the card is drawn again with
        // the same captured model.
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
                    CauseFirstContentCardKt.CauseFirstContentCard(giveCauseDetailsUIModel, composer, y1_2.a(i | 1));
                }
            }
            scope.a(new RecomposeLambda());
        }
    }

    /**
     * Holds no state, so one shared INSTANCE is used. Its body only checks the receiver and sets
     * no properties.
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
     * Applied to the spacer between title and body. Like SemanticsLambda, it sets no properties
     * itself.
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
