/*
 * Whole-card click handler for a freestyle card. It reads the card's own action button and routes
 * it through CtaActionRouter.resolve with a FreestyleIntentLambda. That follow-up starts an Intent
 * or navigates through the NavHostController.
 */
package app.explore.view;

import android.content.Context;

import app.deeplink.CtaActionRouter;

import com.sydenex.android.ccnamobileapp.explore.models.ExploreFeed;
import com.sydenex.android.ccnamobileapp.explore.models.FreestyleCard;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.navigation.NavHostController;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FreestyleCardClickLambda extends Lambda implements Function0 {
    public final Context context;
    /**
     * Must be a FreestyleCard; in FeedItemLambda this handler is built only in the FreestyleCard
     * branch, and onClick casts it.
     */
    public final ExploreFeed feed;
    public final LazyItemScope itemScope;
    public final NavHostController navHostController;

    public FreestyleCardClickLambda(Context context, ExploreFeed feed, LazyItemScope itemScope, NavHostController navHostController) {
        super(0);
        this.context = context;
        this.feed = feed;
        this.itemScope = itemScope;
        this.navHostController = navHostController;
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
        // The action is read from the card at click time, since the handler itself receives no
        // argument.
        CtaActionRouter.resolve(context, ((FreestyleCard) feed).getActionButton(), new FreestyleIntentLambda(itemScope, context, navHostController));
    }
}
