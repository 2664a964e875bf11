/*
 * Click handler for a content card's CTA: it routes the tapped action through
 * CtaActionRouter.resolve with a ContentCardIntentLambda built from the same feed item, context
 * and navigation controller. That lets the follow-up either title the Intent from the card or
 * navigate in the app.
 */
package app.explore.view;

import android.content.Context;

import app.deeplink.CtaActionRouter;

import com.sydenex.android.ccnamobileapp.explore.models.ExploreFeed;
import com.sydenex.android.ccnamobileapp.give.models.CTAAction;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.navigation.NavHostController;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentCardCtaLambda extends Lambda implements Function1 {
    public final Context context;
    public final LazyItemScope itemScope;
    /**
     * Expected to be a ContentCard; in FeedItemLambda this handler is built only in the
     * ContentCard branch, and the follow-up casts it.
     */
    public final ExploreFeed feed;
    public final NavHostController navHostController;

    public ContentCardCtaLambda(Context context, LazyItemScope itemScope, ExploreFeed feed, NavHostController navHostController) {
        super(1);
        this.context = context;
        this.itemScope = itemScope;
        this.feed = feed;
        this.navHostController = navHostController;
    }

    @Override
    public Object invoke(Object o) {
        invoke((CTAAction) o);
        return Unit.INSTANCE;
    }

    /**
     * Throws on a null action.
     */
    public final void invoke(CTAAction actionButton) {
        Intrinsics.checkNotNullParameter(actionButton, "actionButton");
        CtaActionRouter.resolve(context, actionButton, new ContentCardIntentLambda(itemScope, feed, context, navHostController));
    }
}
