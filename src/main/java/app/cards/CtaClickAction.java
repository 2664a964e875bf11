/*
 * Click handler for the card's visible call-to-action button: it runs the caller's callback first
 * and then logs the analytics model of the card's action button.
 */
package app.cards;

import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalytics;
import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsFactory;
import com.sydenex.android.ccnamobileapp.explore.models.FreestyleCard;
import com.sydenex.android.ccnamobileapp.give.models.CTAAction;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class CtaClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 $onButtonClick;
    public final FreestyleCard card;

    public CtaClickAction(kotlin.jvm.functions.Function0 $onButtonClick, FreestyleCard $card) {
        super(0);
        this.$onButtonClick = $onButtonClick;
        this.card = $card;
    }

    @Override
    public Object invoke() {
        trackAndInvoke();
        return Unit.INSTANCE;
    }

    /**
     * If the callback throws, nothing is logged. When the card has no action button, null is
     * passed to logAnalyticsModel. An analytics object is requested from the factory on each
     * click.
     */
    public final void trackAndInvoke() {
        this.$onButtonClick.invoke();
        PlusOneAnalytics analytics = PlusOneAnalyticsFactory.INSTANCE.create();
        CTAAction actionButton = this.card.getActionButton();
        analytics.logAnalyticsModel(actionButton != null ? actionButton.getAnalytics() : null);
    }
}
