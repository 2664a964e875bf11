package app.cards;

import com.sydenex.android.ccnamobileapp.explore.models.ContentCard;

import fk.s_2;

import sk.p_2;

import tk.q_2;

import u0.m_2;

/**
 * Body of one carousel card: draws CommonContentCard.ContentView with a CTA handler bound to this
 * same card and callback.
 */
public final class CarouselCardContent extends q_2 implements sk.q_2 {
    public final ContentCard card;
    public final p_2 onClick;

    public CarouselCardContent(ContentCard contentCard, p_2 biCallback) {
        super(3);
        this.card = contentCard;
        this.onClick = biCallback;
    }

    @Override
    public Object O(Object o, Object o1, Object o2) {
        drawCard((d0.l_2) o, (u0.k_2) o1, ((Number) o2).intValue());
        return s_2.a;
    }

    public final void drawCard(d0.l_2 $this$Card, u0.k_2 composer, int changed) {
        tk.p_2.h($this$Card, "$this$Card");
        // Work is skipped through A() only when changed & 81 equals 16 and t() returns true. 81 is
        // 0x51, keeping bits 0, 4 and 6.
        if ((changed & 81) != 16 || !composer.t()) {
            if (m_2.I()) {
                m_2.T(1750360620, changed, -1, "com.sydenex.android.ccnamobileapp.ui.cards.HorizontalCarouselView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HorizontalCarouselView.kt:48)");
            }
            ContentCard contentCard = this.card;
            CommonContentCard.ContentView(contentCard, new CarouselCardCtaHandler(this.onClick, contentCard), composer, 8);
            if (m_2.I()) {
                m_2.S();
                return;
            }
            return;
        }
        composer.A();
    }
}
