package app.cards;

import android.content.Context;

import app.startup.d0_2;

import com.sydenex.android.ccnamobileapp.base.viewModel.ContentImage;
import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsFactory;
import com.sydenex.android.ccnamobileapp.explore.models.ContentCard;
import com.sydenex.android.ccnamobileapp.give.view.uimodels.CauseButtonClickItemModel;
import com.sydenex.android.ccnamobileapp.give.view.uimodels.RecommendedCardView;

import components.AppText;
import components.PrimaryButtonStyle;
import app.ui.widgets.PrimaryButtonView;

import fk.s_2;

import i2.g0_2;

import java.util.Locale;

import l1.c0_2;

import res.Drawables;

import sk.q_2;

import theme.AppColors;
import theme.AppTypography;

import tk.p_2;

import u0.f2_2;
import u0.h2_2;
import u0.j3_2;
import u0.m_2;
import u0.u_2;
import u0.y1_2;

import y1.v_2;

/**
 * Card composables for recommended and content cards. Each public function opens its own group and
 * registers an update object that reruns it with the same arguments.
 */
abstract public class CommonContentCard {

    /**
     * Draws a recommended card: image, optional caption, title, description and a button.
     * getImage() and getCtaAction() are dereferenced without checks, so both must be non-null.
     * Null arguments fail the checks at entry.
     */
    public static final void RecommendedCardItem(
        final RecommendedCardView recommendedCardView,
        final sk.l_2 onCausePartnerCardsCTAClicked,
        u0.k_2 composer, final int i) {
        p_2.h(recommendedCardView, "recommendedCardView");
        p_2.h(onCausePartnerCardsCTAClicked, "onCausePartnerCardsCTAClicked");
        // The trace call below repeats the key -438413502; keep the two equal.
        u0.k_2 restarted = composer.q(-438413502);
        if (m_2.I()) {
            m_2.T(-438413502, i, -1, "com.sydenex.android.ccnamobileapp.ui.cards.CommonContent (CommonContentCard.kt:50)");
        }
        String imageUrl = recommendedCardView.getImage().getUrl();
        // Image painter with placeholder and error drawable
        restarted.e(604400049);
        y5.b_2.a_2 transform = y5.b_2.a_2.b;
        v5.e_2 imageLoader = y5.a_2.c(y5.d_2.a(), restarted, 6);
        restarted.e(604401818);
        f6.g_2.a_2 requestBuilder = new f6.g_2.a_2((Context) restarted.C(d0_2.g())).b(imageUrl);
        requestBuilder.e(Drawables.placeholderImage);
        requestBuilder.d(Drawables.placeholderImage);
        y5.b_2 painter = y5.c_2.d(requestBuilder.a(), imageLoader, transform, restarted, 584, 0);
        restarted.N();
        restarted.N();
        androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
        androidx.compose.ui.e_2 cardModifier = androidx.compose.foundation.layout.e_2.i(g2.m_2.d(androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.f_2.f(modifier,
                0.0F, 1, null), c0_2.b.h(), null, 2, null), false, SetEmptySemantics.INSTANCE, 1, null), v2.g_2.k(0));
        d0.c_2 arrangement = d0.c_2.a;
        // spacing (8) sets the column's gap between children, the caption's start and top padding,
        // and the description's top padding. Changing it moves all of these.
        float spacing = 8;
        d0.c_2.f_2 spacedBy = arrangement.o(v2.g_2.k(spacing));
        // Outer column of the card
        restarted.e(-483455358);
        g1.b_2.a_2 alignment = g1.b_2.a;
        y1.c0_2 cardPolicy = d0.k_2.a(spacedBy, alignment.k(), restarted, 6);
        restarted.e(-1323940314);
        int cardHash = u0.i_2.a(restarted, 0);
        u_2 cardLocals = restarted.F();
        a2.g_2.a_2 node = a2.g_2.a_5;
        sk.a_2 cardFactory = node.a();
        q_2 cardContent = v_2.b(cardModifier);
        if (!(restarted.v() instanceof u0.e_2)) {
            u0.i_2.c();
        }
        restarted.s();
        if (restarted.n()) {
            restarted.m(cardFactory);
        } else {
            restarted.I();
        }
        u0.k_2 cardUpdater = j3_2.a(restarted);
        j3_2.b(cardUpdater, cardPolicy, node.e());
        j3_2.b(cardUpdater, cardLocals, node.g());
        sk.p_2 cardSetHash = node.b();
        // J and B run only when n() is true or the stored value differs from cardHash, so an
        // unchanged value skips both. Each nested layout below repeats this pattern.
        if (cardUpdater.n() || !p_2.c(cardUpdater.f(), cardHash)) {
            cardUpdater.J(cardHash);
            cardUpdater.B(cardHash, cardSetHash);
        }
        cardContent.O(h2_2.a(h2_2.b(restarted)), restarted, 0);
        restarted.e(2058660585);
        d0.m_2 columnScope = d0.m_2.a;
        // Merged column holding the image and its caption
        androidx.compose.ui.e_2 headerModifier = g2.m_2.c(modifier, true, SetEmptySemanticsB.INSTANCE);
        restarted.e(-483455358);
        y1.c0_2 headerPolicy = d0.k_2.a(arrangement.h(), alignment.k(), restarted, 0);
        restarted.e(-1323940314);
        int headerHash = u0.i_2.a(restarted, 0);
        u_2 headerLocals = restarted.F();
        sk.a_2 headerFactory = node.a();
        q_2 headerContent = v_2.b(headerModifier);
        if (!(restarted.v() instanceof u0.e_2)) {
            u0.i_2.c();
        }
        restarted.s();
        if (restarted.n()) {
            restarted.m(headerFactory);
        } else {
            restarted.I();
        }
        u0.k_2 headerUpdater = j3_2.a(restarted);
        j3_2.b(headerUpdater, headerPolicy, node.e());
        j3_2.b(headerUpdater, headerLocals, node.g());
        sk.p_2 headerSetHash = node.b();
        if (headerUpdater.n() || !p_2.c(headerUpdater.f(), headerHash)) {
            headerUpdater.J(headerHash);
            headerUpdater.B(headerHash, headerSetHash);
        }
        headerContent.O(h2_2.a(h2_2.b(restarted)), restarted, 0);
        restarted.e(2058660585);
        // Full-width box around the image
        androidx.compose.ui.e_2 boxModifier = androidx.compose.foundation.layout.f_2.f(modifier, 0.0F, 1, null);
        restarted.e(733328855);
        y1.c0_2 boxPolicy = d0.f_2.h(alignment.o(), false, restarted, 0);
        restarted.e(-1323940314);
        int boxHash = u0.i_2.a(restarted, 0);
        u_2 boxLocals = restarted.F();
        sk.a_2 boxFactory = node.a();
        q_2 boxContent = v_2.b(boxModifier);
        if (!(restarted.v() instanceof u0.e_2)) {
            u0.i_2.c();
        }
        restarted.s();
        if (restarted.n()) {
            restarted.m(boxFactory);
        } else {
            restarted.I();
        }
        u0.k_2 boxUpdater = j3_2.a(restarted);
        j3_2.b(boxUpdater, boxPolicy, node.e());
        j3_2.b(boxUpdater, boxLocals, node.g());
        sk.p_2 boxSetHash = node.b();
        if (boxUpdater.n() || !p_2.c(boxUpdater.f(), boxHash)) {
            boxUpdater.J(boxHash);
            boxUpdater.B(boxHash, boxSetHash);
        }
        boxContent.O(h2_2.a(h2_2.b(restarted)), restarted, 0);
        restarted.e(2058660585);
        androidx.compose.foundation.layout.c_2 boxScope = androidx.compose.foundation.layout.c_2.a;
        restarted.e(-483455358);
        y1.c0_2 imagePolicy = d0.k_2.a(arrangement.h(), alignment.k(), restarted, 0);
        restarted.e(-1323940314);
        int imageHash = u0.i_2.a(restarted, 0);
        u_2 imageLocals = restarted.F();
        sk.a_2 imageFactory = node.a();
        q_2 imageContent = v_2.b(modifier);
        if (!(restarted.v() instanceof u0.e_2)) {
            u0.i_2.c();
        }
        restarted.s();
        if (restarted.n()) {
            restarted.m(imageFactory);
        } else {
            restarted.I();
        }
        u0.k_2 imageUpdater = j3_2.a(restarted);
        j3_2.b(imageUpdater, imagePolicy, node.e());
        j3_2.b(imageUpdater, imageLocals, node.g());
        sk.p_2 imageSetHash = node.b();
        if (imageUpdater.n() || !p_2.c(imageUpdater.f(), imageHash)) {
            imageUpdater.J(imageHash);
            imageUpdater.B(imageHash, imageSetHash);
        }
        imageContent.O(h2_2.a(h2_2.b(restarted)), restarted, 0);
        restarted.e(2058660585);
        // String.valueOf turns a null alt text into the four-character text "null", which then
        // becomes the image description.
        String contentDescription = String.valueOf(recommendedCardView.getImage().getAltText());
        y1.f_2 contentScale = y1.f_2.a.a();
        z.c0_2.a(painter, contentDescription,
                androidx.compose.foundation.layout.f_2.g(androidx.compose.foundation.layout.f_2.f(modifier, 0.0F, 1, null),
                v2.g_2.k(240)), null, contentScale, 0.0F, null, restarted, 24960, 104);
        String caption = recommendedCardView.getImage().getCaption();
        // Group for the optional caption. The first N() below closes it whether or not the caption
        // is drawn, so opens and closes stay balanced.
        restarted.e(-322989370);
        // Only null hides the caption here; an empty string still adds a padded text. ContentView
        // also hides empty captions.
        if (caption != null) {
            float captionStart = v2.g_2.k(spacing);
            // Caption padding is 8 at start and top and 16 at end.
            float captionEnd = v2.g_2.k(16);
            androidx.compose.ui.e_2 captionModifier = androidx.compose.foundation.layout.e_2.m(modifier, captionStart, v2.g_2.k(spacing), captionEnd, 0.0F, 8,
                    null);
            long captionColor = AppColors.getCaptionColor();
            AppText.Text(caption, captionModifier, 0, 0, 0, 0, AppTypography.getTypography().l(), captionColor, null, restarted, 12582912, 316);
            s_2 unit = s_2.a;
        }
        // Closes innermost first: the caption group, then the image column, the box and the header
        // column. Each layout closes with N, O, N, N, undoing its e, e, s, e opening, so adding or
        // removing a layout must keep this count.
        restarted.N();
        restarted.N();
        restarted.O();
        restarted.N();
        restarted.N();
        restarted.N();
        restarted.O();
        restarted.N();
        restarted.N();
        restarted.N();
        restarted.O();
        restarted.N();
        restarted.N();
        // Merged column holding the title and description
        androidx.compose.ui.e_2 textModifier = g2.m_2.c(modifier, true, EmptySemanticsC.INSTANCE);
        restarted.e(-483455358);
        y1.c0_2 textPolicy = d0.k_2.a(arrangement.h(), alignment.k(), restarted, 0);
        restarted.e(-1323940314);
        int textHash = u0.i_2.a(restarted, 0);
        u_2 textLocals = restarted.F();
        sk.a_2 textFactory = node.a();
        q_2 textContent = v_2.b(textModifier);
        if (!(restarted.v() instanceof u0.e_2)) {
            u0.i_2.c();
        }
        restarted.s();
        if (restarted.n()) {
            restarted.m(textFactory);
        } else {
            restarted.I();
        }
        u0.k_2 textUpdater = j3_2.a(restarted);
        j3_2.b(textUpdater, textPolicy, node.e());
        j3_2.b(textUpdater, textLocals, node.g());
        sk.p_2 textSetHash = node.b();
        if (textUpdater.n() || !p_2.c(textUpdater.f(), textHash)) {
            textUpdater.J(textHash);
            textUpdater.B(textHash, textSetHash);
        }
        textContent.O(h2_2.a(h2_2.b(restarted)), restarted, 0);
        restarted.e(2058660585);
        // padding (16) is the start and end inset of the title, description and button.
        float padding = 16;
        androidx.compose.ui.e_2 titleModifier = androidx.compose.foundation.layout.e_2.m(modifier, v2.g_2.k(padding), 0.0F, v2.g_2.k(padding),
                0.0F, 10, null);
        String title = recommendedCardView.getTitle();
        g0_2 titleStyle = AppTypography.getTypography().n();
        t2.t_2.a_2 textAlign = t2.t_2.a;
        AppText.Text(title, titleModifier, textAlign.b(), 0, 0, 0, titleStyle, 0L, null, restarted, 432, 440);
        float descriptionTop = v2.g_2.k(spacing);
        androidx.compose.ui.e_2 descriptionModifier = androidx.compose.foundation.layout.e_2.m(modifier, v2.g_2.k(padding), descriptionTop, v2.g_2.k(padding),
                0.0F, 8, null);
        String description = recommendedCardView.getDescription();
        g0_2 descriptionStyle = AppTypography.getTypography().c();
        long descriptionColor = AppColors.getDescriptionColor();
        AppText.Text(description, descriptionModifier, textAlign.b(), 0, 0, 0, descriptionStyle, descriptionColor, null, restarted, 12583296, 312);
        // Closes the text column (N, O, N, N) before the button joins the outer column.
        restarted.N();
        restarted.O();
        restarted.N();
        restarted.N();
        androidx.compose.ui.e_2 buttonWidth = androidx.compose.foundation.layout.f_2.f(modifier, 0.0F, 1, null);
        float buttonStart = v2.g_2.k(padding);
        float buttonEnd = v2.g_2.k(padding);
        // Button insets are 16 at start, top and end, and 24 at the bottom.
        androidx.compose.ui.e_2 buttonModifier = androidx.compose.foundation.layout.e_2.l(buttonWidth, buttonStart, v2.g_2.k(padding), buttonEnd, v2.g_2.k(24));
        String buttonText = recommendedCardView.getCtaAction().getText();
        // A null button text shows as an empty label. The style flag compares getStyle() with
        // PrimaryButtonStyle.GRADIANT.toString(). The icon argument is 0 here, while ContentView
        // passes Drawables.buttonIcon.
        PrimaryButtonView.PrimaryButton(buttonModifier, buttonText == null ? "" : buttonText, 0, recommendedCardView.getTitle(), null, null,
                p_2.c(recommendedCardView.getCtaAction().getStyle(), PrimaryButtonStyle.GRADIANT.toString()),
                new ActionButtonClick(onCausePartnerCardsCTAClicked, recommendedCardView), restarted, 0, 52);
        // Closes the outer column last.
        restarted.N();
        restarted.O();
        restarted.N();
        restarted.N();
        // Guarded by the same m_2.I() check as m_2.T() at entry, so the two stay paired.
        if (m_2.I()) {
            m_2.S();
        }
        // x() may return null; the update object is registered only when a scope exists.
        f2_2 updateScope = restarted.x();
        if (updateScope != null) {
            updateScope.a(new RecommendedCardItemUpdate(recommendedCardView, onCausePartnerCardsCTAClicked, i));
        }
    }

    /**
     * Holds the arguments of RecommendedCardItem so the scope can call it again.
     */
    static public final class RecommendedCardItemUpdate extends tk.q_2 implements sk.p_2 {
        public final RecommendedCardView $recommendedCardView;
        public final sk.l_2 $onCausePartnerCardsCTAClicked;
        public final int $i;

        public RecommendedCardItemUpdate(final RecommendedCardView recommendedCardView, final sk.l_2 resultCallback, final int i) {
            super(2);
            $recommendedCardView = recommendedCardView;
            $onCausePartnerCardsCTAClicked = resultCallback;
            $i = i;
        }

        @Override
        public Object H0(Object object, Object object2) {
            // The cast fails if the second argument is not a Number.
            recompose((u0.k_2) object, ((Number) object2).intValue());
            return s_2.a;
        }

        /**
         * changed is unused; the stored $i with bit 0 set goes through y1_2.a instead. For
         * example, $i = 6 becomes 7 before y1_2.a.
         */
        public final void recompose(u0.k_2 composer, int changed) {
            RecommendedCardItem($recommendedCardView, $onCausePartnerCardsCTAClicked, composer, y1_2.a($i | 1));
        }
    }

    /**
     * Click handler for the recommended card's button.
     */
    static public final class ActionButtonClick extends tk.q_2 implements sk.a_2 {
        public final sk.l_2 $onCausePartnerCardsCTAClicked;
        public final RecommendedCardView $recommendedCardView;

        public ActionButtonClick(final sk.l_2 resultCallback, final RecommendedCardView recommendedCardView) {
            super(0);
            $onCausePartnerCardsCTAClicked = resultCallback;
            $recommendedCardView = recommendedCardView;
        }

        @Override
        public Object B() {
            onClick();
            return s_2.a;
        }

        /**
         * The callback runs before analytics tracking, so an exception from it skips the tracking
         * call. The model carries the title and content id, and getCtaAction() must be non-null at
         * click time.
         */
        public final void onClick() {
            $onCausePartnerCardsCTAClicked.R(new CauseButtonClickItemModel($recommendedCardView.getTitle(), $recommendedCardView.getContentId()));
            PlusOneAnalyticsFactory.INSTANCE.getInstance().trackCtaClick($recommendedCardView.getCtaAction().getAnalyticsTag());
        }
    }

    /**
     * Draws a Card holding ContentView. An inset image gives horizontal padding 16 and corner
     * radius 20; no image, or a non-inset one, gives no padding and radius 0.
     */
    public static final void ContentCardView(final ContentCard contentCard, final sk.l_2 resultCallback, u0.k_2 composer, final int i) {
        p_2.h(contentCard, "contentCard");
        p_2.h(resultCallback, "onActionButtonClicked");
        u0.k_2 restarted = composer.q(-1813653317);
        if (m_2.I()) {
            m_2.T(-1813653317, i, -1, "com.sydenex.android.ccnamobileapp.ui.cards.ContentCardView (CommonContentCard.kt:159)");
        }
        ContentImage image = contentCard.getImage();
        androidx.compose.ui.e_2 cardModifier;
        // A null image counts as not inset.
        if (image != null && image.isInset()) {
            androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
            float padding = 16;
            cardModifier = androidx.compose.foundation.layout.e_2.m(modifier, v2.g_2.k(padding), 0.0F, v2.g_2.k(padding), 0.0F, 10, null);
        } else {
            cardModifier = androidx.compose.ui.e_2.a_5;
        }
        ContentImage image2 = contentCard.getImage();
        // The radius reads getImage() a second time; it must match the first read, or padding and
        // radius disagree.
        float radius = v2.g_2.k(image2 != null && image2.isInset() ? 20 : 0);
        s0.g_2 cardDefaults = s0.g_2.a;
        // Elevation 4 matches ShowRecommendedCards.
        float elevation = v2.g_2.k(4);
        int defaultsFlags = s0.g_2.b;
        s0.h_2 cardElevation = cardDefaults.b(elevation, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, restarted, defaultsFlags << 18 | 6, 62);
        s0.i_2.a(cardModifier, k0.g_2.c(radius), cardDefaults.a(s0.d0_2.a.a(restarted, s0.d0_2.b).m(), 0L, 0L, 0L, restarted, defaultsFlags << 12, 14), cardElevation, null,
                b1.c_2.b(restarted, 752870445, true, new CardContent(contentCard, resultCallback, i)), restarted, 196608, 16);
        if (m_2.I()) {
            m_2.S();
        }
        f2_2 updateScope = restarted.x();
        if (updateScope != null) {
            updateScope.a(new ContentCardViewUpdate(contentCard, resultCallback, i));
        }
    }

    /**
     * Reruns ContentCardView with the saved arguments; changed is ignored in favour of $i | 1.
     */
    static public final class ContentCardViewUpdate extends tk.q_2 implements sk.p_2 {
        public final ContentCard $contentCard;
        public final sk.l_2 $onActionButtonClicked;
        public final int $i;

        public ContentCardViewUpdate(final ContentCard contentCard, final sk.l_2 resultCallback, final int i) {
            super(2);
            $contentCard = contentCard;
            $onActionButtonClicked = resultCallback;
            $i = i;
        }

        @Override
        public Object H0(Object object, Object object2) {
            recompose((u0.k_2) object, ((Number) object2).intValue());
            return s_2.a;
        }

        public final void recompose(u0.k_2 composer, int changed) {
            ContentCardView($contentCard, $onActionButtonClicked, composer, y1_2.a($i | 1));
        }
    }

    /**
     * Content lambda for the Card; it receives the column scope, the composer and the change
     * flags.
     */
    static public final class CardContent extends tk.q_2 implements q_2 {
        public final ContentCard $contentCard;
        public final int $i;
        public final sk.l_2 $onActionButtonClicked;

        public CardContent(ContentCard contentCard, sk.l_2 resultCallback, int i) {
            super(3);
            $contentCard = contentCard;
            $onActionButtonClicked = resultCallback;
            $i = i;
        }

        @Override
        public Object O(Object object, Object object2, Object object3) {
            content((d0.l_2) object, (u0.k_2) object2, ((Number) object3).intValue());
            return s_2.a;
        }

        public final void content(d0.l_2 $this$Card, u0.k_2 composer, int changed) {
            p_2.h($this$Card, "$this$Card");
            // 0x51 keeps bits 0, 4 and 6, so the result is 16 only when bit 4 is set and bits 0
            // and 6 are clear. If t() is also true, A() is called and ContentView is skipped.
            if ((changed & 0x51) == 16 && composer.t()) {
                composer.A();
            } else {
                if (m_2.I()) {
                    m_2.T(752870445, changed, -1, "com.sydenex.android.ccnamobileapp.ui.cards.ContentCardView.<anonymous> (CommonContentCard.kt:171)");
                }
                // Keeps bits 4 to 6 of the outer flags and sets bit 3. For example, $i = 0x35
                // gives 0x30 | 8 = 0x38.
                ContentView($contentCard, $onActionButtonClicked, composer, $i & 0x70 | 8);
                if (m_2.I()) {
                    m_2.S();
                }
            }
        }
    }

    /**
     * Draws image, optional caption, optional tag line, title, description and an optional button.
     * Unlike RecommendedCardItem, a null image, title, description or button text falls back to an
     * empty string.
     */
    public static final void ContentView(final ContentCard contentCard, final sk.l_2 resultCallback, u0.k_2 composer, final int i) {
        p_2.h(contentCard, "contentCard");
        p_2.h(resultCallback, "onActionButtonClicked");
        u0.k_2 restarted = composer.q(419988235);
        if (m_2.I()) {
            m_2.T(419988235, i, -1, "com.sydenex.android.ccnamobileapp.ui.cards.ContentView (CommonContentCard.kt:180)");
        }
        ContentImage contentImage = contentCard.getImage();
        String url;
        // A missing image or a null URL gives an empty URL string.
        if (contentImage == null || (url = contentImage.getUrl()) == null) {
            url = "";
        }
        // Image painter with placeholder and error drawable
        restarted.e(604400049);
        y5.b_2.a_2 transform = y5.b_2.a_2.b;
        v5.e_2 imageLoader = y5.a_2.c(y5.d_2.a(), restarted, 6);
        restarted.e(604401818);
        f6.g_2.a_2 requestBuilder = new f6.g_2.a_2((Context) restarted.C(d0_2.g())).b(url);
        requestBuilder.e(Drawables.placeholderImage);
        requestBuilder.d(Drawables.placeholderImage);
        y5.b_2 painter = y5.c_2.d(requestBuilder.a(), imageLoader, transform, restarted, 584, 0);
        restarted.N();
        restarted.N();
        androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
        androidx.compose.ui.e_2 cardModifier = androidx.compose.foundation.layout.e_2.i(g2.m_2.d(androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.f_2.f(modifier,
                0.0F, 1, null), c0_2.b.h(), null, 2, null), false, SetEmptySemanticsH.INSTANCE, 1, null), v2.g_2.k(0));
        d0.c_2 arrangement = d0.c_2.a;
        // spacing (8) sets the column gap, all three caption paddings, and the top padding of the
        // title and description.
        float spacing = 8;
        d0.c_2.f_2 spacedBy = arrangement.o(v2.g_2.k(spacing));
        // Outer column of the card
        restarted.e(-483455358);
        g1.b_2.a_2 alignment = g1.b_2.a;
        y1.c0_2 cardPolicy = d0.k_2.a(spacedBy, alignment.k(), restarted, 6);
        restarted.e(-1323940314);
        int cardHash = u0.i_2.a(restarted, 0);
        u_2 cardLocals = restarted.F();
        a2.g_2.a_2 node = a2.g_2.a_5;
        sk.a_2 cardFactory = node.a();
        q_2 cardContent = v_2.b(cardModifier);
        if (!(restarted.v() instanceof u0.e_2)) {
            u0.i_2.c();
        }
        restarted.s();
        if (restarted.n()) {
            restarted.m(cardFactory);
        } else {
            restarted.I();
        }
        u0.k_2 cardUpdater = j3_2.a(restarted);
        j3_2.b(cardUpdater, cardPolicy, node.e());
        j3_2.b(cardUpdater, cardLocals, node.g());
        sk.p_2 cardSetHash = node.b();
        if (cardUpdater.n() || !p_2.c(cardUpdater.f(), cardHash)) {
            cardUpdater.J(cardHash);
            cardUpdater.B(cardHash, cardSetHash);
        }
        cardContent.O(h2_2.a(h2_2.b(restarted)), restarted, 0);
        restarted.e(2058660585);
        d0.m_2 columnScope = d0.m_2.a;
        // Merged column holding the image and its caption
        androidx.compose.ui.e_2 headerModifier = g2.m_2.c(modifier, true, SetEmptySemanticsI.INSTANCE);
        restarted.e(-483455358);
        y1.c0_2 headerPolicy = d0.k_2.a(arrangement.h(), alignment.k(), restarted, 0);
        restarted.e(-1323940314);
        int headerHash = u0.i_2.a(restarted, 0);
        u_2 headerLocals = restarted.F();
        sk.a_2 headerFactory = node.a();
        q_2 headerContent = v_2.b(headerModifier);
        if (!(restarted.v() instanceof u0.e_2)) {
            u0.i_2.c();
        }
        restarted.s();
        if (restarted.n()) {
            restarted.m(headerFactory);
        } else {
            restarted.I();
        }
        u0.k_2 headerUpdater = j3_2.a(restarted);
        j3_2.b(headerUpdater, headerPolicy, node.e());
        j3_2.b(headerUpdater, headerLocals, node.g());
        sk.p_2 headerSetHash = node.b();
        if (headerUpdater.n() || !p_2.c(headerUpdater.f(), headerHash)) {
            headerUpdater.J(headerHash);
            headerUpdater.B(headerHash, headerSetHash);
        }
        headerContent.O(h2_2.a(h2_2.b(restarted)), restarted, 0);
        restarted.e(2058660585);
        // Full-width box around the image
        androidx.compose.ui.e_2 boxModifier = androidx.compose.foundation.layout.f_2.f(modifier, 0.0F, 1, null);
        restarted.e(733328855);
        y1.c0_2 boxPolicy = d0.f_2.h(alignment.o(), false, restarted, 0);
        restarted.e(-1323940314);
        int boxHash = u0.i_2.a(restarted, 0);
        u_2 boxLocals = restarted.F();
        sk.a_2 boxFactory = node.a();
        q_2 boxContent = v_2.b(boxModifier);
        if (!(restarted.v() instanceof u0.e_2)) {
            u0.i_2.c();
        }
        restarted.s();
        if (restarted.n()) {
            restarted.m(boxFactory);
        } else {
            restarted.I();
        }
        u0.k_2 boxUpdater = j3_2.a(restarted);
        j3_2.b(boxUpdater, boxPolicy, node.e());
        j3_2.b(boxUpdater, boxLocals, node.g());
        sk.p_2 boxSetHash = node.b();
        if (boxUpdater.n() || !p_2.c(boxUpdater.f(), boxHash)) {
            boxUpdater.J(boxHash);
            boxUpdater.B(boxHash, boxSetHash);
        }
        boxContent.O(h2_2.a(h2_2.b(restarted)), restarted, 0);
        restarted.e(2058660585);
        androidx.compose.foundation.layout.c_2 boxScope = androidx.compose.foundation.layout.c_2.a;
        restarted.e(-483455358);
        y1.c0_2 imagePolicy = d0.k_2.a(arrangement.h(), alignment.k(), restarted, 0);
        restarted.e(-1323940314);
        int imageHash = u0.i_2.a(restarted, 0);
        u_2 imageLocals = restarted.F();
        sk.a_2 imageFactory = node.a();
        q_2 imageContent = v_2.b(modifier);
        if (!(restarted.v() instanceof u0.e_2)) {
            u0.i_2.c();
        }
        restarted.s();
        if (restarted.n()) {
            restarted.m(imageFactory);
        } else {
            restarted.I();
        }
        u0.k_2 imageUpdater = j3_2.a(restarted);
        j3_2.b(imageUpdater, imagePolicy, node.e());
        j3_2.b(imageUpdater, imageLocals, node.g());
        sk.p_2 imageSetHash = node.b();
        if (imageUpdater.n() || !p_2.c(imageUpdater.f(), imageHash)) {
            imageUpdater.J(imageHash);
            imageUpdater.B(imageHash, imageSetHash);
        }
        imageContent.O(h2_2.a(h2_2.b(restarted)), restarted, 0);
        restarted.e(2058660585);
        // Image description is the alt text followed by the caption
        StringBuilder builder = new StringBuilder();
        ContentImage altImage = contentCard.getImage();
        StringBuilder altBuilder = builder.append(altImage != null ? altImage.getAltText() : null).append('\n');
        ContentImage captionImage = contentCard.getImage();
        String imageDescription = altBuilder.append(captionImage != null ? captionImage.getCaption() : null).toString();
        y1.f_2 contentScale = y1.f_2.a.a();
        z.c0_2.a(painter, imageDescription,
                androidx.compose.foundation.layout.f_2.g(androidx.compose.foundation.layout.f_2.f(modifier, 0.0F, 1, null),
                v2.g_2.k(240)), null, contentScale, 0.0F, null, restarted, 24960, 104);
        // Group for the optional caption, closed by the first N() below on both branches.
        restarted.e(-383569001);
        ContentImage captionCheckImage = contentCard.getImage();
        CharSequence caption;
        if (captionCheckImage != null) {
            caption = captionCheckImage.getCaption();
        } else {
            caption = null;
        }
        // The caption is drawn only when non-null and non-empty; RecommendedCardItem also draws an
        // empty one.
        if (caption != null && caption.length() != 0) {
            androidx.compose.ui.e_2 captionModifier = g2.m_2.a(androidx.compose.foundation.layout.e_2.m(modifier, v2.g_2.k(spacing),
                    v2.g_2.k(spacing), v2.g_2.k(spacing), 0.0F, 8, null), ClearSemanticsJ.INSTANCE);
            ContentImage captionTextImage = contentCard.getImage();
            String captionValue;
            if (captionTextImage != null) {
                captionValue = captionTextImage.getCaption();
            } else {
                captionValue = null;
            }
            // captionValue comes from another getImage() read, and the "" fallback covers a null
            // on that read.
            String captionText = captionValue == null ? "" : captionValue;
            g0_2 captionStyle = AppTypography.getTypography().l();
            long captionColor = AppColors.getCaptionColor();
            AppText.Text(captionText, captionModifier, t2.t_2.a.b(), 0, 0, 1, captionStyle, captionColor, null, restarted, 12779904, 280);
        }
        // Same closing order as in RecommendedCardItem: caption group, then image column, box and
        // header column.
        restarted.N();
        restarted.N();
        restarted.O();
        restarted.N();
        restarted.N();
        restarted.N();
        restarted.O();
        restarted.N();
        restarted.N();
        restarted.N();
        restarted.O();
        restarted.N();
        restarted.N();
        // Merged column read out as title, tag line and description
        androidx.compose.ui.e_2 textModifier = g2.m_2.c(modifier, true, new ContentDescriptionSemantics(contentCard));
        restarted.e(-483455358);
        y1.c0_2 textPolicy = d0.k_2.a(arrangement.h(), alignment.k(), restarted, 0);
        restarted.e(-1323940314);
        int textHash = u0.i_2.a(restarted, 0);
        u_2 textLocals = restarted.F();
        sk.a_2 textFactory = node.a();
        q_2 textContent = v_2.b(textModifier);
        if (!(restarted.v() instanceof u0.e_2)) {
            u0.i_2.c();
        }
        restarted.s();
        if (restarted.n()) {
            restarted.m(textFactory);
        } else {
            restarted.I();
        }
        u0.k_2 textUpdater = j3_2.a(restarted);
        j3_2.b(textUpdater, textPolicy, node.e());
        j3_2.b(textUpdater, textLocals, node.g());
        sk.p_2 textSetHash = node.b();
        if (textUpdater.n() || !p_2.c(textUpdater.f(), textHash)) {
            textUpdater.J(textHash);
            textUpdater.B(textHash, textSetHash);
        }
        textContent.O(h2_2.a(h2_2.b(restarted)), restarted, 0);
        restarted.e(2058660585);
        // Tag-line group, closed by the N() after the if on both branches.
        restarted.e(835252615);
        CharSequence tagLine = contentCard.getTagLine();
        if (tagLine != null && tagLine.length() != 0) {
            float tagPadding = 16;
            float tagStart = v2.g_2.k(tagPadding);
            float tagEnd = v2.g_2.k(tagPadding);
            androidx.compose.ui.e_2 tagModifier = g2.m_2.a(androidx.compose.foundation.layout.e_2.m(modifier, tagStart, v2.g_2.k(tagPadding), tagEnd,
                    0.0F, 8, null), ClearSemanticsL.INSTANCE);
            // getTagLine() is read again after the check. Locale.ROOT makes the upper-casing the
            // same under every device locale, so "i" never becomes a dotted capital.
            String upperTagLine = contentCard.getTagLine().toUpperCase(Locale.ROOT);
            p_2.g(upperTagLine, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            g0_2 tagStyle = AppTypography.getTypography().k();
            AppText.Text(upperTagLine, tagModifier, t2.t_2.a.b(), 0, 0, 1, tagStyle, 0L, null, restarted, 196992, 408);
        }
        restarted.N();
        float padding = 16;
        float titleStart = v2.g_2.k(padding);
        float titleEnd = v2.g_2.k(padding);
        androidx.compose.ui.e_2 titleModifier = g2.m_2.a(androidx.compose.foundation.layout.e_2.m(modifier, titleStart, v2.g_2.k(spacing), titleEnd, 0.0F,
                8, null), ClearSemanticsM.INSTANCE);
        String title = contentCard.getTitle();
        String titleText = title == null ? "" : title;
        g0_2 titleStyle = AppTypography.getTypography().n();
        t2.t_2.a_2 textAlign = t2.t_2.a;
        AppText.Text(titleText, titleModifier, textAlign.b(), 0, 0, 0, titleStyle, 0L, null, restarted, 384, 440);
        float descriptionTop = v2.g_2.k(spacing);
        androidx.compose.ui.e_2 descriptionModifier = g2.m_2.a(androidx.compose.foundation.layout.e_2.m(modifier, v2.g_2.k(padding), descriptionTop,
                v2.g_2.k(padding), 0.0F, 8, null), ClearSemanticsN.INSTANCE);
        String description = contentCard.getDescription();
        String descriptionText = description == null ? "" : description;
        g0_2 descriptionStyle = AppTypography.getTypography().c();
        long descriptionColor = AppColors.getDescriptionColor();
        AppText.Text(descriptionText, descriptionModifier, textAlign.b(), 0, 0, 0, descriptionStyle, descriptionColor, null, restarted, 12583296, 312);
        restarted.N();
        restarted.O();
        restarted.N();
        restarted.N();
        // Button group, closed by the N() after the if even when no button is shown.
        restarted.e(258092697);
        if (contentCard.getActionButton() != null) {
            androidx.compose.ui.e_2 buttonWidth = androidx.compose.foundation.layout.f_2.f(modifier, 0.0F, 1, null);
            float buttonStart = v2.g_2.k(padding);
            float buttonEnd = v2.g_2.k(padding);
            androidx.compose.ui.e_2 buttonModifier = androidx.compose.foundation.layout.e_2.l(buttonWidth, buttonStart, v2.g_2.k(padding), buttonEnd,
                    v2.g_2.k(24));
            // getActionButton() is read again several times, and each read must return the
            // non-null button checked above. A null style becomes "" before the comparison.
            String buttonText = contentCard.getActionButton().getText();
            String buttonLabel = buttonText == null ? "" : buttonText;
            String buttonDescription = contentCard.getTitle();
            int buttonIcon = Drawables.buttonIcon;
            String buttonStyle = contentCard.getActionButton().getStyle();
            PrimaryButtonView.PrimaryButton(buttonModifier, buttonLabel, buttonIcon, buttonDescription, null, null,
                    p_2.c(buttonStyle == null ? "" : buttonStyle, PrimaryButtonStyle.GRADIANT.toString()),
                    new ContentActionButtonClick(contentCard, resultCallback), restarted, 0, 48);
        }
        // Closes the button group, then the outer column.
        restarted.N();
        restarted.N();
        restarted.O();
        restarted.N();
        restarted.N();
        if (m_2.I()) {
            m_2.S();
        }
        f2_2 updateScope = restarted.x();
        if (updateScope != null) {
            updateScope.a(new ContentViewUpdate(contentCard, resultCallback, i));
        }
    }

    /**
     * Text for the merged column: title, tag line and description joined by "\n". Concatenation
     * writes null parts as "null", so title "Tips", no tag line and description "Save" give
     * "Tips\nnull\nSave".
     */
    static public final class ContentDescriptionSemantics extends tk.q_2 implements sk.l_2 {
        public final ContentCard $contentCard;

        public ContentDescriptionSemantics(final ContentCard contentCard) {
            super(1);
            $contentCard = contentCard;
        }

        @Override
        public Object R(Object object) {
            applySemantics((g2.v_2) object);
            return s_2.a;
        }

        public final void applySemantics(g2.v_2 $this$semantics) {
            p_2.h($this$semantics, "$this$semantics");
            g2.t_2.U($this$semantics, $contentCard.getTitle() + "\n" + $contentCard.getTagLine() + "\n" + $contentCard.getDescription());
        }
    }

    /**
     * Reruns ContentView with the saved card and callback.
     */
    static public final class ContentViewUpdate extends tk.q_2 implements sk.p_2 {
        public final ContentCard $contentCard;
        public final sk.l_2 $onActionButtonClicked;
        public final int $i;

        public ContentViewUpdate(final ContentCard contentCard, final sk.l_2 resultCallback, final int i) {
            super(2);
            $contentCard = contentCard;
            $onActionButtonClicked = resultCallback;
            $i = i;
        }

        @Override
        public Object H0(Object object, Object object2) {
            recompose((u0.k_2) object, ((Number) object2).intValue());
            return s_2.a;
        }

        public final void recompose(u0.k_2 composer, int changed) {
            ContentView($contentCard, $onActionButtonClicked, composer, y1_2.a($i | 1));
        }
    }

    /**
     * Click handler for ContentView's action button.
     */
    static public final class ContentActionButtonClick extends tk.q_2 implements sk.a_2 {
        public final sk.l_2 $onActionButtonClicked;
        public final ContentCard $contentCard;

        public ContentActionButtonClick(final ContentCard contentCard, final sk.l_2 resultCallback) {
            super(0);
            $contentCard = contentCard;
            $onActionButtonClicked = resultCallback;
        }

        @Override
        public Object B() {
            onClick();
            return s_2.a;
        }

        /**
         * getActionButton() is read when clicked, not when composed. The callback gets that object
         * and runs before tracking, so an exception there skips the tracking call.
         */
        public final void onClick() {
            $onActionButtonClicked.R($contentCard.getActionButton());
            PlusOneAnalyticsFactory.INSTANCE.getInstance().trackCtaClick($contentCard.getActionButton().getAnalyticsTag());
        }
    }

    /**
     * Wraps RecommendedCardItem in a Card with corner radius 20 and elevation 4 whatever the
     * image; the Card's modifier argument is null.
     */
    public static final void ShowRecommendedCards(
        final RecommendedCardView recommendedCardView,
        final sk.l_2 onCausePartnerCardsCTAClicked,
        u0.k_2 composer, final int i) {
        p_2.h(recommendedCardView, "recommendedCardView");
        p_2.h(onCausePartnerCardsCTAClicked, "onCausePartnerCardsCTAClicked");
        u0.k_2 restarted = composer.q(201586805);
        if (m_2.I()) {
            m_2.T(201586805, i, -1, "com.sydenex.android.ccnamobileapp.ui.cards.ShowRecommendedCards (CommonContentCard.kt:143)");
        }
        s0.g_2 cardDefaults = s0.g_2.a;
        float elevation = v2.g_2.k(4);
        int defaultsFlags = s0.g_2.b;
        s0.h_2 cardElevation = cardDefaults.b(elevation, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, restarted, defaultsFlags << 18 | 6, 62);
        s0.f_2 cardColors = cardDefaults.a(s0.d0_2.a.a(restarted, s0.d0_2.b).m(), 0L, 0L, 0L, restarted, defaultsFlags << 12, 14);
        // Key 1974965827 must equal the trace key in ShowCardContent.content.
        s0.i_2.a(null, k0.g_2.c(v2.g_2.k(20)), cardColors, cardElevation, null,
                b1.c_2.b(restarted, 1974965827, true, new ShowCardContent(recommendedCardView, onCausePartnerCardsCTAClicked, i)), restarted, 196608, 17);
        if (m_2.I()) {
            m_2.S();
        }
        f2_2 updateScope = restarted.x();
        if (updateScope != null) {
            updateScope.a(new ShowRecommendedCardsUpdate(recommendedCardView, onCausePartnerCardsCTAClicked, i));
        }
    }

    /**
     * Reruns ShowRecommendedCards with the saved arguments.
     */
    static public final class ShowRecommendedCardsUpdate extends tk.q_2 implements sk.p_2 {
        public final RecommendedCardView $recommendedCardView;
        public final sk.l_2 $onCausePartnerCardsCTAClicked;
        public final int $i;

        public ShowRecommendedCardsUpdate(final RecommendedCardView recommendedCardView, final sk.l_2 resultCallback, final int i) {
            super(2);
            $recommendedCardView = recommendedCardView;
            $onCausePartnerCardsCTAClicked = resultCallback;
            $i = i;
        }

        @Override
        public Object H0(Object object, Object object2) {
            recompose((u0.k_2) object, ((Number) object2).intValue());
            return s_2.a;
        }

        public final void recompose(u0.k_2 composer, int changed) {
            ShowRecommendedCards($recommendedCardView, $onCausePartnerCardsCTAClicked, composer, y1_2.a($i | 1));
        }
    }

    /**
     * Content lambda for the Card in ShowRecommendedCards.
     */
    static public final class ShowCardContent extends tk.q_2 implements q_2 {
        public final RecommendedCardView $recommendedCardView;
        public final sk.l_2 $onCausePartnerCardsCTAClicked;
        public final int $i;

        public ShowCardContent(RecommendedCardView recommendedCardView, sk.l_2 resultCallback, int i) {
            super(3);
            $recommendedCardView = recommendedCardView;
            $onCausePartnerCardsCTAClicked = resultCallback;
            $i = i;
        }

        @Override
        public Object O(Object object, Object object2, Object object3) {
            content((d0.l_2) object, (u0.k_2) object2, ((Number) object3).intValue());
            return s_2.a;
        }

        public final void content(d0.l_2 $this$Card, u0.k_2 composer, int changed) {
            p_2.h($this$Card, "$this$Card");
            // Same skip test as CardContent: bit 4 set, bits 0 and 6 clear, and t() true call A()
            // instead of drawing.
            if ((changed & 0x51) == 16 && composer.t()) {
                composer.A();
            } else {
                if (m_2.I()) {
                    m_2.T(1974965827, changed, -1, "com.sydenex.android.ccnamobileapp.ui.cards.ShowRecommendedCards.<anonymous> (CommonContentCard.kt:151)");
                }
                // Same flag mapping as CardContent: $i & 0x70 | 8.
                RecommendedCardItem($recommendedCardView, $onCausePartnerCardsCTAClicked, composer, $i & 0x70 | 8);
                if (m_2.I()) {
                    m_2.S();
                }
            }
        }
    }
}
