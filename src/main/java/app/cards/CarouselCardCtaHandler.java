package app.cards;

import com.sydenex.android.ccnamobileapp.explore.models.ContentCard;
import com.sydenex.android.ccnamobileapp.give.models.CTAAction;

import fk.s_2;

import sk.p_2;

import tk.q_2;

/**
 * Forwards a CTA click to onClick together with the card's title.
 */
public final class CarouselCardCtaHandler extends q_2 implements sk.l_2 {
    public final p_2 onClick;
    public final ContentCard card;

    public CarouselCardCtaHandler(p_2 biCallback, ContentCard contentCard) {
        super(1);
        this.onClick = biCallback;
        this.card = contentCard;
    }

    @Override
    public Object R(Object o) {
        onCtaClick((CTAAction) o);
        return s_2.a;
    }

    public final void onCtaClick(CTAAction actionButton) {
        tk.p_2.h(actionButton, "actionButton");
        p_2 biCallback = this.onClick;
        String title = this.card.getTitle();
        // A null title is passed as "" so the callback never receives null.
        biCallback.H0(actionButton, title == null ? "" : title);
    }
}
