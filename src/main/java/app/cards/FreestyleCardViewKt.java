package app.cards;

import android.content.Context;

import app.startup.d0_2;

import com.sydenex.android.ccnamobileapp.base.viewModel.ContentImage;
import com.sydenex.android.ccnamobileapp.explore.models.FreestyleCard;
import com.sydenex.android.ccnamobileapp.give.models.CTAAction;

import fk.s_2;

import g2.t_2;
import g2.v_2;

import app.di3.ViewIds;

import theme.TextTheme;
import theme.ThemeColors;

import tk.p_2;
import tk.q_2;

import u0.f2_2;
import u0.h2_2;
import u0.j3_2;
import u0.m_2;
import u0.u_2;
import u0.y1_2;

import widgets.ButtonStyle;
import app.ui.widgets.PrimaryButtonView;
import app.ui.widgets.TCCCTextViewKt;

import y1.c0_2;

public abstract class FreestyleCardViewKt {

    /**
     * Draws the card: a title over a full-width box where two stacked images (180dp + 216dp =
     * 396dp tall) sit behind a 304dp bordered image and a card with the subtitle and the call to
     * action. Any null card text is shown as an empty string.
     */
    public static final void FreestyleCardView(FreestyleCard freestyleCard, sk.a_2 onButtonClick, u0.k_2 composer, int $changed) {
        p_2.h(freestyleCard, "freestyleCard");
        p_2.h(onButtonClick, "onButtonClick");
        u0.k_2 composer2 = composer.q(-1735552298);
        if (m_2.I()) {
            m_2.T(-1735552298, $changed, -1, "com.sydenex.android.ccnamobileapp.ui.cards.FreeStyleCardView (FreeStyleCardView.kt:54)");
        }
        androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;

        final class ClearSemanticsBlock extends q_2 implements sk.l_2 {
            public ClearSemanticsBlock() {
                super(1);
            }

            @Override
            public Object R(Object obj) {
                applySemantics((v_2) obj);
                return s_2.a;
            }

            // The whole card is read as one button: title, image description, subtitle and call to action.
            public final void applySemantics(v_2 $this$clearAndSetSemantics) {
                p_2.h($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
                t_2.b0($this$clearAndSetSemantics, g2.g_2.b.a());
                // An accessibility click calls onButtonClick directly, so unlike the visible
                // button it logs no analytics.
                t_2.t($this$clearAndSetSemantics, null, new ClickForwarder(onButtonClick));
                // Fields are joined with '\n', and a null field becomes empty, so every separator
                // stays. Title "Hi", no image, subtitle "Sub" and label "Go" give "Hi\n\nSub\nGo".
                StringBuilder sb = new StringBuilder();
                String title = freestyleCard.getTitle();
                if (title == null) {
                    title = "";
                }
                StringBuilder append = sb.append(title).append('\n');
                ContentImage image = freestyleCard.getImage();
                String alt = image != null ? image.getAlt() : null;
                if (alt == null) {
                    alt = "";
                }
                String subTitle = freestyleCard.getSubTitle();
                StringBuilder append2 = append.append(alt).append('\n').append(subTitle == null ? "" : subTitle).append('\n');
                CTAAction actionButton = freestyleCard.getActionButton();
                String label = actionButton != null ? actionButton.getLabel() : null;
                if (label == null) {
                    label = "";
                }
                t_2.U($this$clearAndSetSemantics, append2.append(label).toString());
            }
        }
        // The root fills the width and carries the card's only description. The child nodes below
        // attach semantics blocks that add nothing of their own.
        androidx.compose.ui.e_2 semantics = g2.m_2.a(androidx.compose.foundation.layout.f_2.f(modifierCompanion, 0.0F, 1, null), new ClearSemanticsBlock());

        // The background sits under the whole column, title included.
        androidx.compose.ui.e_2 backgroundModifier = androidx.compose.foundation.c_2.d(semantics, ThemeColors.getColor08(), null, 2, null);
        // This setup sequence repeats for every nested layout below. Keep its order, and keep it
        // matched with that level's closing calls further down.
        composer2.e(-483455358);
        d0.c_2 arrangement = d0.c_2.a;
        d0.c_2.m_2 vertical = arrangement.h();
        g1.b_2.a_2 alignment = g1.b_2.a;
        c0_2 columnMeasurePolicy = d0.k_2.a(vertical, alignment.k(), composer2, 0);
        composer2.e(-1323940314);
        int compoundKeyHash = u0.i_2.a(composer2, 0);
        u_2 currentCompositionLocalMap = composer2.F();
        a2.g_2.a_2 companion = a2.g_2.a_5;
        sk.a_2 constructor = companion.a();
        sk.q_2 materializerOf = y1.v_2.b(backgroundModifier);
        if (!(composer2.v() instanceof u0.e_2)) {
            u0.i_2.c();
        }
        composer2.s();
        if (composer2.n()) {
            composer2.m(constructor);
        } else {
            composer2.I();
        }
        u0.k_2 updater = j3_2.a(composer2);
        j3_2.b(updater, columnMeasurePolicy, companion.e());
        j3_2.b(updater, currentCompositionLocalMap, companion.g());
        sk.p_2 setCompositeKeyHash = companion.b();
        if (updater.n() || !p_2.c(updater.f(), compoundKeyHash)) {
            updater.J(compoundKeyHash);
            updater.B(compoundKeyHash, setCompositeKeyHash);
        }
        materializerOf.O(h2_2.a(h2_2.b(composer2)), composer2, 0);
        composer2.e(2058660585);
        d0.m_2 columnScopeInstance = d0.m_2.a;
        // 16dp is shared by the title's side padding, the content box padding and the card
        // padding, so changing it moves all three.
        float spacing = 16;
        androidx.compose.ui.e_2 titlePadding = androidx.compose.foundation.layout.e_2.m(modifierCompanion, v2.g_2.k(spacing), 0.0F, v2.g_2.k(spacing), 0.0F, 10, null);
        String title = freestyleCard.getTitle();
        // A null title renders as empty text rather than failing.
        String titleText = title == null ? "" : title;
        TCCCTextViewKt.TCCCTextView(titleText, titlePadding, 0, 0, 0, 0, TextTheme.getTypography().m(), 0L, null, composer2, 48, 444);
        androidx.compose.ui.e_2 fillMaxWidth = androidx.compose.foundation.layout.f_2.f(modifierCompanion, 0.0F, 1, null);
        composer2.e(733328855);
        c0_2 boxMeasurePolicy = d0.f_2.h(alignment.o(), false, composer2, 0);
        composer2.e(-1323940314);
        int compoundKeyHash2 = u0.i_2.a(composer2, 0);
        u_2 currentCompositionLocalMap2 = composer2.F();
        sk.a_2 constructor2 = companion.a();
        sk.q_2 materializerOf2 = y1.v_2.b(fillMaxWidth);
        if (!(composer2.v() instanceof u0.e_2)) {
            u0.i_2.c();
        }
        composer2.s();
        if (composer2.n()) {
            composer2.m(constructor2);
        } else {
            composer2.I();
        }
        u0.k_2 updater2 = j3_2.a(composer2);
        j3_2.b(updater2, boxMeasurePolicy, companion.e());
        j3_2.b(updater2, currentCompositionLocalMap2, companion.g());
        sk.p_2 setCompositeKeyHash2 = companion.b();
        if (updater2.n() || !p_2.c(updater2.f(), compoundKeyHash2)) {
            updater2.J(compoundKeyHash2);
            updater2.B(compoundKeyHash2, setCompositeKeyHash2);
        }
        materializerOf2.O(h2_2.a(h2_2.b(composer2)), composer2, 0);
        composer2.e(2058660585);
        d0.g_2 boxScopeInstance = androidx.compose.foundation.layout.c_2.a;
        androidx.compose.ui.e_2 fillMaxWidth2 = androidx.compose.foundation.layout.f_2.f(modifierCompanion, 0.0F, 1, null);
        composer2.e(-483455358);
        c0_2 columnMeasurePolicy2 = d0.k_2.a(arrangement.h(), alignment.k(), composer2, 0);
        composer2.e(-1323940314);
        int compoundKeyHash3 = u0.i_2.a(composer2, 0);
        u_2 currentCompositionLocalMap3 = composer2.F();
        sk.a_2 constructor3 = companion.a();
        sk.q_2 materializerOf3 = y1.v_2.b(fillMaxWidth2);
        if (!(composer2.v() instanceof u0.e_2)) {
            u0.i_2.c();
        }
        composer2.s();
        if (composer2.n()) {
            composer2.m(constructor3);
        } else {
            composer2.I();
        }
        u0.k_2 updater3 = j3_2.a(composer2);
        j3_2.b(updater3, columnMeasurePolicy2, companion.e());
        j3_2.b(updater3, currentCompositionLocalMap3, companion.g());
        sk.p_2 setCompositeKeyHash3 = companion.b();
        if (updater3.n() || !p_2.c(updater3.f(), compoundKeyHash3)) {
            updater3.J(compoundKeyHash3);
            updater3.B(compoundKeyHash3, setCompositeKeyHash3);
        }
        materializerOf3.O(h2_2.a(h2_2.b(composer2)), composer2, 0);
        composer2.e(2058660585);
        o1.c_2 heroPainter = f2.e_2.d(ViewIds.heroImageRes, composer2, 0);
        y1.f_2.a_2 contentScale = y1.f_2.a;
        y1.f_2 heroScale = contentScale.b();
        // The hero image has an empty description. Its 180dp height plus the secondary image's
        // 216dp sets the image column's height.
        z.c0_2.a(heroPainter, "",
                g2.m_2.a(androidx.compose.foundation.layout.f_2.g(androidx.compose.foundation.layout.f_2.f(modifierCompanion, 0.0F, 1,
                null), v2.g_2.k(180)), HeroImageSemantics.INSTANCE), null, heroScale, 0.0F, null, composer2, 24632, 104);
        o1.c_2 secondaryPainter = f2.e_2.d(ViewIds.secondaryImageRes, composer2, 0);
        y1.f_2 secondaryScale = contentScale.b();
        z.c0_2.a(secondaryPainter, "",
                g2.m_2.a(androidx.compose.foundation.layout.f_2.g(androidx.compose.foundation.layout.f_2.f(modifierCompanion, 0.0F, 1,
                null), v2.g_2.k(216)), SecondaryImageSemantics.INSTANCE), null, secondaryScale, 0.0F, null, composer2, 24632, 104);
        // These calls close the image column. The box stays open so the content box and card can
        // be layered over it.
        composer2.N();
        composer2.O();
        composer2.N();
        composer2.N();
        ContentImage image = freestyleCard.getImage();
        String url;
        // A missing image or URL becomes "", so a request is always built and never gets a null
        // URL.
        if (image == null || (url = image.getUrl()) == null) {
            url = "";
        }
        composer2.e(604400049);
        y5.b_2.a_2 transform = y5.b_2.a_2.b;
        v5.e_2 imageLoader = y5.a_2.c(y5.d_2.a(), composer2, 6);
        composer2.e(604401818);
        f6.g_2.a_2 requestBuilder = new f6.g_2.a_2((Context) composer2.C(d0_2.g())).b(url);
        requestBuilder.e(ViewIds.placeholderRes);
        requestBuilder.d(ViewIds.placeholderRes);
        y5.b_2 painter = y5.c_2.d(requestBuilder.a(), imageLoader, transform, composer2, 584, 0);
        composer2.N();
        composer2.N();
        // The content box and the card below use the same 16dp padding and the same alignment, so
        // they sit at the same spot in the box.
        androidx.compose.ui.e_2 contentBoxModifier = g2.m_2.a(androidx.compose.foundation.layout.e_2.i(boxScopeInstance.c(modifierCompanion, alignment.e()), v2.g_2.k(spacing)),
                ContentBoxSemantics.INSTANCE);
        composer2.e(733328855);
        c0_2 boxMeasurePolicy2 = d0.f_2.h(alignment.o(), false, composer2, 0);
        composer2.e(-1323940314);
        int compoundKeyHash4 = u0.i_2.a(composer2, 0);
        u_2 currentCompositionLocalMap4 = composer2.F();
        sk.a_2 constructor4 = companion.a();
        sk.q_2 materializerOf4 = y1.v_2.b(contentBoxModifier);
        if (!(composer2.v() instanceof u0.e_2)) {
            u0.i_2.c();
        }
        composer2.s();
        if (composer2.n()) {
            composer2.m(constructor4);
        } else {
            composer2.I();
        }
        u0.k_2 updater4 = j3_2.a(composer2);
        j3_2.b(updater4, boxMeasurePolicy2, companion.e());
        j3_2.b(updater4, currentCompositionLocalMap4, companion.g());
        sk.p_2 setCompositeKeyHash4 = companion.b();
        if (updater4.n() || !p_2.c(updater4.f(), compoundKeyHash4)) {
            updater4.J(compoundKeyHash4);
            updater4.B(compoundKeyHash4, setCompositeKeyHash4);
        }
        materializerOf4.O(h2_2.a(h2_2.b(composer2)), composer2, 0);
        composer2.e(2058660585);
        y1.f_2 imageScale = contentScale.a();
        androidx.compose.ui.e_2 imageSize = androidx.compose.foundation.layout.f_2.g(androidx.compose.foundation.layout.f_2.d(modifierCompanion,
                0.0F, 1, null), v2.g_2.k(304));
        // borderWidth also sets the card elevation below, so changing it changes both.
        float borderWidth = 4;
        float borderDp = v2.g_2.k(borderWidth);
        l1.u_2 borderBrush = l1.u_2.a_2.h(l1.u_2.b, ThemeColors.getColorList(), 0.0F, 0.0F, 0, 14, null);
        float cornerRadius = 20;
        // The border and the clip share the 20dp rounded shape, so the border follows the clipped
        // corners. The image is 304dp tall at full width and has no description.
        z.c0_2.a(painter, "",
                g2.m_2.a(i1.f_2.a(z.f_2.h(imageSize, borderDp, borderBrush, k0.g_2.c(v2.g_2.k(cornerRadius))), k0.g_2.c(v2.g_2.k(cornerRadius))), ImageRowSemantics.INSTANCE),
                null, imageScale, 0.0F, null, composer2, 24624, 104);
        s0.g_2 cardDefaults = s0.g_2.a;
        float elevation = v2.g_2.k(borderWidth);
        int stable = s0.g_2.b;
        s0.h_2 cardElevation = cardDefaults.b(elevation, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, composer2, stable << 18 | 6, 62);
        s0.f_2 cardColors = cardDefaults.a(s0.d0_2.a.a(composer2, s0.d0_2.b).m(), 0L, 0L, 0L, composer2, stable << 12, 14);

        final class CardContentBlock extends q_2 implements sk.q_2 {
            public CardContentBlock() {
                super(3);
            }

            @Override
            public Object O(Object obj, Object obj2, Object obj3) {
                applyContent((d0.l_2) obj, (u0.k_2) obj2, ((Number) obj3).intValue());
                return s_2.a;
            }

            public final void applyContent(d0.l_2 $this$Card, u0.k_2 composer, int i) {
                p_2.h($this$Card, "$this$Card");
                if ((i & 81) == 16 && composer.t()) {
                    composer.A();
                    return;
                }
                if (m_2.I()) {
                    m_2.T(-63786166, i, -1, "com.sydenex.android.ccnamobileapp.ui.cards.FreeStyleCardView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FreeStyleCardView.kt:140)");
                }
                androidx.compose.ui.e_2.a_2 modifierCompanion2 = androidx.compose.ui.e_2.a_5;
                androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.c_2.d(modifierCompanion2, l1.c0_2.b.h(), null, 2, null);
                d0.c_2 arrangement2 = d0.c_2.a;
                float contentSpacing = 16;
                // There is 16dp between the subtitle and the button. The subtitle adds no bottom
                // padding of its own.
                d0.c_2.f_2 verticalArrangement = arrangement2.o(v2.g_2.k(contentSpacing));
                g1.b_2.b_3 horizontal = g1.b_2.a.g();
                FreestyleCard freestyleCard2 = freestyleCard;
                sk.a_2 function0 = onButtonClick;
                composer.e(-483455358);
                c0_2 columnMeasurePolicy = d0.k_2.a(verticalArrangement, horizontal, composer, 54);
                composer.e(-1323940314);
                int compoundKeyHash = u0.i_2.a(composer, 0);
                u_2 currentCompositionLocalMap = composer.F();
                a2.g_2.a_2 companion = a2.g_2.a_5;
                sk.a_2 constructor = companion.a();
                sk.q_2 materializerOf = y1.v_2.b(columnModifier);
                if (!(composer.v() instanceof u0.e_2)) {
                    u0.i_2.c();
                }
                composer.s();
                if (composer.n()) {
                    composer.m(constructor);
                } else {
                    composer.I();
                }
                u0.k_2 updater = j3_2.a(composer);
                j3_2.b(updater, columnMeasurePolicy, companion.e());
                j3_2.b(updater, currentCompositionLocalMap, companion.g());
                sk.p_2 setCompositeKeyHash = companion.b();
                if (updater.n() || !p_2.c(updater.f(), compoundKeyHash)) {
                    updater.J(compoundKeyHash);
                    updater.B(compoundKeyHash, setCompositeKeyHash);
                }
                materializerOf.O(h2_2.a(h2_2.b(composer)), composer, 0);
                composer.e(2058660585);
                d0.m_2 columnScopeInstance2 = d0.m_2.a;
                androidx.compose.ui.e_2 semantics2 = g2.m_2.a(modifierCompanion2, CardTitleSemantics.INSTANCE);
                float start = v2.g_2.k(contentSpacing);
                float end = v2.g_2.k(contentSpacing);
                // The subtitle is padded 16dp at the start, top and end.
                androidx.compose.ui.e_2 subTitlePadding = androidx.compose.foundation.layout.e_2.m(semantics2, start, v2.g_2.k(contentSpacing), end,
                        0.0F, 8, null);
                String subTitle = freestyleCard2.getSubTitle();
                if (subTitle == null) {
                    subTitle = "";
                }
                TCCCTextViewKt.TCCCTextView(subTitle, subTitlePadding, 0, t2.j_2.b.a(), 0, 0, TextTheme.getTypography().n(), 0L, null, composer, 0, 436);
                String type = null;
                // The button spans the full width, with 16dp on each side and 24dp below.
                androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.e_2.m(g2.m_2.a(androidx.compose.foundation.layout.f_2.f(modifierCompanion2,
                        0.0F, 1, null), CtaSemantics.INSTANCE), v2.g_2.k(contentSpacing), 0.0F, v2.g_2.k(contentSpacing), v2.g_2.k(24), 2, null);
                CTAAction actionButton2 = freestyleCard2.getActionButton();
                String label = actionButton2 != null ? actionButton2.getLabel() : null;
                if (label == null) {
                    label = "";
                }
                int icon = ViewIds.ctaButtonId;
                CTAAction actionButton3 = freestyleCard2.getActionButton();
                if (actionButton3 != null) {
                    type = actionButton3.getType();
                }
                // The gradient style is used only when the action type text matches
                // ButtonStyle.GRADIANT.toString(). A missing action or type never matches.
                PrimaryButtonView.PrimaryButton(modifier, label, icon, null, null, null, p_2.c(type == null ? "" : type, ButtonStyle.GRADIANT.toString()),
                        new CtaClickAction(function0, freestyleCard2), composer, 0, 56);
                composer.N();
                composer.O();
                composer.N();
                composer.N();
                if (m_2.I()) {
                    m_2.S();
                }
            }
        }

        // The card is padded and aligned like the content box, so it is layered on the same spot
        // over the images.
        androidx.compose.ui.e_2 cardModifier = g2.m_2.a(boxScopeInstance.c(androidx.compose.foundation.layout.e_2.i(modifierCompanion, v2.g_2.k(spacing)), alignment.e()),
                CardSemantics.INSTANCE);
        s0.i_2.a(cardModifier, null, cardColors, cardElevation, null, b1.c_2.b(composer2, -63786166, true, new CardContentBlock()), composer2, 196608, 18);
        // The closing calls come in fours: first the content box, then the full-width box, then
        // the outer column.
        composer2.N();
        composer2.O();
        composer2.N();
        composer2.N();
        composer2.N();
        composer2.O();
        composer2.N();
        composer2.N();
        composer2.N();
        composer2.O();
        composer2.N();
        composer2.N();
        if (m_2.I()) {
            m_2.S();
        }
        // Registers a re-run with the same card and callback, so this card can be redrawn on its
        // own.
        f2_2 endRestartGroup = composer2.x();
        if (endRestartGroup != null) {

            final class RecomposeBlock extends q_2 implements sk.p_2 {
                public RecomposeBlock() {
                    super(2);
                }

                @Override
                public Object H0(Object obj, Object obj2) {
                    applyRecompose((u0.k_2) obj, ((Number) obj2).intValue());
                    return s_2.a;
                }

                public final void applyRecompose(u0.k_2 composer, int i) {
                    FreestyleCardViewKt.FreestyleCardView(freestyleCard, onButtonClick, composer, y1_2.a($changed | 1));
                }
            }
            endRestartGroup.a(new RecomposeBlock());
        }
    }
}
