/*
 * Turns a CTA button press into the carousel's two-argument click callback: invoke casts its
 * single argument to CTAAction, and onCtaClick forwards that action together with the owning
 * card's title.
 */
package app.cards;

import com.sydenex.android.ccnamobileapp.explore.models.ContentCard;
import com.sydenex.android.ccnamobileapp.give.models.CTAAction;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class CarouselCardCtaHandler extends Lambda implements kotlin.jvm.functions.Function1 {
    public final Function2 onClick;
    public final ContentCard card;

    public CarouselCardCtaHandler(Function2 biCallback, ContentCard contentCard) {
        super(1);
        this.onClick = biCallback;
        this.card = contentCard;
    }

    @Override
    public Object invoke(Object o) {
        onCtaClick((CTAAction) o);
        return Unit.INSTANCE;
    }

    public final void onCtaClick(CTAAction actionButton) {
        // A null action throws here, so the callback is never reached with a null first argument.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionButton, "actionButton");
        Function2 biCallback = this.onClick;
        String title = this.card.getTitle();
        // A null card title is sent as an empty string, so the callback's second argument is never
        // null.
        biCallback.invoke(actionButton, title == null ? "" : title);
    }
}
